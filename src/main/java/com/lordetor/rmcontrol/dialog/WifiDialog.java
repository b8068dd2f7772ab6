/*
 * Collects a Wi-Fi network name and password. Once the activity is created, scanWifi loads the
 * system's latest scan results into a list and fills the name field with the connected network.
 * The arrow opens that list in a popup anchored under the name field, and tapping a row copies its
 * SSID into the field. The eye icon toggles password masking, using the view's tag as state.
 * Confirm shows a waiting dialog and starts MyThread, which dismisses it on the main thread after
 * five one-second ticks.
 */
package com.lordetor.rmcontrol.dialog;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.lordetor.rmcontrol.R;
import com.lordetor.rmcontrol.fragment.BaseDialogFrag;
import com.lordetor.rmcontrol.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class WifiDialog extends BaseDialogFrag implements View.OnClickListener {
    /**
     * Created on the first arrow tap and reused after that; its content is the list built in
     * bindEvents.
     */
    private PopupWindow mPopupWindow;
    private ListView mWifiListView;
    private WifiAdapter mWifiAdapter;
    private EditText mEtSsid, mEtPwd;
    private ImageView mIvArrow, mIvEye;
    private WifiManager mWifiManager;
    private List<ScanResult> mScanResults;
    private List<String> mWifiList = new ArrayList<>();
    /**
     * The waiting dialog returned by WifiScanDialog.show; MyThread dismisses it on the main
     * thread.
     */
    private DialogFragment mDialogFragment;
    private MyThread myThread;
    /**
     * threadFlag keeps MyThread looping until the fifth tick clears it; scanning is true while
     * that loop runs.
     */
    private boolean threadFlag = false, scanning = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set in onCreate, before the dialog is created, for it to apply.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle);
        Bundle args = getArguments();
        if (args != null) {
            mViewId = args.getInt("view_id");
            mDefValue = args.getString("def_value");
            // These fields come from BaseDialogFrag. show below sets no arguments, so this block
            // only runs when a caller supplies a bundle, with the listener stored as a
            // Serializable under "result".
            mOnResultListner = (BaseDialogFrag.OnResultListner) args.getSerializable("result");

        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_wifi, container, false);
        bindEvents(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Back closes the dialog, but touches outside it do not.
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(false);
    }

    private void bindEvents(View view) {
        mEtSsid = view.findViewById(R.id.etSsid);
        mEtSsid.setOnClickListener(this);
        mIvArrow = view.findViewById(R.id.ivArrow);
        mIvArrow.setOnClickListener(this);
        mEtPwd = view.findViewById(R.id.etPwd);
        mEtPwd.setOnClickListener(this);
        mIvEye = view.findViewById(R.id.ivEye);
        mIvEye.setOnClickListener(this);
        view.findViewById(R.id.btnConfirm).setOnClickListener(this);
        view.findViewById(R.id.btnCancel).setOnClickListener(this);

        // popWindow
        mWifiListView = new ListView(getActivity());
        // The list and its adapter are created here but stay detached until the popup shows the
        // list.
        mWifiAdapter = new WifiAdapter(getActivity());
        mWifiListView.setAdapter(mWifiAdapter);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView has called bindEvents, so the adapter and the name field exist
        // when scan results arrive.
        scanWifi(getActivity());
    }

    private void scanWifi(Context context) {
        if (mWifiManager == null)
            mWifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // Reads the results the system already holds; no new scan is started here.
        mScanResults = mWifiManager.getScanResults();
        if (mScanResults.size() > 0) {
            mWifiAdapter.setDatas(mScanResults);
            // A connected network's name comes back in quotes, and "Home" becomes Home after the
            // strip below. Unconnected, the unquoted placeholder leaves the field empty.
            String ssid = getConnectWifiSsid(context);
            if (ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
                // strip the surrounding quotes
                ssid = ssid.substring(1, ssid.length() - 1);
                mEtSsid.setText(ssid);
                textInEnd(mEtSsid);
            }
        }

    }

    /**
     * 获取当前连接的 ssid
     */
    private String getConnectWifiSsid(Context context) {
        if (mWifiManager == null)
            mWifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = mWifiManager.getConnectionInfo();
        return wifiInfo.getSSID();
    }

    @Override
    public void onClick(View v) {
        if (R.id.etSsid == v.getId()) {
        } else if (R.id.ivArrow == v.getId()) {
            // The popup copies the name field's width at the first tap and is then reused at that
            // size. Its height is fixed at 1000 pixels. Being focusable, it takes key input, so
            // back closes it.
            if (mPopupWindow == null) {
                mPopupWindow = new PopupWindow(getActivity());
                mPopupWindow.setWidth(mEtSsid.getWidth());
                mPopupWindow.setHeight(1000);
                mPopupWindow.setContentView(mWifiListView);
                mPopupWindow.setFocusable(true);
            }
            mPopupWindow.showAsDropDown(mEtSsid, 0, 0);
        } else if (R.id.ivEye == v.getId()) {
            // The tag is the toggle state: "0" means masked and "1" means visible. The layout must
            // give ivEye an initial string tag, or the cast and equals cannot work.
            if (((String) mIvEye.getTag()).equals("0")) {
                mIvEye.setImageResource(R.drawable.ic_eye_open);
                mIvEye.setTag("1");
                // Plain text shows the password; adding TYPE_TEXT_VARIATION_PASSWORD in the other
                // branch masks it again.
                mEtPwd.setInputType(InputType.TYPE_CLASS_TEXT);
            } else {
                mIvEye.setImageResource(R.drawable.ic_eye_close);
                mIvEye.setTag("0");
                mEtPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
            // set cursor in the end
            textInEnd(mEtPwd);
        } else if (R.id.btnConfirm == v.getId()) {
            // 显示等待dialog
            mDialogFragment = WifiScanDialog.show(getActivity());

            // Set before start so the loop condition holds on the thread's first check.
            threadFlag = true;
            myThread = new MyThread();
            myThread.start();
        } else if (R.id.btnCancel == v.getId()) {
            dismiss();
        }

    }

    public static void show(FragmentActivity activity) {
        WifiDialog dialogFrag = new WifiDialog();
        dialogFrag.show(activity.getSupportFragmentManager(), "WifiDialog");
    }


    /**
     * Counts one tick per second; on the fifth tick, about five seconds in, it clears threadFlag
     * so the loop ends after that pass. An interrupted sleep is printed and the loop carries on.
     */
    class MyThread extends Thread {
        @Override
        public void run() {
            super.run();
            scanning = true;
            int times = 0;
            while (threadFlag) {

                try {
                    Thread.sleep(1000);
                    ++times;
                    LogUtil.e("run: times = " + times);
                    if (times >= 5) {
                        scanning = false;
                        threadFlag = false;
                        // The dialog and the Toast must be touched on the main thread. Once this
                        // dialog has left its activity there is nothing left to close.
                        FragmentActivity activity = getActivity();
                        if (activity == null) {
                            break;
                        }
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Null if confirm never set it; the Toast uses the activity
                                // captured before posting.
                                if (mDialogFragment != null) {
                                    mDialogFragment.dismiss();
                                    Toast.makeText(activity, "ok", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }


            }
        }
    }

    /**
     * Backs the popup list with its own list of scan results, one row per entry.
     */
    public class WifiAdapter extends BaseAdapter {
        private LayoutInflater inflater;
        private List<ScanResult> mDatas = new ArrayList<>();

        public WifiAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        /**
         * Appends to any rows already held, then removes entries with an empty SSID. The i-- after
         * a removal rechecks the element that shifted into index i: removing index 2 moves the old
         * index 3 to 2.
         */
        public void setDatas(List<ScanResult> list) {
            if (list != null && list.size() > 0) {
                mDatas.addAll(list);
                for (int i = 0; i < mDatas.size(); i++) {
                    if (TextUtils.isEmpty(mDatas.get(i).SSID)) {
                        mDatas.remove(i);
                        i--;
                    }
                }
            }
        }


        @Override
        public int getCount() {
            return mDatas.size();
        }

        @Override
        public Object getItem(int position) {
            return mDatas.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.adapter_item_wifi, null);
            }
            // A new listener is attached on every bind, so a recycled row copies the SSID of the
            // position it currently shows.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mEtSsid.setText(mDatas.get(position).SSID);
                    // set cursor in the end
                    textInEnd(mEtSsid);
                }
            });

            ScanResult scanResult = mDatas.get(position);
            ImageView image = convertView.findViewById(R.id.ivWifiSignal);
            // The level is negative in dBm, so its absolute value is compared and also shown as
            // text. For example, -75 becomes 75, which fails the > 100 and > 80 tests, passes >
            // 70, and gets icon 2.
            if (Math.abs(scanResult.level) > 100) {
                image.setImageDrawable(getResources().getDrawable(
                        R.drawable.ic_wifi_signal_0));
            } else if (Math.abs(scanResult.level) > 80) {// 较弱
                image.setImageDrawable(getResources().getDrawable(
                        R.drawable.ic_wifi_signal_1));
            } else if (Math.abs(scanResult.level) > 70) {// 一般
                image.setImageDrawable(getResources().getDrawable(
                        R.drawable.ic_wifi_signal_2));
            } else if (Math.abs(scanResult.level) > 60) {// 较好
                image.setImageDrawable(getResources().getDrawable(
                        R.drawable.ic_wifi_signal_3));
            } else if (Math.abs(scanResult.level) > 50) {// 良好
                image.setImageDrawable(getResources().getDrawable(
                        R.drawable.ic_wifi_signal_4));
            } else {// 满格信号
                image.setImageDrawable(getResources().getDrawable(
                        R.drawable.ic_wifi_signal_4));
            }
            ((TextView) convertView.findViewById(R.id.tvWifiSsid)).setText(scanResult.SSID);
            ((TextView) convertView.findViewById(R.id.tvWifiLevel)).setText(String.valueOf(Math.abs(scanResult.level)));
            return convertView;

        }
    }

}
