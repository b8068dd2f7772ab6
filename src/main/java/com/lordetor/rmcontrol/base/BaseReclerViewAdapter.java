/*
 * Base for list adapters that share a single list reference with the caller. The list is not
 * copied, so items added through getList or mList appear after a notify call. The adapter holds
 * one click listener, which subclasses call from their rows, and a mode value that subclasses read
 * when binding; refreshList changes the mode and rebinds every row. The abstract methods let
 * screens read or reset a row's name and icon without knowing the concrete adapter.
 */
package com.lordetor.rmcontrol.base;

import android.graphics.Bitmap;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 列表适配器基类：数据列表、行点击监听和列表模式（0 普通列表，1 带勾选框，供 Mesh 对话框选择设备）
 */
public abstract class BaseReclerViewAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected List<T> mList;
    protected int mMode = 0;//列表模式
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public BaseReclerViewAdapter(List<T> list) {
        mList = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    /**
     * 切换列表模式并刷新
     */
    public void refreshList(int mode) {
        mMode = mode;
        notifyDataSetChanged();
    }

    public List<T> getList() {
        return mList;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * 切换该行的勾选状态
     */
    public abstract void setCheckStatus(View view, int position);

    public abstract String getDisplayName(int position);

    public abstract Bitmap getDeviceIcon(int position);

    /**
     * 默认名称（广播名）
     */
    public abstract String restoreDisplayName(int position);

    /**
     * 默认图标
     */
    public abstract Bitmap restoreIcon(int position);
}
