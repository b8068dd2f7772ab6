/*
 * Holds typed references to the views of the alarm clock screen layout, so that callers can reach
 * each button, check box, row container, label and the time picker without looking them up by id.
 * A caller gets an instance through inflate, which builds the layout and hands its root to bind,
 * or calls bind directly on a view tree that was already inflated. bind looks up each view once,
 * in a fixed order, and either passes all of them to the private constructor or throws as soon as
 * one is missing. After that the fields never change, and getRoot gives back the LinearLayout at
 * the top of the tree.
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
 * Implements ViewBinding so that code working with any binding can fetch the top view through
 * getRoot; the constructor is private, so bind is the only way to get a populated instance.
 */
public final class ActivityAlarmClockBinding implements ViewBinding {
  /**
   * The top of the inflated tree; bind stores the same object here and in llParent, so both fields
   * point at one LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four buttons come first in bind's lookup order, so a layout lacking btn_back is reported
   * before any other missing view.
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
   * Each check box is matched by the id used in bind, not by its field name; cbFlatSleep, cbMode1,
   * cbMode2, cbWakeup and cbZg2 use camel-case ids, while the rest use underscore ids such as
   * cb_all_on.
   */
  @NonNull
  public final CheckBox cbAllOn;

  @NonNull
  public final CheckBox cbBuzzer;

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
  public final CheckBox cbRead;

  @NonNull
  public final CheckBox cbSnore;

  @NonNull
  public final CheckBox cbTv;

  @NonNull
  public final CheckBox cbWakeup;

  @NonNull
  public final CheckBox cbZg;

  @NonNull
  public final CheckBox cbZg2;

  /**
   * Layouts whose field names start with a single l, such as lAllOn and lM1, are separate views
   * from the ll-prefixed ones below; lAllOn is found by the id lAllOn, while llAllOn is found by
   * ll_all_on.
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

  /**
   * Each of these holds the view whose id bind looked up for it, and the id sometimes differs in
   * style from the field name; for example, llM1 comes from ll_m1 and llAntiSnore from
   * llAntiSnore.
   */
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
   * Not looked up by id at all: bind casts the root view itself into this field, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llRead;

  @NonNull
  public final LinearLayout llReads;

  @NonNull
  public final LinearLayout llSnore;

  /**
   * llTV and llTv are two different views, found by the ids llTV and llTv; the names differ only
   * in case, so a change to one must not be mistaken for a change to the other.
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
   * Two ids share this stem: ll_zg fills llZg, while the id llZg fills llZg1 because the field
   * name llZg was already taken.
   */
  @NonNull
  public final LinearLayout llZg;

  @NonNull
  public final LinearLayout llZg1;

  /**
   * Same pattern as the Zg pair above: ll_zg2 fills llZg2, and the id llZg2 fills llZg21.
   */
  @NonNull
  public final LinearLayout llZg2;

  @NonNull
  public final LinearLayout llZg21;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TimePicker timePicker;

  /**
   * Text labels; tvDeviceName is the only one found by an underscore id, tv_device_name, while the
   * rest use camel-case ids that match their field names.
   */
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
  public final TextView tvRead;

  @NonNull
  public final TextView tvTv;

  @NonNull
  public final TextView tvWakeup;

  @NonNull
  public final TextView tvZg;

  @NonNull
  public final TextView tvZg2;

