/*
 * Dialog that puts checked BLE devices into a mesh group or takes them out of it, using a device
 * list adapter handed in through setAdapter. setAdapter must run before the dialog is used: it
 * switches the adapter into check mode, swaps its item click listener for a check toggle and keeps
 * the old listener, which back() restores. The create and remove buttons copy the checked devices
 * into mUtils.mCmdBleDevices, show a loading view, queue a 12 second timeout message and start
 * sendCmd. sendCmd connects to each checked device in turn on a worker thread and waits on the
 * static Utils.MESH_STATUS, which the GATT callback changes.
 */
package com.lordetor.rmcontrol.fragment;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lordetor.rmcontrol.R;
import com.lordetor.rmcontrol.adapter.ListViewAdapter;
import com.lordetor.rmcontrol.base.BaseReclerViewAdapter;
import com.lordetor.rmcontrol.tools.Utils;

import java.util.List;

public class MeshDialogFragment extends BaseDialogFrag implements View.OnClickListener {
    private static final String TAG = "colin";
    private BaseReclerViewAdapter mBaseReclerViewAdapter;
    /**
     * The adapter's own click listener, saved by setAdapter so back() can put it back.
     */
    private BaseReclerViewAdapter.OnItemClickListener mOnItemClickListener;
    private BaseReclerViewAdapter.OnItemClickListener mCheckToggleListener;
    private EditText et_group;
    private SwipeRefreshLayout mSrl_refresh1;
    private RecyclerView mRv_list1;
    private Utils mUtils;
    /**
     * The list returned by the adapter's getList(); its isChecked flags decide which devices get
     * the command. It stays null until setAdapter runs.
     */
    private List<ListViewAdapter.BleDevice> mBleDeviceList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mUtils = Utils.getUtils(getActivity());
        // Only the ACTION_UP of the back key is consumed and routed to back(), so the adapter is
        // restored and devices disconnected before dismissing; other keys fall through.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    back();
                    return true;
                }
                return false;
            }
        });
        View view = View.inflate(getContext(), R.layout.dialog_fragment_mesh, container);
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);


        et_group = view.findViewById(R.id.et_group);
        view.findViewById(R.id.btn_back).setOnClickListener(this);
        view.findViewById(R.id.btn_create_group).setOnClickListener(this);
        view.findViewById(R.id.btn_remove_group).setOnClickListener(this);


        mSrl_refresh1 = view.findViewById(R.id.srl_refresh1);
        mRv_list1 = view.findViewById(R.id.rv_list1);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        linearLayoutManager.setReverseLayout(false);
        mRv_list1.setLayoutManager(linearLayoutManager);
        // A pull starts a data-mode scan only if none is running, and the spinner is stopped at
        // once rather than when the scan ends.
        mSrl_refresh1.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (!mUtils.isScanning()) {
                    mUtils.scanLeDevice(true, Utils.MODE_DATA, 0);
                }
                mSrl_refresh1.setRefreshing(false);
            }
        });


        // The adapter is attached only if setAdapter ran before the view was created.
        if (mBaseReclerViewAdapter != null) {
            mRv_list1.setAdapter(mBaseReclerViewAdapter);
        }
        mRv_list1.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        return view;

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // requestFeature has to come before super.onActivityCreated, because DialogFragment sets
        // the dialog's content view there and window features cannot be requested after that.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // Full screen width, height fitted to the content.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Undoes setAdapter: refreshList(0) leaves the check mode set by refreshList(1) and the saved
     * listener is restored. This needs setAdapter to have run first.
     */
    private void back() {
        mUtils.disconnectDevices();
        mBaseReclerViewAdapter.refreshList(0);
        mBaseReclerViewAdapter.setOnItemClickListener(mOnItemClickListener);
        dismiss();
    }

    @Override
    public void onClick(View view) {
        if (R.id.btn_back == view.getId()) {
            back();
        } else if (R.id.btn_create_group == view.getId()) {
            if (mBleDeviceList == null) {
                return;
            }
            mUtils.disconnectDevices();
            // The trimmed name goes into static Utils.groupName before it is checked; for example
            // " abc " trims to "abc", length 3, which is under 4 and shows the group name error.
            Utils.groupName = et_group.getText().toString().trim();
            if (Utils.groupName.length() < 4) {
                Utils.showDialog(getActivity(), getString(R.string.m_error_group_name_error));
                return;
            }
            if (mBleDeviceList.size() <= 0) {
                Utils.showDialog(getActivity(), getString(R.string.m_select_device));
                return;
            }
            // The list is rebuilt from the checked entries each time, so devices left over from an
            // earlier command are dropped.
            mUtils.mCmdBleDevices.clear();
            for (int i = 0; i < mBleDeviceList.size(); i++) {
                if (mBleDeviceList.get(i).isChecked) {
                    mUtils.mCmdBleDevices.add(mBleDeviceList.get(i));
                }
            }
            if (mUtils.mCmdBleDevices.size() <= 0) {
                Utils.showDialog(getActivity(), getString(R.string.m_select_device));
                return;
            }
            mUtils.showLoading(getActivity(), null);
            // Queues message 3 on mUtils.mHandler for 12000 ms later; sendCmd clears every pending
            // message on that handler when it finishes with status 0.
            mUtils.mHandler.sendEmptyMessageDelayed(3, 12000);
            sendCmd(Utils.MODE_CMD_JOIN);
        } else if (R.id.btn_remove_group == view.getId()) {
            // Same flow as creating a group, but no group name is needed and the exit command is
            // sent.
            if (mBleDeviceList == null) {
                return;
            }
            mUtils.disconnectDevices();
            if (mBleDeviceList.size() <= 0) {
                Utils.showDialog(getActivity(), getString(R.string.m_select_device));
                return;
            }
            mUtils.mCmdBleDevices.clear();
            for (int i = 0; i < mBleDeviceList.size(); i++) {
                if (mBleDeviceList.get(i).isChecked) {
                    mUtils.mCmdBleDevices.add(mBleDeviceList.get(i));
                }
            }
            if (mUtils.mCmdBleDevices.size() <= 0) {
                Utils.showDialog(getActivity(), getString(R.string.m_select_device));
                return;
            }

            mUtils.showLoading(getActivity(), null);
            mUtils.mHandler.sendEmptyMessageDelayed(3, 12000);
            sendCmd(Utils.MODE_CMD_EXIT);
        }
    }

    /**
     * Runs on a new thread because it blocks with sleeps while each connection completes; UI work
     * is posted back with runOnUiThread.
     */
    private void sendCmd(final int modeType) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < mBleDeviceList.size(); i++) {
                    if (!mBleDeviceList.get(i).isChecked) {
                        continue;
                    }
                    // Status and mode are set before connectGatt so the shared Utils.mGattCallback
                    // sees them for this device; the returned BluetoothGatt is kept in the static
                    // Utils.mBluetoothGattList.
                    Utils.MESH_STATUS = 1;
                    Utils.mMODE_TYPE = modeType;
                    Utils.mBluetoothGattList.add(mBleDeviceList.get(i).device.connectGatt(getActivity(), false, Utils.mGattCallback));
                    // Wait until the GATT callback moves the status off 1
                    while (Utils.MESH_STATUS == 1) {
                        // Polls every 500 ms. Any status other than 1 ends the wait: 2 or 3 moves
                        // on to the next checked device and 0 stops the whole loop.
                        mUtils.threadSleep(500);
                        if (Utils.MESH_STATUS == 2) {
                            break;
                        } else if (Utils.MESH_STATUS == 3) {
                            break;
                        } else if (Utils.MESH_STATUS == 0) {
                            break;
                        }
                    }
                    // Status 0 stops the loop, so no further devices are connected.
                    if (Utils.MESH_STATUS == 0) {
                        break;
                    }
                }
                // The result dialog is shown only when the final status is 0; if the last device
                // ends with 2 or 3, this thread does nothing more.
                if (Utils.MESH_STATUS == 0) {
                    // Passing null removes every pending callback and message on the handler,
                    // including the 12 second message 3 queued by onClick.
                    mUtils.mHandler.removeCallbacksAndMessages(null);
                    mUtils.threadSleep(1000);
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mUtils.closeLoading();
                            // The message matches the command sent: the join text for
                            // MODE_CMD_JOIN and the exit text for MODE_CMD_EXIT. A data-mode scan
                            // is then started again.
                            if (modeType ==Utils.MODE_CMD_JOIN) {
                                Utils.showDialog(getActivity(), getString(R.string.m_john_group));
                            }else  if (modeType ==Utils.MODE_CMD_EXIT) {
                                Utils.showDialog(getActivity(), getString(R.string.m_exit_group));
                            }
                            mUtils.startScan(Utils.MODE_DATA);

                        }
                    });
                }
            }
        }).start();
    }

    public void setAdapter(BaseReclerViewAdapter baseReclerViewAdapter) {
        // The toggle listener is created once and reads the mBaseReclerViewAdapter field each time
        // it is clicked, so it acts on whichever adapter was set most recently.
        if (mCheckToggleListener == null) {
            mCheckToggleListener = new BaseReclerViewAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Log.e(TAG, "onItemClick: onCreateView");
                    mBaseReclerViewAdapter.setCheckStatus(view, position);

                }
            };
        }
        mBaseReclerViewAdapter = baseReclerViewAdapter;
        // Puts the adapter into check mode; back() reverses this with refreshList(0).
        mBaseReclerViewAdapter.refreshList(1);
        mOnItemClickListener = mBaseReclerViewAdapter.getOnItemClickListener();
        mBaseReclerViewAdapter.setOnItemClickListener(mCheckToggleListener);

        mBleDeviceList = mBaseReclerViewAdapter.getList();
    }
}
