/*
 * One shared hub for the Bluetooth LE link to a control box, used from screens, from GATT binder
 * threads and from its own sender thread. scanLeDevice fills the list adapter. getServices or
 * reconnection calls connect, and the GATT callback then finds the write and notify pair listed in
 * UuidUtil's map, enables notifications, and sets bleGatt and the write characteristic that every
 * send goes through. Incoming notifications go as hex to curActivity, and lifting-table replies
 * (ops 0x97 to 0x9C) are parsed on the main thread into listener calls. Mesh group commands use a
 * separate static callback that writes queued frames one per completed write.
 */
package com.lordetor.rmcontrol.tools;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.ParcelUuid;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.ixmevio.mh.ui.utils.UuidUtil;
import com.lordetor.rmcontrol.AppJava;
import com.lordetor.rmcontrol.R;
import com.lordetor.rmcontrol.adapter.ListViewAdapter;
import com.lordetor.rmcontrol.base.BaseActivity;
import com.lordetor.rmcontrol.base.BaseReclerViewAdapter;
import com.lordetor.rmcontrol.bean.UuidValue;
import com.lordetor.rmcontrol.fragment.RemoteFragment;
import com.lordetor.rmcontrol.loading.LoadingDialog;
import com.lordetor.rmcontrol.view.RichButton;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 蓝牙工具类（单例）：扫描控制盒、连接、收发 5 字节数据帧 6E op b2 b3 sum（sum 为前四字节和的低 8 位），
 * 按键发送、升降桌回复解析、Mesh 组命令，以及本地存储等静态工具方法。
 */
public class Utils {
    /**
     * Values for mMODE_TYPE; the Mesh callback reads it to choose join frames, exit frames or
     * none.
     */
    public static final int MODE_DATA = 0;//普通扫描/数据模式
    public static final int MODE_CMD_JOIN = 1;//Mesh 加入组
    public static final int MODE_CMD_EXIT = 2;//Mesh 退出组
    private static final long SCAN_PERIOD = 10000;//扫描时长
    private static final long CONNECT_TIME = 10000;//连接超时
    private static final int SEND_INTERVAL = 100;//长按时按键重复发送间隔(ms)
    /**
     * Chunk length for splitPacketSend: a 45-byte packet goes out as 20, 20 and 5 bytes.
     */
    private static final int PACKET_SIZE = 20;//特征值一次可写的字节数
    /**
     * The descriptor that enableNotification writes to switch notifications on.
     */
    private static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static Utils utils;

    public static ListViewAdapter.BleDevice bleDevice;//当前连接的设备
    public static String groupName;//Mesh 组名
    public static int mMODE_TYPE = MODE_DATA;
    /**
     * Mesh 命令状态：1 正在发送，2 该设备已接受且还有设备，0 最后一个设备已接受，3 该设备失败
     */
    public static volatile int MESH_STATUS;
    /**
     * Copy-on-write, so disconnectDevices iterates over a snapshot even if the list changes
     * meanwhile.
     */
    public static List<BluetoothGatt> mBluetoothGattList = new CopyOnWriteArrayList<>();
    /**
     * Frames still to be written to the device being commanded. onServicesDiscovered refills it
     * and each write callback takes one, so it serves one device at a time.
     */
    private static final Queue<byte[]> mMeshFrames = new ConcurrentLinkedQueue<>();

    public BaseReclerViewAdapter mBaseReclerViewAdapter;
    public BaseActivity curActivity;//前台界面，接收 onUpdate
    public String localInterfaceNo;//遥控器接口编号（广播名前四位，小写）
    public String mOriginalInterfaceNo;
    public String bleAvName;//广播名
    public int blePosition;
    /**
     * These three are written on the GATT callback thread and read from the main and sender
     * threads, hence volatile.
     */
    public volatile BluetoothGatt bleGatt;
    public volatile BluetoothGattCharacteristic bleGattCharacteristicWrite;
    public volatile boolean isConnected;
    public LoadingDialog loadingDialog;
    public int curMode;//按摩模式 0/1/2
    public List<String> alarmCommandList = new ArrayList<>();
    public List<ListViewAdapter.BleDevice> mCmdBleDevices = new ArrayList<>();

