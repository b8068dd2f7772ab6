/*
 * Binds each view of the activity_new_alarm_clock layout to a typed, final field so callers can
 * reach the alarm screen's buttons, checkboxes, containers, time picker and labels without their
 * own ID lookups. Control runs from either inflate overload, which builds the view tree and passes
 * its root to bind, then to the private constructor, which stores every view. bind looks up the
 * IDs in a fixed order and stops at the first one it cannot find, throwing a NullPointerException
 * that names that resource, so a returned binding always has every field set. The layout root must
 * be a LinearLayout, and it is stored twice, as rootView and as llParent.
 */
package com.lordetor.rmcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordetor.rmcontrol.R;

/**
 * Turns off every compiler and lint warning for the whole class, so no warning surfaces from any
 * field, cast or lookup in it.
 */
@SuppressWarnings("all")
public final class ActivityNewAlarmClockBinding implements ViewBinding {
  /**
   * The inflated layout root that getRoot returns; bind passes the same object to the constructor
   * again as llParent, so both fields refer to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each Button, CheckBox, LinearLayout, RelativeLayout, TimePicker and TextView field is set once
   * in the constructor from bind's lookup of the matching ID, so none is ever null on a built
   * binding.
   */
  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnCancelAlarm;

  @NonNull
  public final Button btnIcon;

  @NonNull
  public final Button btnSetAlarm;

  /**
   * The CheckBox fields mix ID styles: cbAllOn comes from R.id.cb_all_on but cbFir from
   * R.id.cbFir, so renaming an ID in the layout XML means checking bind for the exact spelling
   * used.
   */
  @NonNull
  public final CheckBox cbAllOn;

  @NonNull
  public final CheckBox cbBuzzer;

  @NonNull
  public final CheckBox cbFir;

  @NonNull
  public final CheckBox cbFlatSleep;

  @NonNull
  public final CheckBox cbFootOn;

  @NonNull
  public final CheckBox cbHeadOn;

  @NonNull
  public final CheckBox cbLounge;

  @NonNull
  public final CheckBox cbM1;

  @NonNull
  public final CheckBox cbM2;

  @NonNull
  public final CheckBox cbM3;

  @NonNull
  public final CheckBox cbM4;

  @NonNull
  public final CheckBox cbM5;

  @NonNull
  public final CheckBox cbMode1;

  @NonNull
  public final CheckBox cbMode2;

  @NonNull
  public final CheckBox cbMon;

  @NonNull
  public final CheckBox cbSat;

  @NonNull
  public final CheckBox cbSnore;

  @NonNull
  public final CheckBox cbSun;

  @NonNull
  public final CheckBox cbThu;

  @NonNull
  public final CheckBox cbTue;

  @NonNull
  public final CheckBox cbTv;

  @NonNull
  public final CheckBox cbWakeup;

  @NonNull
  public final CheckBox cbWed;

  @NonNull
  public final CheckBox cbZg;

  @NonNull
  public final CheckBox cbZg2;

  /**
   * The lAllOn through lWakeup containers are separate views from the llAllOn through llWakeup
   * ones; each has its own ID, such as R.id.lAllOn versus R.id.ll_all_on.
   */
  @NonNull
  public final LinearLayout lAllOn;

  @NonNull
  public final LinearLayout lBuzzer;

  @NonNull
  public final LinearLayout lFootOn;

  @NonNull
  public final LinearLayout lHeadOn;

  @NonNull
  public final LinearLayout lLFlatSleep;

  @NonNull
  public final LinearLayout lLlounge;

  @NonNull
  public final LinearLayout lM1;

  @NonNull
  public final LinearLayout lM2;

  @NonNull
  public final LinearLayout lM3;

  @NonNull
  public final LinearLayout lM4;

  @NonNull
  public final LinearLayout lM5;

  @NonNull
  public final LinearLayout lWakeup;

  @NonNull
  public final LinearLayout llAllOn;

