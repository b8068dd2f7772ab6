/*
 * Lets the user set a time step (0 to 6) and a level (0 to 100) for one of two fans, picked by the
 * title passed in the fragment arguments. bindEvents reads the saved pair for that fan from local
 * storage and seeds two seek bars with it. getProgressOnFinally keeps mTime and mVolume in step
 * with the bars. On confirm, saveValue stores the pair back under the same fan key and passes two
 * four-byte commands to Utils, with a threadSleep call between them; cancel closes without storing
 * anything.
 */
package com.lordetor.rmcontrol.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.lordetor.rmcontrol.R;
import com.lordetor.rmcontrol.seekbar.SignSeekBar;
import com.lordetor.rmcontrol.tools.Utils;

public class FanDialog extends DialogFragment implements View.OnClickListener, SignSeekBar.OnProgressChangedListener {
    private static final String TAG = "colin";
    /**
     * Key under which show stores the title and onCreate reads it back.
     */
    private static final String BUNDLE_TITLE = "title";
    /**
     * The two fan names are the storage groups, and TIME and VOLUME are the keys within each
     * group, for both readValueFromLocal and saveValueToLocal.
     */
    private static final String HEAD_FAN = "HEAD_FAN";
    private static final String FOOT_FAN = "FOOT_FAN";
    private static final String TIME = "TIME";
    private static final String VOLUME = "VOLUME";
    private TextView tvTitle;
    private SignSeekBar signSeekBarTime, signSeekBarVolume;
    private Button btnConfirm, btnCancel;