    /**
     * Main-thread handler for the scan and connect timers, and for UI work posted from GATT
     * callbacks, which run on binder threads.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    public Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 3) {//Mesh 命令 12 秒超时
                showResult(false);
                // The one-second delay keeps the failure mark on screen before the dialog closes.
                handler.postDelayed(() -> {
                    closeLoading();
                    if (curActivity != null) {
                        showDialog(curActivity, curActivity.getString(R.string.m_connect_over_time));
                    }
                }, 1000);
            }
        }
    };

    private OnEndOfScanListener mOnEndOfScanListener;
    private OnGetBleGattServiceListener mOnGetBleGattServiceListener;
    private boolean mScanning;
    /**
     * Decides whether a disconnect or the timer counts as a failed connection; it is cleared on
     * success or failure.
     */
    private boolean mConnecting;//连接中（服务未发现）
    private boolean mOpenRemote;//连接成功后是否打开遥控器（重连时不打开）
    /**
     * The activity that shows the failure dialog for the current attempt.
     */
    private Activity mConnectActivity;
    private BluetoothGatt mConnectGatt;

    private LiftingLisenter mLiftingLisenter;
    private ITableOld mITableOld;
    private TableCall mTableCall;
    private OldPack mOldPack;

    //按键发送状态：1 时发送线程重复发送 bytesData，-1 保持模式空闲
    private volatile int comMode = -1;
    private volatile byte[] bytesData;
    private volatile byte[] longData;//长按指令，null 为无
    private volatile int countTime;//长按时间(ms)
    private volatile int side;//帧的第三字节
    /**
     * Uptime when a repeating key went down; repeatKey compares it with countTime.
     */
    private volatile long pressTime;
    /**
     * Non-null while the repeat thread runs; it is read and cleared under the instance lock.
     */
    private Thread mSender;

    public interface OnEndOfScanListener {
        void onEndOfScan();
    }

    public interface OnGetBleGattServiceListener {
        void onGetBleGattService();
    }

    /**
     * 升降桌类型：true 为可手动操作的旧桌（显示手动键、单位开关，标尺可拖动）
     */
    public interface ITableOld {
        void isShow(boolean isShow);
    }

    /**
     * 升降桌错误码 "01"/"02"/"03"
     */
    public interface TableCall {
        void onError(String errCode);
    }

    /**
     * 升降桌原始回复（十六进制大写）
     */
    public interface OldPack {
        void onPack(String data);
    }

    private Utils() {
    }

    /**
     * Creates the instance lazily under the class lock, so concurrent first calls still share one
     * instance.
     */
    public static synchronized Utils getInstance() {
        if (utils == null) {
            utils = new Utils();
        }
        return utils;
    }

    /**
     * Returns the same singleton; context is not used.
     */
    public static Utils getUtils(Context context) {
        return getInstance();
    }

    public void setOnEndOfScanListener(OnEndOfScanListener listener) {
        mOnEndOfScanListener = listener;
    }

    public void setOnGetBleGattServiceListener(OnGetBleGattServiceListener listener) {
        mOnGetBleGattServiceListener = listener;
    }

    // ---------------------------------------------------------------- 扫描