  @NonNull
  public final LinearLayout llAntiSnore;

  @NonNull
  public final LinearLayout llBuzzer;

  @NonNull
  public final LinearLayout llFlatSleep;

  @NonNull
  public final LinearLayout llFootOn;

  @NonNull
  public final LinearLayout llHeadOn;

  @NonNull
  public final LinearLayout llLounge;

  @NonNull
  public final LinearLayout llM1;

  @NonNull
  public final LinearLayout llM2;

  @NonNull
  public final LinearLayout llM3;

  @NonNull
  public final LinearLayout llM4;

  @NonNull
  public final LinearLayout llM5;

  @NonNull
  public final LinearLayout llMode1;

  @NonNull
  public final LinearLayout llMode2;

  /**
   * Unlike its neighbours, llParent is not found by ID: bind casts the root view itself into it.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llSnore;

  /**
   * llTV and llTv are two different views from IDs that differ only in letter case, R.id.llTV and
   * R.id.llTv.
   */
  @NonNull
  public final LinearLayout llTV;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llTv;

  @NonNull
  public final LinearLayout llWakeup;

  /**
   * llZg holds the view from R.id.ll_zg, while llZg1 holds the one from R.id.llZg, so the field
   * names do not follow the IDs one to one.
   */
  @NonNull
  public final LinearLayout llZg;

  @NonNull
  public final LinearLayout llZg1;

  /**
   * llZg2 comes from R.id.ll_zg2 and llZg21 from R.id.llZg2; keep this pairing in mind before
   * renaming either ID.
   */
  @NonNull
  public final LinearLayout llZg2;

  @NonNull
  public final LinearLayout llZg21;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TimePicker timePicker;

  @NonNull
  public final TextView tvAntiSnore;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvFlatSleep;

  @NonNull
  public final TextView tvFootMassager;

  @NonNull
  public final TextView tvHeadMassager;

  @NonNull
  public final TextView tvLounge;

  @NonNull
  public final TextView tvMemory1;

  @NonNull
  public final TextView tvMemory2;

  @NonNull
  public final TextView tvMemory3;

  @NonNull
  public final TextView tvMemory4;

  @NonNull
  public final TextView tvMemory5;

  @NonNull
  public final TextView tvTv;

  @NonNull
  public final TextView tvWakeup;

  @NonNull
  public final TextView tvZg;

  @NonNull
  public final TextView tvZg2;

