/*
 * Holds one remote key's settings, all read once from the layout's RichButton attributes in the
 * constructor. Every field but the press status is final, so the getters always return what the
 * layout gave. The constructor also builds a background that swaps res_norm for res_press while
 * the view is pressed. The press status alone can change later, through setPressStatus, which
 * takes the same numeric string form as the attribute.
 */
package com.lordetor.rmcontrol.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.lordetor.rmcontrol.R;

/**
 * A remote key. Its attributes say what it sends: press_short is the key sent on a press,
 * press_long the key sent when it is held past press_long_time ms, press_status how the press
 * behaves (one of the numeric press_* strings, -1 when absent). It shows res_norm, and res_press
 * while pressed.
 */
public class RichButton extends AppCompatTextView {
    /**
     * Fallback hold time in ms when press_long_time is absent, kept as a string because
     * getPressLongTime hands the raw attribute text back.
     */
    private static final String DEFAULT_PRESS_LONG_TIME = "3000";
    private final String pressShort;
    private final String pressLong;
    private final String pressLongTime;
    private final String extra;
    private final String alarmClock;
    private final int showType;
    private int pressStatus;

    public RichButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RichButton);
        pressShort = a.getString(R.styleable.RichButton_press_short);
        pressLong = a.getString(R.styleable.RichButton_press_long);
        String time = a.getString(R.styleable.RichButton_press_long_time);
        // A missing press_long_time becomes "3000", so getPressLongTime never returns null, unlike
        // the other string getters.
        pressLongTime = time != null ? time : DEFAULT_PRESS_LONG_TIME;
        extra = a.getString(R.styleable.RichButton_extra);
        alarmClock = a.getString(R.styleable.RichButton_alarm_clock);
        // show_type falls back to 0 when absent.
        showType = a.getInt(R.styleable.RichButton_show_type, 0);
        setPressStatus(a.getString(R.styleable.RichButton_press_status));
        Drawable norm = a.getDrawable(R.styleable.RichButton_res_norm);
        Drawable press = a.getDrawable(R.styleable.RichButton_res_press);
        // Every attribute is read before recycle, since the TypedArray must not be used once it is
        // returned.
        a.recycle();
        // The background is replaced only when res_norm is set; a res_press without res_norm is
        // ignored and the layout's own background stays.
        if (norm != null) {
            StateListDrawable states = new StateListDrawable();
            if (press != null) {
                // The pressed entry goes in first because StateListDrawable uses the first entry
                // that matches, and the empty state set added next matches every state.
                states.addState(new int[]{android.R.attr.state_pressed}, press);
            }
            states.addState(new int[0], norm);
            setBackground(states);
        }
        // Keeps the whole gesture (down to up) on this view and lets it take the pressed state.
        setClickable(true);
    }

    public int getPressStatus() {
        return pressStatus;
    }

    /**
     * @param status one of the numeric press_* strings; null means none (-1)
     */
    public void setPressStatus(String status) {
        // Integer.parseInt throws NumberFormatException for any text that is not a plain integer,
        // so the string must be one of the numeric forms.
        pressStatus = status == null ? -1 : Integer.parseInt(status);
    }

    public String getPressShort() {
        return pressShort;
    }

    public String getPressLong() {
        return pressLong;
    }

    public String getPressLongTime() {
        return pressLongTime;
    }

    public String getExtra() {
        return extra;
    }

    public int getShowType() {
        return showType;
    }

    public String getAlarmClock() {
        return alarmClock;
    }
}