    private final ScanCallback mScanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            // Called for each advertisement. The adapter must be a ListViewAdapter and must be set
            // before scanning.
            ScanRecord record = result.getScanRecord();
            ListViewAdapter.BleDevice device = new ListViewAdapter.BleDevice(result.getDevice(), record.getDeviceName(), result.getRssi());
            // Mesh 组名：广播中该服务的 Service Data（UTF-8），无则未分组
            for (ParcelUuid uuid : record.getServiceUuids()) {
                byte[] group = record.getServiceData(uuid);
                // Only services in the UuidUtil map that carry service data set the group, so the
                // last such service wins.
                if (UuidUtil.INSTANCE.getUuidMap().containsKey(uuid.getUuid()) && group != null) {
                    device.device_group = new String(group, StandardCharsets.UTF_8);
                }
            }
            ((ListViewAdapter) mBaseReclerViewAdapter).addDevice(device);
        }
    };

    private final Runnable mEndOfScan = this::stopScan;

    /**
     * @param period 扫描时长(ms)，0 为默认 10 秒
     */
    public void scanLeDevice(boolean enable, int mode, int period) {
        if (!enable) {
            stopScan();
            return;
        }
        // With Bluetooth off or missing the call does nothing, and no end-of-scan event follows.
        if (!getBluetoothStatus()) {
            return;
        }
        mMODE_TYPE = mode;
        List<ScanFilter> filters = new ArrayList<>();
        // One filter per known service UUID, so only devices advertising one of them are reported.
        for (UUID uuid : UuidUtil.INSTANCE.getUuidMap().keySet()) {
            filters.add(new ScanFilter.Builder().setServiceUuid(new ParcelUuid(uuid)).build());
        }
        // 每次扫描重新列出设备
        mBaseReclerViewAdapter.getList().clear();
        mBaseReclerViewAdapter.notifyDataSetChanged();
        // Removing the old timer first keeps a restarted scan from being cut short by the previous
        // one.
        handler.removeCallbacks(mEndOfScan);
        handler.postDelayed(mEndOfScan, period > 0 ? period : SCAN_PERIOD);
        mScanning = true;
        getScanner().startScan(filters, new ScanSettings.Builder().build(), mScanCallback);
    }

    public void startScan(int mode) {
        scanLeDevice(true, mode, 0);
    }

    public boolean isScanning() {
        return mScanning;
    }

    public void stopScan() {
        // Runs from the timer or on request; the end listener fires even if no scan was running.
        handler.removeCallbacks(mEndOfScan);
        if (mScanning) {
            mScanning = false;
            // Stopping the scanner needs the adapter to be on; if Bluetooth went off, only the
            // flag is cleared.
            if (getBluetoothStatus()) {
                getScanner().stopScan(mScanCallback);
            }
        }
        if (mOnEndOfScanListener != null) {
            mOnEndOfScanListener.onEndOfScan();
        }
    }

    private BluetoothLeScanner getScanner() {
        return BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner();
    }

    public boolean getBluetoothStatus() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    // ---------------------------------------------------------------- 连接

    /**
     * 连接列表中第 position 个设备，发现服务后打开遥控器
     */
    public void getServices(Activity act, int position) {
        stopScan();
        // position must index the adapter's current list. The chosen device becomes the global
        // bleDevice that connect and saveIcon use.
        bleDevice = (ListViewAdapter.BleDevice) mBaseReclerViewAdapter.getList().get(position);
        blePosition = position;
        bleAvName = bleDevice.name;
        showLoading(act, act.getString(R.string.m_loading));
        connect(act, true);
    }

    /**
     * 连接断开后重新连接当前设备（工作线程调用）
     */
    public void reconnection(Activity act) {
        // false means that on success the remote is not reopened; only the loading dialog is
        // closed.
        connect(act, false);
    }

    private void connect(Activity act, boolean openRemote) {
        mConnectActivity = act;
        mOpenRemote = openRemote;
        mConnecting = true;
        isConnected = false;
        // Any earlier connection is closed before the new one, so bleGatt holds at most one GATT
        // client.
        if (bleGatt != null) {
            bleGatt.close();
            bleGatt = null;
        }
        // The timer is posted before connectGatt, so a connection that never reports back still
        // fails after 10 s.
        handler.postDelayed(mConnectTimeout, CONNECT_TIME);
        // autoConnect false makes one direct attempt; its results come to mBleGattCallback.
        mConnectGatt = bleDevice.device.connectGatt(act, false, mBleGattCallback);
    }

    private final Runnable mConnectTimeout = () -> {
        // Acts only if the attempt has not finished yet.
        if (mConnecting && mConnectGatt != null) {
            connectFailed(mConnectGatt, R.string.m_connect_failure);
        }
    };

    private void connectFailed(BluetoothGatt gatt, int msgId) {
        // Clearing mConnecting and the timer first keeps a later disconnect or timeout from
        // reporting the same failure again.
        mConnecting = false;
        handler.removeCallbacks(mConnectTimeout);
        gatt.close();
        // Dialogs need the main thread, and mConnectActivity must still be set.
        handler.post(() -> {
            closeLoading();
            showDialog(mConnectActivity, mConnectActivity.getString(msgId));
        });
    }

    /**
     * 服务 UUID 在 UuidUtil.uuidMap 中的写、通知特征值；无则 null
     */
    private static BluetoothGattCharacteristic[] findCharacteristics(BluetoothGatt gatt) {
        // The first service in the map that has both characteristics wins: [0] is the write
        // characteristic and [1] the notify one.
        for (BluetoothGattService service : gatt.getServices()) {
            UuidValue value = UuidUtil.INSTANCE.getUuidMap().get(service.getUuid());
            if (value != null) {
                BluetoothGattCharacteristic write = service.getCharacteristic(value.getWriteUuid());
                BluetoothGattCharacteristic notify = service.getCharacteristic(value.getNotifyUuid());
                if (write != null && notify != null) {
                    return new BluetoothGattCharacteristic[]{write, notify};
                }
            }
        }
        return null;
    }

    /**
     * 打开通知；返回是否写了通知描述符（写完后 onDescriptorWrite 回调）
     */
    @SuppressWarnings("deprecation")
    private static boolean enableNotification(BluetoothGatt gatt, BluetoothGattCharacteristic notify) {
        // Local notification routing is switched on even when no descriptor write follows.
        gatt.setCharacteristicNotification(notify, true);
        BluetoothGattDescriptor descriptor = notify.getDescriptor(CCCD);
        if (descriptor == null) {
            return false;
        }
        descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        // true means the write was started and onDescriptorWrite will follow. Only one GATT
        // operation runs at a time, so callers wait for that callback before writing.
        return gatt.writeDescriptor(descriptor);
    }

    private final BluetoothGattCallback mBleGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                // Services are discovered after each connect; the status argument is not checked.
                gatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                isConnected = false;
                // After a successful connection a drop only clears isConnected; before that, it
                // counts as a failure.
                if (mConnecting) {
                    connectFailed(gatt, R.string.m_connect_failure);
                }
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            BluetoothGattCharacteristic[] characteristics = findCharacteristics(gatt);
            if (characteristics == null) {
                connectFailed(gatt, R.string.m_get_service_failed);
                return;
            }
            mConnecting = false;
            handler.removeCallbacks(mConnectTimeout);
            enableNotification(gatt, characteristics[1]);
            // These are assigned before isConnected is set. Because the fields are volatile, a
            // thread that sees isConnected as true also sees them.
            bleGattCharacteristicWrite = characteristics[0];
            bleGatt = gatt;
            // Takes the first four characters of the advertised name, lowercased: a name starting
            // AB12 gives ab12. The name needs at least four characters.
            localInterfaceNo = bleAvName.substring(0, 4).toLowerCase();
            isConnected = true;
            // Only a first connection made through getServices opens the remote; the dialog closes
            // either way.
            handler.post(() -> {
                closeLoading();
                if (mOpenRemote && mOnGetBleGattServiceListener != null) {
                    mOnGetBleGattServiceListener.onGetBleGattService();
                }
            });
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            byte[] data = characteristic.getValue();
            // Byte 1 is the op code, read unsigned.
            int op = data[1] & 0xFF;
            if (op >= 0x97 && op <= 0x9C) {
                // Parsed on the main thread so that the table listeners run there; data is the
                // array captured in this callback.
                handler.post(() -> parseTable(data));
            }
            if (curActivity != null) {
                // Every frame, table or not, reaches the foreground screen as uppercase hex, on
                // the callback thread.
                curActivity.onUpdate(bytesToHex(data));
            }
        }
    };

    /**
     * 升降桌回复（控制盒 → 手机），高度为十分之一厘米按 100 进制拆分（同 0x88）：
     * 6E 97 t 00     桌型，t=01 旧桌（setITableOld(true)），00 新桌
     * 6E 98 u 00     单位，u=00 厘米，01 英寸（setUnit("00"/"01")）
     * 6E 99 lo up    升降范围，整厘米（setRange）
     * 6E 9A h/100 h%100  当前高度（回复 6E 94，setInitHeight）
     * 6E 9B h/100 h%100  移动中的高度（setHeight）
     * 6E 9C 00 e     错误码 e=01/02/03（setTableCall("01"...)）
     */
    private void parseTable(byte[] data) {
        // Bytes are read unsigned, and the height is b2 * 100 + b3 tenths of a cm. For example, 07
        // 50 gives 7 * 100 + 80 = 780, which is 78.0 cm, and 78 / 2.54 rounds to 30.7 inches.
        int b2 = data[2] & 0xFF;
        int b3 = data[3] & 0xFF;
        float cm = (b2 * 100 + b3) / 10f;
        switch (data[1] & 0xFF) {
            case 0x97:
                if (mITableOld != null) {
                    // Only 01 counts as the old table.
                    mITableOld.isShow(b2 == 1);
                }
                break;
            case 0x98:
                if (mLiftingLisenter != null) {
                    // The unit is passed as two-digit uppercase hex, so 1 becomes 01.
                    mLiftingLisenter.setUnit(String.format("%02X", b2));
                }
                break;
            case 0x99:
                if (mLiftingLisenter != null) {
                    // The range bytes are whole cm and are passed unscaled.
                    mLiftingLisenter.setRange(b2, b3);
                }
                break;
            case 0x9A:
                if (mLiftingLisenter != null) {
                    mLiftingLisenter.setInitHeight(cm, getFloatNum(cm / 2.54f, 1));
                }
                break;
            case 0x9B:
                if (mLiftingLisenter != null) {
                    mLiftingLisenter.setHeight(cm, getFloatNum(cm / 2.54f, 1));
                }
                break;
            case 0x9C:
                if (mTableCall != null) {
                    // The error code comes from b3, not b2.
                    mTableCall.onError(String.format("%02X", b3));
                }
                break;
        }
        // Every table frame also goes raw to mOldPack, after its specific callback.
        if (mOldPack != null) {
            mOldPack.onPack(bytesToHex(data));
        }
    }

    public void setLiftingLisenter(LiftingLisenter liftingLisenter) {
        mLiftingLisenter = liftingLisenter;
    }

    public void setITableOld(ITableOld iTableOld) {
        mITableOld = iTableOld;
    }

    public void setTableCall(TableCall tableCall) {
        mTableCall = tableCall;
    }

    public void setOldPack(OldPack oldPack) {
        mOldPack = oldPack;
    }

    /**
     * 断开当前设备
     */
    public void disconnect() {
        // Stops the repeat thread's sending first. bleGatt is cleared before closing, so write()
        // sees no connection.
        setComMode(-1);
        isConnected = false;
        BluetoothGatt gatt = bleGatt;
        bleGatt = null;
        if (gatt != null) {
            gatt.disconnect();
            gatt.close();
        }
    }

    /**
     * 返回上一界面，不断开蓝牙
     */
    public void backWithoutDisconnect(Activity act) {
        // Only finishes the activity; the singleton keeps the connection open.
        act.finish();
    }

    // ---------------------------------------------------------------- 发送

    private synchronized void write(byte[] value) {
        // Synchronized so the sender thread and other callers cannot interleave setValue and
        // writeCharacteristic. Without a connection the bytes are dropped.
        if (bleGatt != null && bleGattCharacteristicWrite != null) {
            bleGattCharacteristicWrite.setValue(value);
            bleGatt.writeCharacteristic(bleGattCharacteristicWrite);
        }
    }

    /**
     * 发送 6E op b2 b3，末尾加校验和
     */
    public static void sendBytesData(Byte[] data) {
        // data must hold at least four elements; any further elements are ignored.
        getInstance().write(frame(data[0], data[1], data[2], data[3]));
    }

    /**
     * 5 字节帧：四个字节加校验和（前四字节和的低 8 位）
     */
    private static byte[] frame(int b0, int op, int b2, int b3) {
        byte[] frame = {(byte) b0, (byte) op, (byte) b2, (byte) b3, 0};
        for (int i = 0; i < 4; i++) {
            // byte += wraps around, keeping only the low 8 bits: 6E 9A 01 2C sums to 0x135, so the
            // checksum is 35.
            frame[4] += frame[i];
        }
        return frame;
    }

    /**
     * 发送按键帧 6E 01 n key[0]
     */
    public void sendData(int n, byte[] key) {
        // Only key[0] is sent, and n goes into byte 2.
        sendBytesData(new Byte[]{(byte) 0x6E, (byte) 0x01, (byte) n, key[0]});
    }

    /**
     * 十六进制长包按特征值可写的长度（20 字节）依次分包发送
     */
    public void splitPacketSend(String hex) {
        byte[] data = hexStringToBytes(hex);
        for (int i = 0; i < data.length; i += PACKET_SIZE) {
            if (i > 0) {
                // Waits 50 ms between packets on the calling thread, so a long packet blocks that
                // thread for the whole send.
                threadSleep(50);
            }
            write(Arrays.copyOfRange(data, i, Math.min(data.length, i + PACKET_SIZE)));
        }
    }

    /**
     * 向控制盒查询其功能设置（6E 20 00 00），控制盒按其功能逐条回复：
     * 闹钟 6E 07 00 s，LED 6E 0B 定时，香薰 6E 10/11/12 时间
     */
    public void readDataFromControlBox() {
        sendBytesData(new Byte[]{(byte) 0x6E, (byte) 0x20, (byte) 0, (byte) 0});
    }

    /**
     * RemoteFragment 构建遥控器界面时调用：不再有按住的按键，闹钟指令重新收集
     */
    public void setPressed(boolean pressed) {
        if (pressed) {
            // Only true has an effect.
            alarmCommandList.clear();
            setComMode(-1);
        }
    }

    public void setBytesData(byte[] data) {
        bytesData = data;
        // A key set here never triggers a long press, because longData is cleared.
        longData = null;
        side = 0;
    }

    /**
     * 1：发送线程每 100 ms 重复发送当前按键，其他值停止
     */
    public void setComMode(int mode) {
        synchronized (this) {
            comMode = mode;
            // A sender thread is started only when none is running. If comMode goes to 0 and back
            // to 1 within one 100 ms tick, the existing thread simply carries on.
            if (mode == 1 && mSender == null) {
                mSender = new Thread(this::repeatKey);
                mSender.start();
            }
        }
    }

    public int getComMode() {
        return comMode;
    }

    public void setCountTime(int time) {
        countTime = time;
    }

    /**
     * 停止重复发送
     */
    public void stopCommand(Activity act) {
        setComMode(0);
    }

    private void repeatKey() {
        while (true) {
            // The first repeat comes 100 ms after the press frame that combineData already sent.
            threadSleep(SEND_INTERVAL);
            synchronized (this) {
                if (comMode != 1) {
                    // Clearing mSender under the same lock lets the next setComMode(1) start a new
                    // thread.
                    mSender = null;
                    return;
                }
                // 按住超过长按时间发送一次长按指令，之后不再重复
                if (longData != null && SystemClock.uptimeMillis() - pressTime >= countTime) {
                    // With countTime 1000, the key repeats at about 100, 200, ... 900 ms and the
                    // long command goes once at about 1000 ms. comMode 0 then ends the thread on
                    // its next tick.
                    sendData(side, longData);
                    comMode = 0;
                } else {
                    sendData(side, bytesData);
                }
            }
        }
    }

    /**
     * 遥控器按键：按下发送 press_short 的按键帧 6E 01 b2 key。
     * press_keep 点一下持续发送、再点一下结束；press_long/press_short/press_end(3)/双控(10) 按住时重复发送，
     * 按住超过长按时间（setCountTime）发一次 press_long 指令；其余按下只发一次。松开发送结束帧（保持模式除外）。
     * b2：双控 3；带标签的按键按所选头部/脚部 1/2；否则为按摩模式 curMode。
     */
    public void combineData(Activity act, MotionEvent event, RichButton btn, int pressStatus, String tagFlag, boolean tagBool) {
        // Keys without a short command send nothing, on press or on release.
        if (btn.getPressShort() == null) {//无指令的按键（如释放/保持）不发送
            return;
        }
        // Press kinds are numbers stored as string resources and parsed on each call.
        int keep = Integer.parseInt(act.getString(R.string.press_keep));
        byte[] end = hexStringToBytes(act.getString(R.string.com_end));
        // On release, repeating stops and the end command is sent with b2 0. In keep mode release
        // is ignored, because a second tap ends the command instead. Any action other than
        // ACTION_UP is treated as a press.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (pressStatus != keep) {
                setComMode(0);
                sendData(0, end);
            }
            return;
        }
        // Worked cases: status 10 gives 3; a tag equal to tag_none gives curMode; otherwise
        // tagBool true gives 1 and false gives 2.
        int b2 = pressStatus == 10 ? 3 : tagFlag.equals(act.getString(R.string.tag_none)) ? curMode : tagBool ? 1 : 2;
        byte[] key = hexStringToBytes(btn.getPressShort());
        if (pressStatus == keep) {
            // A second tap on a keep key stops repeating (-1) and sends the end command.
            if (comMode == 1) {
                setComMode(-1);
                sendData(0, end);
                return;
            }
            setBytesData(key);
            // side is set after setBytesData, which resets it to 0.
            side = b2;
        } else if (pressStatus == 10 || pressStatus == Integer.parseInt(act.getString(R.string.press_long))
                || pressStatus == Integer.parseInt(act.getString(R.string.press_short))
                || pressStatus == Integer.parseInt(act.getString(R.string.press_end))) {
            // pressTime starts the long-press clock that repeatKey checks.
            bytesData = key;
            longData = btn.getPressLong() == null ? null : hexStringToBytes(btn.getPressLong());
            side = b2;
            pressTime = SystemClock.uptimeMillis();
            // When there is no positive long-press time, the long command is sent at once and
            // nothing repeats.
            if (longData != null && countTime <= 0) {
                sendData(b2, longData);
                return;
            }
        } else {
            // Any other press kind sends the key once without repeating; release still sends the
            // end frame.
            sendData(b2, key);
            return;
        }
        // Keep keys and repeating keys send their first frame now, then hand over to the repeat
        // thread.
        sendData(b2, key);
        setComMode(1);
    }

    // ---------------------------------------------------------------- 界面

    /**
     * 遥控器内切换到布局 "f" + tag
     */
    public void setFragment(Activity act, String tag) {
        // The layout name is f plus the lowercased tag, so tag AB12 looks up fab12; 0 means there
        // is no such layout.
        int layoutId = act.getResources().getIdentifier("f" + tag.toLowerCase(), "layout", act.getPackageName());
        if (layoutId == 0) {
            showDialog(act, act.getString(R.string.m_error_no_interface));
            return;
        }
        // On success the tag becomes the interface number. The activity must be a FragmentActivity
        // that hosts fl_remote.
        localInterfaceNo = tag.toLowerCase();
        ((FragmentActivity) act).getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_remote, new RemoteFragment(act, layoutId)).commit();
    }

    public void showLoading(Context context, String msg) {
        // Only the latest dialog is kept for closeLoading and showResult.
        loadingDialog = new LoadingDialog(context, msg);
        loadingDialog.show();
    }

    public void closeLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // Setting it to null turns later showResult and closeLoading calls into no-ops.
            loadingDialog = null;
        }
    }

    private void showResult(boolean success) {
        if (loadingDialog != null) {
            loadingDialog.showResult(success);
        }
    }

    public static void showDialog(Context context, String msg) {
        new AlertDialog.Builder(context)
                .setMessage(msg)
                .setPositiveButton(R.string.f_confirm, null)
                .show();
    }

    public static void showToast(Context context, String msg) {
        // The toast uses a custom view from toast_layout, with the message in toast_text.
        View view = LayoutInflater.from(context).inflate(R.layout.toast_layout, null);
        ((TextView) view.findViewById(R.id.toast_text)).setText(msg);
        Toast toast = new Toast(context);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * 手电筒
     */
    public void setTorch(boolean on) {
        CameraManager manager = (CameraManager) AppJava.getContext().getSystemService(Context.CAMERA_SERVICE);
        try {
            // Only the first camera id is switched; with no cameras nothing happens.
            for (String id : manager.getCameraIdList()) {
                manager.setTorchMode(id, on);
                break;
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    // ---------------------------------------------------------------- Mesh

    /**
     * Mesh 组命令（逐台连接发送）：
     * 加入 6E 30 i c（组名第 i 个字节 c，逐字节）后 6E 31 len 00；退出 6E 32 00 00。
     * 控制盒应答 6E 33 op r（op 为 31/32，r=00 成功，否则失败）。
     */
    public static BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            // Shared by every Mesh connection; each device's services are discovered after it
            // connects.
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                gatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED && MESH_STATUS == 1) {
                MESH_STATUS = 3;
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            BluetoothGattCharacteristic[] characteristics = findCharacteristics(gatt);
            if (characteristics == null) {
                MESH_STATUS = 3;
                return;
            }
            // The queue is rebuilt for each device. Joining group ab gives 6E 30 00 61, 6E 30 01
            // 62 and then 6E 31 02 00, each followed by its checksum.
            mMeshFrames.clear();
            if (mMODE_TYPE == MODE_CMD_JOIN) {
                byte[] name = groupName.getBytes(StandardCharsets.UTF_8);
                for (int i = 0; i < name.length; i++) {
                    mMeshFrames.add(frame(0x6E, 0x30, i, name[i]));
                }
                mMeshFrames.add(frame(0x6E, 0x31, name.length, 0));
            } else if (mMODE_TYPE == MODE_CMD_EXIT) {
                mMeshFrames.add(frame(0x6E, 0x32, 0, 0));
            }
            // If no descriptor write was started, writing begins now; otherwise onDescriptorWrite
            // begins it.
            if (!enableNotification(gatt, characteristics[1])) {
                writeMeshFrame(gatt, characteristics[0]);
            }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            writeMeshFrame(gatt, findCharacteristics(gatt)[0]);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            // Each finished write sends the next frame, which keeps one GATT write in flight at a
            // time; the chain stops when the queue is empty.
            writeMeshFrame(gatt, characteristic);
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            byte[] data = characteristic.getValue();
            // Only 6E 33 acknowledgements count, and byte 2 is not compared with the op that was
            // sent.
            if ((data[1] & 0xFF) != 0x33) {
                return;
            }
            if (data[3] != 0) {
                MESH_STATUS = 3;
                return;
            }
            List<ListViewAdapter.BleDevice> devices = getInstance().mCmdBleDevices;
            // The device counts as the last one when its address matches the last entry of
            // mCmdBleDevices.
            boolean last = devices.get(devices.size() - 1).device.getAddress().equals(gatt.getDevice().getAddress());
            if (last) {
                // The success mark is shown on the main thread.
                getInstance().handler.post(() -> getInstance().showResult(true));
            }
            MESH_STATUS = last ? 0 : 2;
        }
    };

    @SuppressWarnings("deprecation")
    private static void writeMeshFrame(BluetoothGatt gatt, BluetoothGattCharacteristic write) {
        byte[] frame = mMeshFrames.poll();
        if (frame != null) {
            write.setValue(frame);
            gatt.writeCharacteristic(write);
        }
    }

    /**
     * 断开 Mesh 命令连接的设备
     */
    public void disconnectDevices() {
        // Disconnects and closes each Mesh connection, then forgets them all.
        for (BluetoothGatt gatt : mBluetoothGattList) {
            gatt.disconnect();
            gatt.close();
        }
        mBluetoothGattList.clear();
    }

    // ---------------------------------------------------------------- 静态工具

    public static String getPackageName() {
        return AppJava.getContext().getPackageName();
    }

    public static String getVersionName() {
        try {
            return AppJava.getContext().getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * 本机号码；卡上读不到时为 PhoneDialog 存下的号码，都没有时为 ""
     */
    public static String readPhoneNumber() {
        try {
            // getLine1Number needs phone-state permission and throws SecurityException without it.
            // That case and an empty number both fall back to the stored number.
            String number = ((TelephonyManager) AppJava.getContext().getSystemService(Context.TELEPHONY_SERVICE)).getLine1Number();
            if (!TextUtils.isEmpty(number)) {
                return number;
            }
        } catch (SecurityException ignored) {
        }
        // the number typed into PhoneDialog when the card has none
        return readValueFromLocal("PHONE", "NUMBER", "");
    }

    public static boolean hasSdcard() {
        // True only while external storage is mounted for reading and writing.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * 十六进制字符串（大小写均可）转字节数组，两个字符一个字节
     */
    public static byte[] hexStringToBytes(String hex) {
        // Two characters per byte: 6e01 gives {0x6E, 0x01}. An odd trailing character is ignored,
        // and non-hex characters throw NumberFormatException.
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return bytes;
    }

    /**
     * 字节数组转大写十六进制字符串
     */
    private static String bytesToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // %02X prints a Byte unsigned, so -102 prints as 9A.
            sb.append(String.format("%02X", b));
        }
        return sb.toString();
    }

    /**
     * int 转 4 字节（高位在前）
     */
    public static byte[] intToBytes(int value) {
        // Big-endian: 258 gives 00 00 01 02.
        return new byte[]{(byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value};
    }

    public static int hexToInt(String hex) {
        // FF gives 255.
        return Integer.parseInt(hex, 16);
    }

    /**
     * 四舍五入保留 scale 位小数
     */
    public float getFloatNum(float value, int scale) {
        // Going through Float.toString rounds the printed decimal rather than the binary value:
        // 2.25 with scale 1 gives 2.3.
        return new BigDecimal(Float.toString(value)).setScale(scale, RoundingMode.HALF_UP).floatValue();
    }

    public void threadSleep(int time) {
        try {
            // An interrupt is printed and swallowed, and the caller continues as if the sleep had
            // finished.
            Thread.sleep(time);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    // ---------------------------------------------------------------- 本地存储

    private static SharedPreferences getPreferences(String fileName) {
        return AppJava.getContext().getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    /**
     * map 的每一项存入 SharedPreferences 文件 fileName
     */
    public static void saveStringToLocal(String fileName, HashMap<String, String> map) {
        SharedPreferences.Editor editor = getPreferences(fileName).edit();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            editor.putString(entry.getKey(), entry.getValue());
        }
        // One synchronous commit covers all the entries.
        editor.commit();
    }

    /**
     * 注意参数顺序：(文件, 默认值, 键)
     */
    public static String readStringFromLocal(String fileName, String defValue, String key) {
        return getPreferences(fileName).getString(key, defValue);
    }

    /**
     * 注意参数顺序：(文件, 键, 默认值)
     */
    public static String readValueFromLocal(String fileName, String key, String defValue) {
        return getPreferences(fileName).getString(key, defValue);
    }

    public static void saveValueToLocal(String fileName, String key, String value) {
        getPreferences(fileName).edit().putString(key, value).commit();
    }

    /**
     * 保存当前设备的图标（存在列表适配器读取的地方）
     */
    public static void saveIcon(Bitmap bitmap) {
        // Stored under the current device's address, so bleDevice must be set.
        ListViewAdapter.saveIcon(bleDevice.device.getAddress(), bitmap);
    }
}
