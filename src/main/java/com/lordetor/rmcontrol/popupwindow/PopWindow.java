/*
 * Inflates the time-choice popup and hands the touches of its four buttons to whatever fragment
 * sits in fl_remote. The buttons therefore go through the same press and release handling as the
 * remote's own buttons.
 */
package com.lordetor.rmcontrol.popupwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import com.lordetor.rmcontrol.R;
import com.lordetor.rmcontrol.databinding.PopListBinding;

/**
 * 按摩时间选择弹窗（pop_list）。按钮的触摸交给遥控器页面（fl_remote 中的 RemoteFragment），和页面上的按钮一样发送指令
 */
public class PopWindow extends PopupWindow {

    public PopWindow(Context context) {
        super(context);
        PopListBinding binding = PopListBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // context must be a FragmentActivity and the fragment in fl_remote must implement
        // View.OnTouchListener, or a cast throws ClassCastException. With no fragment there, the
        // listener is null and the buttons send nothing.
        View.OnTouchListener remote = (View.OnTouchListener) ((FragmentActivity) context).getSupportFragmentManager().findFragmentById(R.id.fl_remote);
        binding.rb15Min.setOnTouchListener(remote);
        binding.rb30Min.setOnTouchListener(remote);
        binding.rb45Min.setOnTouchListener(remote);
        binding.rbOnOff.setOnTouchListener(remote);
    }
}