  /**
   * Only stores what bind passes in and checks nothing itself, so the non-null guarantee on every
   * field rests on bind having found each view first. The argument order must match the field list
   * exactly, because many parameters share a type and a swap would still compile.
   */
  private ActivityAlarmClockBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnCancelAlarm, @NonNull Button btnIcon, @NonNull Button btnSetAlarm,
      @NonNull CheckBox cbAllOn, @NonNull CheckBox cbBuzzer, @NonNull CheckBox cbFlatSleep,
      @NonNull CheckBox cbFootOn, @NonNull CheckBox cbHeadOn, @NonNull CheckBox cbLounge,
      @NonNull CheckBox cbM1, @NonNull CheckBox cbM2, @NonNull CheckBox cbM3, @NonNull CheckBox cbM4,
      @NonNull CheckBox cbM5, @NonNull CheckBox cbMode1, @NonNull CheckBox cbMode2,
      @NonNull CheckBox cbRead, @NonNull CheckBox cbSnore, @NonNull CheckBox cbTv,
      @NonNull CheckBox cbWakeup, @NonNull CheckBox cbZg, @NonNull CheckBox cbZg2,
      @NonNull LinearLayout lAllOn, @NonNull LinearLayout lBuzzer, @NonNull LinearLayout lFootOn,
      @NonNull LinearLayout lHeadOn, @NonNull LinearLayout lLFlatSleep,
      @NonNull LinearLayout lLlounge, @NonNull LinearLayout lM1, @NonNull LinearLayout lM2,
      @NonNull LinearLayout lM3, @NonNull LinearLayout lM4, @NonNull LinearLayout lM5,
      @NonNull LinearLayout lWakeup, @NonNull LinearLayout llAllOn,
      @NonNull LinearLayout llAntiSnore, @NonNull LinearLayout llBuzzer,
      @NonNull LinearLayout llFlatSleep, @NonNull LinearLayout llFootOn,
      @NonNull LinearLayout llHeadOn, @NonNull LinearLayout llLounge, @NonNull LinearLayout llM1,
      @NonNull LinearLayout llM2, @NonNull LinearLayout llM3, @NonNull LinearLayout llM4,
      @NonNull LinearLayout llM5, @NonNull LinearLayout llMode1, @NonNull LinearLayout llMode2,
      @NonNull LinearLayout llParent, @NonNull LinearLayout llRead, @NonNull LinearLayout llReads,
      @NonNull LinearLayout llSnore, @NonNull LinearLayout llTV, @NonNull LinearLayout llTop,
      @NonNull LinearLayout llTv, @NonNull LinearLayout llWakeup, @NonNull LinearLayout llZg,
      @NonNull LinearLayout llZg1, @NonNull LinearLayout llZg2, @NonNull LinearLayout llZg21,
      @NonNull RelativeLayout rlTitle, @NonNull TimePicker timePicker,
      @NonNull TextView tvAntiSnore, @NonNull TextView tvDeviceName, @NonNull TextView tvFlatSleep,
      @NonNull TextView tvFootMassager, @NonNull TextView tvHeadMassager,
      @NonNull TextView tvLounge, @NonNull TextView tvMemory1, @NonNull TextView tvMemory2,
      @NonNull TextView tvMemory3, @NonNull TextView tvMemory4, @NonNull TextView tvMemory5,
      @NonNull TextView tvRead, @NonNull TextView tvTv, @NonNull TextView tvWakeup,
      @NonNull TextView tvZg, @NonNull TextView tvZg2) {
    // Each parameter goes straight into the field of the same name with no copying or re-checking,
    // so the binding keeps references to the live views and sees any later change made to them.
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCancelAlarm = btnCancelAlarm;
    this.btnIcon = btnIcon;
    this.btnSetAlarm = btnSetAlarm;
    this.cbAllOn = cbAllOn;
    this.cbBuzzer = cbBuzzer;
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
    this.cbRead = cbRead;
    this.cbSnore = cbSnore;
    this.cbTv = cbTv;
    this.cbWakeup = cbWakeup;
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
    this.llRead = llRead;
    this.llReads = llReads;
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
    this.tvRead = tvRead;
    this.tvTv = tvTv;
    this.tvWakeup = tvWakeup;
    this.tvZg = tvZg;
    this.tvZg2 = tvZg2;
  }

  /**
   * Returns the LinearLayout root rather than a plain View, which narrows the interface method's
   * return type so callers can use LinearLayout members without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attach, so the layout is built without a parent
   * to derive layout params from, and the caller must add the root to a view tree itself, for
   * example with setContentView.
   */
  @NonNull
  public static ActivityAlarmClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since the attach step calls
   * parent.addView without a null check.
   */
  @NonNull
  public static ActivityAlarmClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asked for it; passing parent
    // still lets it give the root layout params suited to that parent, and attaching is done by
    // hand in the next step.
    View root = inflater.inflate(R.layout.activity_alarm_clock, parent, false);
    // Attaching here, after inflation, means the binding's root is the new layout itself rather
    // than the parent, which inflating with attach set to true would have returned.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends in bind, so a layout that lacks any expected id fails here with the
    // same exception as a direct bind call.
    return bind(root);
  }

  /**
   * Can be called on any view tree built from activity_alarm_clock, not only one made by inflate;
   * the root must be a LinearLayout, or the cast that fills llParent throws ClassCastException
   * partway through the lookups.
   */
  @NonNull
  public static ActivityAlarmClockBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // id is updated before each lookup so that, when a lookup fails, it still holds the id that
      // was not found; for example, if cb_buzzer is absent, id equals R.id.cb_buzzer at the break
      // and the message names that view.
      id = R.id.btn_back;
      // findChildViewById searches the views under rootView for the id and returns null when none
      // matches; its generic return lets the result be assigned straight to Button, so a view of
      // another class carrying this id fails with a ClassCastException here instead.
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

      // btn_set_alarm and btn_cancel_alarm go into separate fields; this class only holds them and
      // attaches no click handling, which the screen's own code has to add.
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

      // The lookups follow the field order, not the layout order, so the first missing view
      // reported is the first one in this sequence, wherever it sits on screen.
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

      id = R.id.cb_read;
      CheckBox cbRead = ViewBindings.findChildViewById(rootView, id);
      if (cbRead == null) {
        break missingId;
      }

      id = R.id.cb_snore;
      CheckBox cbSnore = ViewBindings.findChildViewById(rootView, id);
      if (cbSnore == null) {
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

      // From here the single-l layouts are found; each check still breaks out on the first null,
      // so once one view is missing, later views are never searched.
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

      // No lookup and no null check: the root is cast directly, so llParent can never be missing,
      // but a root of another type throws ClassCastException here instead of the missing-view
      // error.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.llRead;
      LinearLayout llRead = ViewBindings.findChildViewById(rootView, id);
      if (llRead == null) {
        break missingId;
      }

      id = R.id.llReads;
      LinearLayout llReads = ViewBindings.findChildViewById(rootView, id);
      if (llReads == null) {
        break missingId;
      }

      id = R.id.llSnore;
      LinearLayout llSnore = ViewBindings.findChildViewById(rootView, id);
      if (llSnore == null) {
        break missingId;
      }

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

      // The id llZg lands in the local llZg1, because llZg already holds the view found by ll_zg
      // just above.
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

      // Likewise the id llZg2 lands in llZg21, since llZg2 already holds the view found by ll_zg2.
      id = R.id.llZg2;
      LinearLayout llZg21 = ViewBindings.findChildViewById(rootView, id);
      if (llZg21 == null) {
        break missingId;
      }

      // The title bar is a RelativeLayout, the only view of that class bound here.
      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // All earlier views have been found by this point, yet a missing time_picker still aborts
      // the whole bind, and none of those references are kept.
      id = R.id.time_picker;
      TimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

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

      id = R.id.tvRead;
      TextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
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

      // Reached only when every lookup above found its view, so every argument is non-null; the
      // root is cast again here and is the same object already held in llParent.
      return new ActivityAlarmClockBinding((LinearLayout) rootView, btnBack, btnCancelAlarm,
          btnIcon, btnSetAlarm, cbAllOn, cbBuzzer, cbFlatSleep, cbFootOn, cbHeadOn, cbLounge, cbM1,
          cbM2, cbM3, cbM4, cbM5, cbMode1, cbMode2, cbRead, cbSnore, cbTv, cbWakeup, cbZg, cbZg2,
          lAllOn, lBuzzer, lFootOn, lHeadOn, lLFlatSleep, lLlounge, lM1, lM2, lM3, lM4, lM5,
          lWakeup, llAllOn, llAntiSnore, llBuzzer, llFlatSleep, llFootOn, llHeadOn, llLounge, llM1,
          llM2, llM3, llM4, llM5, llMode1, llMode2, llParent, llRead, llReads, llSnore, llTV, llTop,
          llTv, llWakeup, llZg, llZg1, llZg2, llZg21, rlTitle, timePicker, tvAntiSnore, tvDeviceName,
          tvFlatSleep, tvFootMassager, tvHeadMassager, tvLounge, tvMemory1, tvMemory2, tvMemory3,
          tvMemory4, tvMemory5, tvRead, tvTv, tvWakeup, tvZg, tvZg2);
    }
    // Turns the numeric id left by the failed lookup into its resource name, in the form
    // package:type/entry, so the message says which view is absent instead of giving a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a partly filled binding; for a
    // layout lacking tvZg2, the message ends with that id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
