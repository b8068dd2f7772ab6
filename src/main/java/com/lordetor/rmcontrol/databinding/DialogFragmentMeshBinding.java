/*
 * Holds typed references to the ten views of the dialog_fragment_mesh layout. They are back,
 * create-group and remove-group buttons, a group EditText and row, search and title
 * RelativeLayouts, a RecyclerView, a SwipeRefreshLayout and a device-name TextView. inflate
 * creates the LinearLayout root and bind resolves every view against it by ID in a fixed order.
 * The constructor is reached only once all ten are non-null; the first absent ID ends binding with
 * a NullPointerException carrying its resource name.
 */
package com.lordetor.rmcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordetor.rmcontrol.R;

public final class DialogFragmentMeshBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, while the child views are public fields callers use
   * directly.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnCreateGroup;

  @NonNull
  public final Button btnRemoveGroup;

  @NonNull
  public final EditText etGroup;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final RelativeLayout rlDeviceSearch;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvList1;

  @NonNull
  public final SwipeRefreshLayout srlRefresh1;

  @NonNull
  public final TextView tvDeviceName;

  /**
   * Stores the references as given; bind has already checked each one, so the constructor does no
   * validation.
   */
  private DialogFragmentMeshBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnCreateGroup, @NonNull Button btnRemoveGroup, @NonNull EditText etGroup,
      @NonNull LinearLayout llGroup, @NonNull RelativeLayout rlDeviceSearch,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvList1,
      @NonNull SwipeRefreshLayout srlRefresh1, @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCreateGroup = btnCreateGroup;
    this.btnRemoveGroup = btnRemoveGroup;
    this.etGroup = etGroup;
    this.llGroup = llGroup;
    this.rlDeviceSearch = rlDeviceSearch;
    this.rlTitle = rlTitle;
    this.rvList1 = rvList1;
    this.srlRefresh1 = srlRefresh1;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentMeshBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving placement and layout params to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentMeshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so a non-null parent only supplies layout params; when attachToParent
    // is true the parent is added to below and must be non-null.
    View root = inflater.inflate(R.layout.dialog_fragment_mesh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentMeshBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // Each lookup searches the children of rootView and their subtrees, so nested views such as
      // rv_list1 are found without first binding their containers.
      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_create_group;
      Button btnCreateGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateGroup == null) {
        break missingId;
      }

      id = R.id.btn_remove_group;
      Button btnRemoveGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveGroup == null) {
        break missingId;
      }

      id = R.id.et_group;
      EditText etGroup = ViewBindings.findChildViewById(rootView, id);
      if (etGroup == null) {
        break missingId;
      }

      id = R.id.ll_group;
      LinearLayout llGroup = ViewBindings.findChildViewById(rootView, id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.rl_device_search;
      RelativeLayout rlDeviceSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlDeviceSearch == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // The RecyclerView and SwipeRefreshLayout are required like the rest; either one missing
      // aborts binding even though every button has already been found.
      id = R.id.rv_list1;
      RecyclerView rvList1 = ViewBindings.findChildViewById(rootView, id);
      if (rvList1 == null) {
        break missingId;
      }

      id = R.id.srl_refresh1;
      SwipeRefreshLayout srlRefresh1 = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh1 == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout throws ClassCastException for any other root type.
      return new DialogFragmentMeshBinding((LinearLayout) rootView, btnBack, btnCreateGroup,
          btnRemoveGroup, etGroup, llGroup, rlDeviceSearch, rlTitle, rvList1, srlRefresh1,
          tvDeviceName);
    }
    // Example: if et_group is absent, the three button lookups succeed, id is left at et_group's
    // ID, and the exception names it even if views later in the order are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
