/*
 * Backs a ListView of languages with a caller-owned list of LangBean and changes those beans in
 * place when a row is tapped. The selection lives in the beans themselves, so getLangCode finds it
 * by scanning for the first selected bean. Each row is inflated from the layout id given to the
 * constructor, and that layout must contain tvName and ivCode.
 */
package com.lordetor.rmcontrol.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lordetor.rmcontrol.R;
import com.lordetor.rmcontrol.bean.LangBean;

import java.util.List;

/**
 * Language rows (name and a check mark); tapping a row makes it the only chosen one.
 */
public class LangAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<LangBean> mList;
    private int mLayoutId;

    public LangAdapter(Context context, List<LangBean> list, int layoutId) {
        inflater = LayoutInflater.from(context);
        mList = list;
        mLayoutId = layoutId;
    }

    /**
     * The code of the chosen row, or null when none is chosen.
     */
    public String getLangCode() {
        for (LangBean bean : mList) {
            if (bean.isSelected()) {
                return bean.getCode();
            }
        }
        return null;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(mLayoutId, parent, false);
        }
        // The listener is set again on every bind because a recycled row can show a different
        // position. The position captured here is the one the row shows now.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears every other row while selecting this one, so at most one stays selected.
                // A full redraw then moves the check mark.
                for (int i = 0; i < mList.size(); i++) {
                    mList.get(i).setSelected(i == position);
                }
                notifyDataSetChanged();
            }
        });
        ((TextView) convertView.findViewById(R.id.tvName)).setText(mList.get(position).getName());
        // The mark follows the bean's flag on every bind, so recycled rows never keep a stale
        // mark.
        convertView.findViewById(R.id.ivCode).setVisibility(mList.get(position).isSelected() ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }
}