    private String mTitle;
    /**
     * Seeded from storage in bindEvents and changed only by getProgressOnFinally, so saveValue
     * uses whatever the bars last reported.
     */
    private int mTime;
    private int mVolume;
    private Utils utils;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null)
            mTitle = args.getString(BUNDLE_TITLE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Window features are only accepted before the dialog's content is set, which is why the
        // title bar is dropped here rather than later.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_fan, container, false);
        bindEvents(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A color of 0 is fully transparent, so only the inflated layout's own background shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    private void bindEvents(View view) {
        utils = Utils.getUtils(getActivity());
        // The title decides which storage group is read; values are kept as decimal strings, so
        // "3" parses to 3. A title matching neither fan string leaves both fields at 0.
        if (mTitle.equals(getString(R.string.head_fan))) {
            mTime = Integer.parseInt(Utils.readValueFromLocal(HEAD_FAN, TIME, "0"));
            mVolume = Integer.parseInt(Utils.readValueFromLocal(HEAD_FAN, VOLUME, "0"));
        } else if (mTitle.equals(getString(R.string.foot_fan))) {
            mTime = Integer.parseInt(Utils.readValueFromLocal(FOOT_FAN, TIME, "0"));
            mVolume = Integer.parseInt(Utils.readValueFromLocal(FOOT_FAN, VOLUME, "0"));
        }
        tvTitle = view.findViewById(R.id.tvTitle);
        if (mTitle != null)
            tvTitle.setText(mTitle);

        signSeekBarTime = view.findViewById(R.id.sign_seek_bar_time);
        // Seven positions, 0 through 6, split into six sections, so each section is one step of
        // the hour unit.
        signSeekBarTime.getConfigBuilder()
                .min(0).max(6)
                .progress(mTime).sectionCount(6)
                .thumbColor(ContextCompat.getColor(getContext(), R.color.sign_seek_bar_trace))
                .sectionTextColor(ContextCompat.getColor(getContext(), R.color.sign_seek_bar_text))
                .sectionTextSize(10)
                .sectionTextPosition(2).autoAdjustSectionMark()
                .setUnit(getContext().getString(R.string.f_unit_hour))
                .build();
        signSeekBarTime.setOnProgressChangedListener(this);

        signSeekBarVolume = view.findViewById(R.id.sign_seek_bar_volume);
        // Five sections over 0 to 100 puts marks every 20, matching the cases saveValue maps to
        // codes.
        signSeekBarVolume.getConfigBuilder()
                .min(0).max(100)
                .progress(mVolume).sectionCount(5)
                .thumbColor(ContextCompat.getColor(getActivity(), R.color.sign_seek_bar_trace))
                .sectionTextColor(ContextCompat.getColor(getActivity(), R.color.sign_seek_bar_text))
                .sectionTextSize(10)
                .sectionTextPosition(2).autoAdjustSectionMark()
                .setUnit("%")
                .build();
        btnConfirm = view.findViewById(R.id.btn_confirm);
        btnCancel = view.findViewById(R.id.btn_cancel);
        btnConfirm.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        // Both bars share this fragment as their listener; getProgressOnFinally tells them apart
        // by reference.
        signSeekBarVolume.setOnProgressChangedListener(this);
    }

    @Override
    public void onClick(View v) {
        if (R.id.btn_confirm == v.getId()) {
            saveValue();
            dismiss();
        } else if (R.id.btn_cancel == v.getId()) {
            dismiss();
        }
    }

    /**
     * Time step n maps to 0xd0 + n, so 3 gives 0xd3. The level maps 0 to 0xd7, 20 to 0xd8, and so
     * on up to 100 to 0xdc. A value with no matching case keeps the initial 0. The codes are saved
     * and sent only when the title matches one of the two fans.
     */
    private void saveValue() {
        int timeValue = 0;
        // 根据 mTime 值转换成 蓝牙码来发送给蓝牙
        switch (mTime) {
            case 0:
                timeValue = 0xd0;
                break;
            case 1:
                timeValue = 0xd1;
                break;
            case 2:
                timeValue = 0xd2;
                break;
            case 3:
                timeValue = 0xd3;
                break;
            case 4:
                timeValue = 0xd4;
                break;
            case 5:
                timeValue = 0xd5;
                break;
            case 6:
                timeValue = 0xd6;
                break;
        }
        // 根据 mVolume 值转换成 蓝牙码来发送给蓝牙
        int volumeValue = 0;
        switch (mVolume) {
            case 0:
                volumeValue = 0xd7;
                break;
            case 20:
                volumeValue = 0xd8;
                break;
            case 40:
                volumeValue = 0xd9;
                break;
            case 60:
                volumeValue = 0xda;
                break;
            case 80:
                volumeValue = 0xdb;
                break;
            case 100:
                volumeValue = 0xdc;
                break;
        }




        // The head fan carries the code in the third byte with 0x00 fourth; the foot fan sends
        // 0x01 third and the code fourth.
        if (mTitle.equals(getString(R.string.head_fan))) { // 说明上面的显示的标题为头部风扇
            Utils.saveValueToLocal(HEAD_FAN, TIME, "" + mTime);
            Utils.saveValueToLocal(HEAD_FAN, VOLUME, "" + mVolume);

            Utils.sendBytesData(new Byte[]{0X6E, 0X01, (byte) timeValue, 0x00});
            // Called from onClick, so this call between the two sends runs on the main thread.
            utils.threadSleep(300);
            Utils.sendBytesData(new Byte[]{0X6E, 0X01, (byte) volumeValue, 0x00});

        } else if (mTitle.equals(getString(R.string.foot_fan))) { // 说明上面的显示的标题为腿部风扇
            Utils.saveValueToLocal(FOOT_FAN, TIME, "" + mTime);
            Utils.saveValueToLocal(FOOT_FAN, VOLUME, "" + mVolume);
            Utils.sendBytesData(new Byte[]{0X6E, 0X01, 0x01, (byte) timeValue});
            utils.threadSleep(300);
            Utils.sendBytesData(new Byte[]{0X6E, 0X01, 0x01, (byte) volumeValue});
        }
    }

    @Override
    public void onProgressChanged(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUser) {

    }

    @Override
    public void getProgressOnActionUp(SignSeekBar signSeekBar, int progress, float progressFloat) {

    }

    /**
     * The final progress of either bar overwrites the matching field. onProgressChanged and
     * getProgressOnActionUp are empty, so values seen mid-drag are not kept.
     */
    @Override
    public void getProgressOnFinally(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUser) {
        if (signSeekBar == signSeekBarTime)
            mTime = progress;
        else if (signSeekBar == signSeekBarVolume)
            mVolume = progress;
    }

    /**
     * Puts the title in the arguments, which the fragment keeps across recreation and onCreate
     * reads back. The title must equal one of the two fan strings for anything to load or save.
     */
    public static void show(FragmentActivity activity, String title) {
        Bundle args = new Bundle();
        args.putString(BUNDLE_TITLE, title);
        FanDialog dialog = new FanDialog();
        dialog.setArguments(args);
        dialog.show(activity.getSupportFragmentManager(), "FanDialog");
    }

}
