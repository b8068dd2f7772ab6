/*
 * Gives fragments a context, an activity and the shared Utils from the constructor. The view is
 * built by the subclass's initView from the stored layout id, and initData follows once that view
 * exists. RemoteActivity passes null to super.onCreate, so no saved instance of such a fragment is
 * restored; it always creates a new one with the constructor arguments.
 */
package com.lordetor.rmcontrol.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lordetor.rmcontrol.tools.Utils;

/**
 * Fragment 基类：onCreateView 中用构造时传入的布局 id 调用 initView，再调用 initData
 */
public abstract class BaseFragment extends Fragment implements View.OnTouchListener {
    protected Context context;
    protected Activity activity;
    protected Utils utils;
    protected View btnView;//当前按下的按钮
    private int mLayoutId;
    private View mRootView;

    public BaseFragment(Context context, int layoutId) {
        this.context = context;
        // The cast requires the context to be an Activity, and any other Context throws
        // ClassCastException here.
        this.activity = (Activity) context;
        this.utils = Utils.getUtils(context);
        this.mLayoutId = layoutId;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = initView(mLayoutId);
        // initData runs before the view is attached to its parent, so it should reach views
        // through the root that getRootView already returns.
        initData();
        return mRootView;
    }

    public abstract View initView(int id);

    public void initData() {
    }

    public View getRootView() {
        return mRootView;
    }
}
