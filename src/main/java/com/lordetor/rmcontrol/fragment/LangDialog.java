/*
 * Shows a language picker dialog. initViews turns each entry of LangUtils.getLangMap() into a
 * LangBean row, marks the row whose value equals the stored language, and gives the rows to a
 * LangAdapter on the ListView. Confirm reads the code chosen in the adapter, passes it with the
 * activity to LangUtils.onChangeLanguage, then dismisses and recreates the activity; cancel only
 * dismisses. The static show helper is how callers open it.
 */
package com.lordetor.rmcontrol.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.lordetor.rmcontrol.AppJava;
import com.lordetor.rmcontrol.R;
import com.lordetor.rmcontrol.adapter.LangAdapter;
import com.lordetor.rmcontrol.bean.LangBean;
import com.lordetor.rmcontrol.tools.LangUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LangDialog extends BaseDialogFrag implements View.OnClickListener {

    private static final String TAG = "colin";

    private LangAdapter mLangAdapter;
    private List<LangBean> mLangList = new ArrayList<>();
    private ListView mListView;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_lang, container, false);
        initViews(view);
        return view;
    }

    private void initViews(View view) {
        mListView = view.findViewById(R.id.listView);
        view.findViewById(R.id.btn_confirm).setOnClickListener(this);
        view.findViewById(R.id.btn_cancel).setOnClickListener(this);
        String lang = LangUtils.getLang(getContext());
        // The rows follow the map's iteration order, one row per entry.
        for (Map.Entry<String, String> entry : LangUtils.getLangMap().entrySet()) {
            // Matching uses equals on the map value, so only an exact code match is flagged; if
            // the stored language matches no value, no row starts flagged.
            boolean isCurrentLang = entry.getValue().equals(lang);
            mLangList.add(new LangBean(entry.getKey(), entry.getValue(), isCurrentLang));
        }
        mLangAdapter = new LangAdapter(AppJava.getContext(), mLangList, R.layout.item_lang);
        mListView.setAdapter(mLangAdapter);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Drops the title bar and clears the window background so only the inflated layout draws.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onClick(View view) {
        if (R.id.btn_confirm == view.getId()) {
            // The code comes from whatever row the adapter currently holds as selected, not from
            // mLangList directly.
            String langCode = mLangAdapter.getLangCode();
            LangUtils.onChangeLanguage(getActivity(), langCode);
            dismiss();
            // recreate() rebuilds the host activity so its views are inflated again under the new
            // language; the dialog is dismissed first.
            getActivity().recreate();
        } else if (R.id.btn_cancel == view.getId()) {
            dismiss();
        }
    }

    private void onChangeAppLanguage(Context context, String langCode) {
        LangUtils.setLang(context, langCode);
        LangUtils.changeLanguage(context, langCode);
        LangUtils.changeLanguage(AppJava.getContext(), langCode);
    }

    public static void show(FragmentActivity activity) {
        Bundle bundle = new Bundle();

        LangDialog dlg = new LangDialog();
        dlg.setArguments(bundle);

        // Arguments are an empty Bundle; the fragment is added under the tag "LangDialog" on the
        // activity's support fragment manager.
        dlg.show(activity.getSupportFragmentManager(), "LangDialog");
    }
}
