/*
 * Inflates the menu through its view binding and gives all seven items the one listener passed in.
 * That listener must tell the items apart by the clicked view. Showing and placing the popup is
 * left to the caller.
 */
package com.lordetor.rmcontrol.popupwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.lordetor.rmcontrol.databinding.PwMoreBinding;

/**
 * 主页面 More 菜单（pw_more），菜单项点击交给调用者的监听器
 */
public class MorePopupWindow extends PopupWindow {

    public MorePopupWindow(Context context, View.OnClickListener listener) {
        super(context);
        PwMoreBinding binding = PwMoreBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // Focusable and outside-touchable, together with a non-null background, let a tap outside
        // or the back key dismiss the popup. The transparent drawable keeps the layout's own look.
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding.tvRevive3.setOnClickListener(listener);
        binding.tvRevive4.setOnClickListener(listener);
        binding.tvRevive5.setOnClickListener(listener);
        binding.tvReviveTroubleshooting.setOnClickListener(listener);
        binding.tvMesh.setOnClickListener(listener);
        binding.tvPhone.setOnClickListener(listener);
        binding.tvVersion.setOnClickListener(listener);
    }
}