  /**
   * Private, so the only way to build a binding is through bind, after every lookup has succeeded.
   * The parameters are positional and many share a type, so swapping two CheckBox or LinearLayout
   * arguments in the call from bind would still compile but would wire the wrong views to the
   * fields.
   */
  private ActivityNewAlarmClockBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnCancelAlarm, @NonNull Button btnIcon, @NonNull Button btnSetAlarm,
      @NonNull CheckBox cbAllOn, @NonNull CheckBox cbBuzzer, @NonNull CheckBox cbFir,
      @NonNull CheckBox cbFlatSleep, @NonNull CheckBox cbFootOn, @NonNull CheckBox cbHeadOn,
      @NonNull CheckBox cbLounge, @NonNull CheckBox cbM1, @NonNull CheckBox cbM2,
      @NonNull CheckBox cbM3, @NonNull CheckBox cbM4, @NonNull CheckBox cbM5,
      @NonNull CheckBox cbMode1, @NonNull CheckBox cbMode2, @NonNull CheckBox cbMon,
      @NonNull CheckBox cbSat, @NonNull CheckBox cbSnore, @NonNull CheckBox cbSun,
      @NonNull CheckBox cbThu, @NonNull CheckBox cbTue, @NonNull CheckBox cbTv,
      @NonNull CheckBox cbWakeup, @NonNull CheckBox cbWed, @NonNull CheckBox cbZg,
      @NonNull CheckBox cbZg2, @NonNull LinearLayout lAllOn, @NonNull LinearLayout lBuzzer,
      @NonNull LinearLayout lFootOn, @NonNull LinearLayout lHeadOn,
      @NonNull LinearLayout lLFlatSleep, @NonNull LinearLayout lLlounge, @NonNull LinearLayout lM1,
      @NonNull LinearLayout lM2, @NonNull LinearLayout lM3, @NonNull LinearLayout lM4,
      @NonNull LinearLayout lM5, @NonNull LinearLayout lWakeup, @NonNull LinearLayout llAllOn,
      @NonNull LinearLayout llAntiSnore, @NonNull LinearLayout llBuzzer,
      @NonNull LinearLayout llFlatSleep, @NonNull LinearLayout llFootOn,
      @NonNull LinearLayout llHeadOn, @NonNull LinearLayout llLounge, @NonNull LinearLayout llM1,
      @NonNull LinearLayout llM2, @NonNull LinearLayout llM3, @NonNull LinearLayout llM4,
      @NonNull LinearLayout llM5, @NonNull LinearLayout llMode1, @NonNull LinearLayout llMode2,
      @NonNull LinearLayout llParent, @NonNull LinearLayout llSnore, @NonNull LinearLayout llTV,
      @NonNull LinearLayout llTop, @NonNull LinearLayout llTv, @NonNull LinearLayout llWakeup,
      @NonNull LinearLayout llZg, @NonNull LinearLayout llZg1, @NonNull LinearLayout llZg2,
      @NonNull LinearLayout llZg21, @NonNull RelativeLayout rlTitle, @NonNull TimePicker timePicker,
      @NonNull TextView tvAntiSnore, @NonNull TextView tvDeviceName, @NonNull TextView tvFlatSleep,
      @NonNull TextView tvFootMassager, @NonNull TextView tvHeadMassager,
      @NonNull TextView tvLounge, @NonNull TextView tvMemory1, @NonNull TextView tvMemory2,
      @NonNull TextView tvMemory3, @NonNull TextView tvMemory4, @NonNull TextView tvMemory5,
      @NonNull TextView tvTv, @NonNull TextView tvWakeup, @NonNull TextView tvZg,
      @NonNull TextView tvZg2) {
    // Plain field stores in parameter order; nothing here checks for null, since bind has already
    // rejected any lookup that failed.
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCancelAlarm = btnCancelAlarm;
    this.btnIcon = btnIcon;
    this.btnSetAlarm = btnSetAlarm;
    this.cbAllOn = cbAllOn;
    this.cbBuzzer = cbBuzzer;
    this.cbFir = cbFir;
    this.cbFlatSleep = cbFlatSleep;
    this.cbFootOn = cbFootOn;
    this.cbHeadOn = cbHeadOn;
    this.cbLounge = cbLounge;
    this.cbM1 = cbM1;
    this.cbM2 = cbM2;
    this.cbM3 = cbM3;
    this.cbM4 = cbM4;
    this.cbM5 = cbM5;
    this.cbMode1 = cbMode1;
    this.cbMode2 = cbMode2;
    this.cbMon = cbMon;
    this.cbSat = cbSat;
    this.cbSnore = cbSnore;
    this.cbSun = cbSun;
    this.cbThu = cbThu;
    this.cbTue = cbTue;
    this.cbTv = cbTv;
    this.cbWakeup = cbWakeup;
    this.cbWed = cbWed;
    this.cbZg = cbZg;
    this.cbZg2 = cbZg2;
    this.lAllOn = lAllOn;
    this.lBuzzer = lBuzzer;
    this.lFootOn = lFootOn;
    this.lHeadOn = lHeadOn;
    this.lLFlatSleep = lLFlatSleep;
    this.lLlounge = lLlounge;
    this.lM1 = lM1;
    this.lM2 = lM2;
    this.lM3 = lM3;
    this.lM4 = lM4;
    this.lM5 = lM5;
    this.lWakeup = lWakeup;
    this.llAllOn = llAllOn;
    this.llAntiSnore = llAntiSnore;
    this.llBuzzer = llBuzzer;
    this.llFlatSleep = llFlatSleep;
    this.llFootOn = llFootOn;
    this.llHeadOn = llHeadOn;
    this.llLounge = llLounge;
    this.llM1 = llM1;
    this.llM2 = llM2;
    this.llM3 = llM3;
    this.llM4 = llM4;
    this.llM5 = llM5;
    this.llMode1 = llMode1;
    this.llMode2 = llMode2;
    this.llParent = llParent;
    this.llSnore = llSnore;
    this.llTV = llTV;
    this.llTop = llTop;
    this.llTv = llTv;
    this.llWakeup = llWakeup;
    this.llZg = llZg;
    this.llZg1 = llZg1;
    this.llZg2 = llZg2;
    this.llZg21 = llZg21;
    this.rlTitle = rlTitle;
    this.timePicker = timePicker;
    this.tvAntiSnore = tvAntiSnore;
    this.tvDeviceName = tvDeviceName;
    this.tvFlatSleep = tvFlatSleep;
    this.tvFootMassager = tvFootMassager;
    this.tvHeadMassager = tvHeadMassager;
    this.tvLounge = tvLounge;
    this.tvMemory1 = tvMemory1;
    this.tvMemory2 = tvMemory2;
    this.tvMemory3 = tvMemory3;
    this.tvMemory4 = tvMemory4;
    this.tvMemory5 = tvMemory5;
    this.tvTv = tvTv;
    this.tvWakeup = tvWakeup;
    this.tvZg = tvZg;
    this.tvZg2 = tvZg2;
  }

  /**
   * Meets ViewBinding.getRoot with the narrower LinearLayout return type, so callers get the root
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; with a null parent, LayoutInflater does not build
   * layout parameters for the root from its XML attributes.
   */
  @NonNull
  public static ActivityNewAlarmClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because the method calls parent.addView on
   * it directly.
   */
  @NonNull
  public static ActivityNewAlarmClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here even when the caller wants attaching: with true,
    // LayoutInflater returns the parent rather than the inflated root, and bind needs the layout's
    // own root LinearLayout. Passing parent still lets the root's layout parameters be built for
    // that parent.
    View root = inflater.inflate(R.layout.activity_new_alarm_clock, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation gives the same tree as attaching during inflation while
      // keeping root pointed at the layout's top view.
      parent.addView(root);
    }
    // Every view lookup and the missing-view check happen in bind, so both inflate overloads and
    // callers that inflate the layout themselves share one path.
    return bind(root);
  }

  /**
   * Builds a binding from a root that has already been inflated. It throws NullPointerException
   * for the first ID, in lookup order, that has no view, and ClassCastException if the root is not
   * a LinearLayout or if a view with a looked-up ID has a different class from its field.
   */
  @NonNull
  public static ActivityNewAlarmClockBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so a missing view can be named in the exception.
    int id;
    // The labeled block is the error path: any failed lookup runs break, which skips the return at
    // the block's end and drops to the exception code with id still set to the ID that failed. For
    // example, if btn_back is found but btn_cancel_alarm is not, id equals R.id.btn_cancel_alarm
    // at the break, and the message names that resource.
    missingId: {
      // id is set before each lookup rather than after, so it always matches the view being
      // searched for when a break happens.
      id = R.id.btn_back;
      // ViewBindings.findChildViewById searches the root's descendants and returns null if none
      // has the ID; the result is cast to Button by the assignment, so a view of another class
      // under this ID fails here with ClassCastException.
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_cancel_alarm;
      Button btnCancelAlarm = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelAlarm == null) {
        break missingId;
      }

      id = R.id.btn_icon;
      Button btnIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnIcon == null) {
        break missingId;
      }

      id = R.id.btn_set_alarm;
      Button btnSetAlarm = ViewBindings.findChildViewById(rootView, id);
      if (btnSetAlarm == null) {
        break missingId;
      }

      id = R.id.cb_all_on;
      CheckBox cbAllOn = ViewBindings.findChildViewById(rootView, id);
      if (cbAllOn == null) {
        break missingId;
      }

      id = R.id.cb_buzzer;
      CheckBox cbBuzzer = ViewBindings.findChildViewById(rootView, id);
      if (cbBuzzer == null) {
        break missingId;
      }

      // This ID is camelCase while the lookups around it use snake_case; the R.id names here must
      // match the layout XML exactly.
      id = R.id.cbFir;
      CheckBox cbFir = ViewBindings.findChildViewById(rootView, id);
      if (cbFir == null) {
        break missingId;
      }

      id = R.id.cbFlatSleep;
      CheckBox cbFlatSleep = ViewBindings.findChildViewById(rootView, id);
      if (cbFlatSleep == null) {
        break missingId;
      }

      id = R.id.cb_foot_on;
      CheckBox cbFootOn = ViewBindings.findChildViewById(rootView, id);
      if (cbFootOn == null) {
        break missingId;
      }

      id = R.id.cb_head_on;
      CheckBox cbHeadOn = ViewBindings.findChildViewById(rootView, id);
      if (cbHeadOn == null) {
        break missingId;
      }

      id = R.id.cb_lounge;
      CheckBox cbLounge = ViewBindings.findChildViewById(rootView, id);
      if (cbLounge == null) {
        break missingId;
      }

      id = R.id.cb_m1;
      CheckBox cbM1 = ViewBindings.findChildViewById(rootView, id);
      if (cbM1 == null) {
        break missingId;
      }

      id = R.id.cb_m2;
      CheckBox cbM2 = ViewBindings.findChildViewById(rootView, id);
      if (cbM2 == null) {
        break missingId;
      }

      id = R.id.cb_m3;
      CheckBox cbM3 = ViewBindings.findChildViewById(rootView, id);
      if (cbM3 == null) {
        break missingId;
      }

      id = R.id.cb_m4;
      CheckBox cbM4 = ViewBindings.findChildViewById(rootView, id);
      if (cbM4 == null) {
        break missingId;
      }

      id = R.id.cb_m5;
      CheckBox cbM5 = ViewBindings.findChildViewById(rootView, id);
      if (cbM5 == null) {
        break missingId;
      }

      id = R.id.cbMode1;
      CheckBox cbMode1 = ViewBindings.findChildViewById(rootView, id);
      if (cbMode1 == null) {
        break missingId;
      }

      id = R.id.cbMode2;
      CheckBox cbMode2 = ViewBindings.findChildViewById(rootView, id);
      if (cbMode2 == null) {
        break missingId;
      }

      // The day-of-week CheckBoxes are looked up in alphabetical order of their names (Mon, Sat,
      // Sun, Thu, Tue, Wed), not calendar order, so the day reported as missing follows that
      // order.
      id = R.id.cbMon;
      CheckBox cbMon = ViewBindings.findChildViewById(rootView, id);
      if (cbMon == null) {
        break missingId;
      }

      id = R.id.cbSat;
      CheckBox cbSat = ViewBindings.findChildViewById(rootView, id);
      if (cbSat == null) {
        break missingId;
      }

      id = R.id.cb_snore;
      CheckBox cbSnore = ViewBindings.findChildViewById(rootView, id);
      if (cbSnore == null) {
        break missingId;
      }

      id = R.id.cbSun;
      CheckBox cbSun = ViewBindings.findChildViewById(rootView, id);
      if (cbSun == null) {
        break missingId;
      }

      id = R.id.cbThu;
      CheckBox cbThu = ViewBindings.findChildViewById(rootView, id);
      if (cbThu == null) {
        break missingId;
      }

      id = R.id.cbTue;
      CheckBox cbTue = ViewBindings.findChildViewById(rootView, id);
      if (cbTue == null) {
        break missingId;
      }

      id = R.id.cb_tv;
      CheckBox cbTv = ViewBindings.findChildViewById(rootView, id);
      if (cbTv == null) {
        break missingId;
      }

      id = R.id.cbWakeup;
      CheckBox cbWakeup = ViewBindings.findChildViewById(rootView, id);
      if (cbWakeup == null) {
        break missingId;
      }

      id = R.id.cbWed;
      CheckBox cbWed = ViewBindings.findChildViewById(rootView, id);
      if (cbWed == null) {
        break missingId;
      }

      id = R.id.cb_zg;
      CheckBox cbZg = ViewBindings.findChildViewById(rootView, id);
      if (cbZg == null) {
        break missingId;
      }

      id = R.id.cbZg2;
      CheckBox cbZg2 = ViewBindings.findChildViewById(rootView, id);
      if (cbZg2 == null) {
        break missingId;
      }

      // The single-l containers are looked up after all the CheckBoxes, so a missing CheckBox is
      // reported before any missing container.
      id = R.id.lAllOn;
      LinearLayout lAllOn = ViewBindings.findChildViewById(rootView, id);
      if (lAllOn == null) {
        break missingId;
      }

      id = R.id.lBuzzer;
      LinearLayout lBuzzer = ViewBindings.findChildViewById(rootView, id);
      if (lBuzzer == null) {
        break missingId;
      }

      id = R.id.lFootOn;
      LinearLayout lFootOn = ViewBindings.findChildViewById(rootView, id);
      if (lFootOn == null) {
        break missingId;
      }

      id = R.id.lHeadOn;
      LinearLayout lHeadOn = ViewBindings.findChildViewById(rootView, id);
      if (lHeadOn == null) {
        break missingId;
      }

      id = R.id.lLFlatSleep;
      LinearLayout lLFlatSleep = ViewBindings.findChildViewById(rootView, id);
      if (lLFlatSleep == null) {
        break missingId;
      }

      id = R.id.lLlounge;
      LinearLayout lLlounge = ViewBindings.findChildViewById(rootView, id);
      if (lLlounge == null) {
        break missingId;
      }

      id = R.id.lM1;
      LinearLayout lM1 = ViewBindings.findChildViewById(rootView, id);
      if (lM1 == null) {
        break missingId;
      }

      id = R.id.lM2;
      LinearLayout lM2 = ViewBindings.findChildViewById(rootView, id);
      if (lM2 == null) {
        break missingId;
      }

      id = R.id.lM3;
      LinearLayout lM3 = ViewBindings.findChildViewById(rootView, id);
      if (lM3 == null) {
        break missingId;
      }

      id = R.id.lM4;
      LinearLayout lM4 = ViewBindings.findChildViewById(rootView, id);
      if (lM4 == null) {
        break missingId;
      }

      id = R.id.lM5;
      LinearLayout lM5 = ViewBindings.findChildViewById(rootView, id);
      if (lM5 == null) {
        break missingId;
      }

      id = R.id.lWakeup;
      LinearLayout lWakeup = ViewBindings.findChildViewById(rootView, id);
      if (lWakeup == null) {
        break missingId;
      }

      id = R.id.ll_all_on;
      LinearLayout llAllOn = ViewBindings.findChildViewById(rootView, id);
      if (llAllOn == null) {
        break missingId;
      }

      id = R.id.llAntiSnore;
      LinearLayout llAntiSnore = ViewBindings.findChildViewById(rootView, id);
      if (llAntiSnore == null) {
        break missingId;
      }

      id = R.id.ll_buzzer;
      LinearLayout llBuzzer = ViewBindings.findChildViewById(rootView, id);
      if (llBuzzer == null) {
        break missingId;
      }

      id = R.id.llFlatSleep;
      LinearLayout llFlatSleep = ViewBindings.findChildViewById(rootView, id);
      if (llFlatSleep == null) {
        break missingId;
      }

      id = R.id.ll_foot_on;
      LinearLayout llFootOn = ViewBindings.findChildViewById(rootView, id);
      if (llFootOn == null) {
        break missingId;
      }

      id = R.id.ll_head_on;
      LinearLayout llHeadOn = ViewBindings.findChildViewById(rootView, id);
      if (llHeadOn == null) {
        break missingId;
      }

      id = R.id.llLounge;
      LinearLayout llLounge = ViewBindings.findChildViewById(rootView, id);
      if (llLounge == null) {
        break missingId;
      }

      id = R.id.ll_m1;
      LinearLayout llM1 = ViewBindings.findChildViewById(rootView, id);
      if (llM1 == null) {
        break missingId;
      }

      id = R.id.ll_m2;
      LinearLayout llM2 = ViewBindings.findChildViewById(rootView, id);
      if (llM2 == null) {
        break missingId;
      }

      id = R.id.ll_m3;
      LinearLayout llM3 = ViewBindings.findChildViewById(rootView, id);
      if (llM3 == null) {
        break missingId;
      }

      id = R.id.ll_m4;
      LinearLayout llM4 = ViewBindings.findChildViewById(rootView, id);
      if (llM4 == null) {
        break missingId;
      }

      id = R.id.ll_m5;
      LinearLayout llM5 = ViewBindings.findChildViewById(rootView, id);
      if (llM5 == null) {
        break missingId;
      }

      id = R.id.llMode1;
      LinearLayout llMode1 = ViewBindings.findChildViewById(rootView, id);
      if (llMode1 == null) {
        break missingId;
      }

      id = R.id.llMode2;
      LinearLayout llMode2 = ViewBindings.findChildViewById(rootView, id);
      if (llMode2 == null) {
        break missingId;
      }

      // No lookup and no null check for llParent, because rootView is non-null by contract; the
      // cast throws ClassCastException when the root is not a LinearLayout, before any later
      // lookup runs.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.llSnore;
      LinearLayout llSnore = ViewBindings.findChildViewById(rootView, id);
      if (llSnore == null) {
        break missingId;
      }

      // R.id.llTV and, below, R.id.llTv are two distinct resources, so each gets its own lookup
      // and its own failure point.
      id = R.id.llTV;
      LinearLayout llTV = ViewBindings.findChildViewById(rootView, id);
      if (llTV == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.llTv;
      LinearLayout llTv = ViewBindings.findChildViewById(rootView, id);
      if (llTv == null) {
        break missingId;
      }

      id = R.id.llWakeup;
      LinearLayout llWakeup = ViewBindings.findChildViewById(rootView, id);
      if (llWakeup == null) {
        break missingId;
      }

      id = R.id.ll_zg;
      LinearLayout llZg = ViewBindings.findChildViewById(rootView, id);
      if (llZg == null) {
        break missingId;
      }

      // This lookup uses R.id.llZg, the camelCase twin of R.id.ll_zg just above, and stores the
      // result in llZg1, not in llZg.
      id = R.id.llZg;
      LinearLayout llZg1 = ViewBindings.findChildViewById(rootView, id);
      if (llZg1 == null) {
        break missingId;
      }

      id = R.id.ll_zg2;
      LinearLayout llZg2 = ViewBindings.findChildViewById(rootView, id);
      if (llZg2 == null) {
        break missingId;
      }

      // Likewise, R.id.llZg2 feeds llZg21, while R.id.ll_zg2 above fed llZg2.
      id = R.id.llZg2;
      LinearLayout llZg21 = ViewBindings.findChildViewById(rootView, id);
      if (llZg21 == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // The TimePicker is found like any other view; bind reads no time from it and sets none.
      id = R.id.time_picker;
      TimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      // The TextView lookups come last, so they are checked only after every button, checkbox and
      // container has been found.
      id = R.id.tvAntiSnore;
      TextView tvAntiSnore = ViewBindings.findChildViewById(rootView, id);
      if (tvAntiSnore == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tvFlatSleep;
      TextView tvFlatSleep = ViewBindings.findChildViewById(rootView, id);
      if (tvFlatSleep == null) {
        break missingId;
      }

      id = R.id.tvFootMassager;
      TextView tvFootMassager = ViewBindings.findChildViewById(rootView, id);
      if (tvFootMassager == null) {
        break missingId;
      }

      id = R.id.tvHeadMassager;
      TextView tvHeadMassager = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadMassager == null) {
        break missingId;
      }

      id = R.id.tvLounge;
      TextView tvLounge = ViewBindings.findChildViewById(rootView, id);
      if (tvLounge == null) {
        break missingId;
      }

      id = R.id.tvMemory1;
      TextView tvMemory1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMemory1 == null) {
        break missingId;
      }

      id = R.id.tvMemory2;
      TextView tvMemory2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMemory2 == null) {
        break missingId;
      }

      id = R.id.tvMemory3;
      TextView tvMemory3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMemory3 == null) {
        break missingId;
      }

      id = R.id.tvMemory4;
      TextView tvMemory4 = ViewBindings.findChildViewById(rootView, id);
      if (tvMemory4 == null) {
        break missingId;
      }

      id = R.id.tvMemory5;
      TextView tvMemory5 = ViewBindings.findChildViewById(rootView, id);
      if (tvMemory5 == null) {
        break missingId;
      }

      id = R.id.tvTv;
      TextView tvTv = ViewBindings.findChildViewById(rootView, id);
      if (tvTv == null) {
        break missingId;
      }

      id = R.id.tvWakeup;
      TextView tvWakeup = ViewBindings.findChildViewById(rootView, id);
      if (tvWakeup == null) {
        break missingId;
      }

      id = R.id.tvZg;
      TextView tvZg = ViewBindings.findChildViewById(rootView, id);
      if (tvZg == null) {
        break missingId;
      }

      id = R.id.tvZg2;
      TextView tvZg2 = ViewBindings.findChildViewById(rootView, id);
      if (tvZg2 == null) {
        break missingId;
      }

      // Reached only if every lookup above succeeded. rootView is cast to LinearLayout again for
      // the first argument, and the remaining arguments must stay in the constructor's exact
      // parameter order.
      return new ActivityNewAlarmClockBinding((LinearLayout) rootView, btnBack, btnCancelAlarm,
          btnIcon, btnSetAlarm, cbAllOn, cbBuzzer, cbFir, cbFlatSleep, cbFootOn, cbHeadOn, cbLounge,
          cbM1, cbM2, cbM3, cbM4, cbM5, cbMode1, cbMode2, cbMon, cbSat, cbSnore, cbSun, cbThu,
          cbTue, cbTv, cbWakeup, cbWed, cbZg, cbZg2, lAllOn, lBuzzer, lFootOn, lHeadOn, lLFlatSleep,
          lLlounge, lM1, lM2, lM3, lM4, lM5, lWakeup, llAllOn, llAntiSnore, llBuzzer, llFlatSleep,
          llFootOn, llHeadOn, llLounge, llM1, llM2, llM3, llM4, llM5, llMode1, llMode2, llParent,
          llSnore, llTV, llTop, llTv, llWakeup, llZg, llZg1, llZg2, llZg21, rlTitle, timePicker,
          tvAntiSnore, tvDeviceName, tvFlatSleep, tvFootMassager, tvHeadMassager, tvLounge,
          tvMemory1, tvMemory2, tvMemory3, tvMemory4, tvMemory5, tvTv, tvWakeup, tvZg, tvZg2);
    }
    // Runs only after a break from missingId. getResourceName turns the int ID into its full
    // resource name, and it throws Resources.NotFoundException instead if the ID is not in the
    // root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException, rather than a null return, so callers never hold a half-built
    // binding; the message holds the full resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
