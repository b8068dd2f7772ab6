/*
 * Drives a Bluetooth remote screen whose wiring depends on the interface number held in
 * utils.localInterfaceNo. initData walks the inflated layout, hooks every RichButton to onTouch,
 * and then binds the extra views for one branch: a height ruler for the table layouts,
 * release/hold keys, or a parameter form that onClick checks and sendData packs into one hex
 * packet. onTouch turns presses into utils.combineData calls, and onClick also runs an endless
 * test cycle over cmdList. The table branch starts two background threads that share fields with
 * the UI thread: one resends the held key value every 200 ms, and one plays queued heights onto
 * the ruler in steps of 0.1. onDestroy clears their loop flags.
 */
package com.lordetor.rmcontrol.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.lordetor.rmcontrol.AppJava;
import com.lordetor.rmcontrol.R;
import com.lordetor.rmcontrol.activity.AlarmClockActivity;
import com.lordetor.rmcontrol.base.BaseActivity;
import com.lordetor.rmcontrol.base.BaseFragment;
import com.lordetor.rmcontrol.bean.TestBean;
import com.lordetor.rmcontrol.call.ClickCall;
import com.lordetor.rmcontrol.dialog.FanDialog;
import com.lordetor.rmcontrol.dialog.TableDialogFrag;
import com.lordetor.rmcontrol.popupwindow.PopWindow;
import com.lordetor.rmcontrol.receiver.AppReceiver;
import com.lordetor.rmcontrol.seekbar.SignSeekBar;
import com.lordetor.rmcontrol.tools.LiftingLisenter;
import com.lordetor.rmcontrol.tools.LogUtil;
import com.lordetor.rmcontrol.tools.ScreenUtils;
import com.lordetor.rmcontrol.tools.UnitType;
import com.lordetor.rmcontrol.tools.Utils;
import com.lordetor.rmcontrol.view.RichButton;
import com.lordetor.rmcontrol.view.RulerView;
import com.lordetor.rmcontrol.view.SelectView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.TimeUnit;

/**
 * Inherited fields context, activity and utils are used throughout. utils carries the connection
 * state and does all frame sending. The fragment is its own click listener, and traverseView also
 * registers it as the touch listener of every RichButton.
 */
public class RemoteFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Unit codes that setUnit compares against the string passed in through the lifting listener.
     */
    public static final String CM = "00";
    public static final String INCH = "01";
    private static final String TAG = "rmtag";
    /**
     * The four table images stack under the ruler. Their measured heights give the ruler its
     * bottom padding, and iv2 and iv3 are stretched as the ruler moves.
     */
    private ImageView iv1, iv2, iv3, iv4;
    private Button ivM1, ivM2, ivM3, ivM4;
    private float iv1Height;
    private float iv2Height;
    private float iv3Height;
    private float iv4Height;
    private TextView mTvUnit, mTvValue;
    private Switch mSwUnit;
    private RulerView mRulerView;
    private float mm;
    private float mBottomPadding;
    /**
     * True while the head side is selected. Passed with tagFlag into each combineData call.
     */
    private boolean tagBool = true;
    /**
     * Tag of the current press target. onCreate and touches with no tag set it to tag_none, and
     * onTouch overwrites it on each ACTION_DOWN that reaches the sending path.
     */
    private String tagFlag;

    private Vibrator vibrator;
    private int mTime = 0;//计时
    private UnitType mUnitType = UnitType.MM;//当前单位
    /**
     * Set only inside startMonitorTable and its thread. It keeps a second monitor thread from
     * starting while one still polls.
     */
    private boolean mIsMoving = false;//电机是否在移动
    private float mCurHeight = 0.0f;//当前高度
    /**
     * Key value that the send thread repeats while it is not -1. mOnTouchListener sets it on press
     * and puts -1 back on release or cancel.
     */
    private int mPressValue = -1;//按键键值
    /**
     * Written by the table thread, setTableHeight and setInitHeight. Zero means no height has been
     * shown yet, so the table thread takes its first sample as the starting point.
     */
    private float mLastHeight = 0.0f;//当前高度
    private float mInchHeight = 0.0f;//当前高度(英寸)
    /**
     * Loop flag of the repeat-send thread. It is set just before that thread starts and cleared in
     * onDestroy.
     */
    private boolean mSendFlag;//是否发送标志
    /**
     * Loop flag of the table thread. Once onDestroy clears it, the thread ends after its current
     * sleep or animation.
     */
    private boolean mIsLoop = true;//线程循环

    /**
     * Queue of heights between setHeight, which adds on the listener's thread, and the table
     * thread, which reads the head and removes it only after it has been animated. Vector makes
     * each single add, get and remove synchronized.
     */
    private Vector<TableInfo> mTableInfos = new Vector<>();//接收升降表信息容器
    /**
     * Consumer loop. It sleeps 100 ms while the queue is empty. Otherwise it walks the display
     * from mLastHeight toward the queued value in 0.1 steps, pausing 20 ms between steps, so the
     * ruler moves smoothly instead of jumping.
     */
    private Thread mTableThread = new Thread(() -> {
        long loopTime = 20;
        while (mIsLoop) {
            if (mTableInfos.size() <= 0) {
                delay(100);
                continue;
            }
            TableInfo tableInfo = mTableInfos.get(0);
            float mmHeight = tableInfo.getCurMm();
            float inchHeight = tableInfo.getCurInch();
            // The first sample after start or reset becomes the base, so the display does not
            // slide up from zero.
            if (mLastHeight == 0.0f) {
                mLastHeight = mmHeight;
            }

            // Number of 0.1 steps between shown and target. For example, 80.0 shown and 80.5
            // queued gives a difference of 0.5, which makes five steps.
            int len = (int) (Math.abs(mmHeight - mLastHeight) * 10);//计算高度差
            // Jumps of more than 30 steps (over 3.0 units) are not animated: the base snaps to the
            // target, the difference becomes zero, and only the final set below runs.
            if (len > 30) {
                mLastHeight = mmHeight;
            }
            float dvalue = utils.getFloatNum(mmHeight - mLastHeight, 1);
            // An upward move of at most 0.1 skips the loop and goes straight to the final set. Any
            // downward difference is stepped, even a single 0.1 step.
            if (dvalue > 0 && dvalue <= 0.1) {
            } else if (dvalue > 0) {
                for (int i = 0; i < len; i++) {
                    mLastHeight = utils.getFloatNum(mLastHeight + 0.1f, 1);
                    setTableHeight(mLastHeight);
                    // Stops once a step passes the target, so float drift cannot carry the display
                    // beyond it. The exact value is written after the loop.
                    if (mLastHeight > mmHeight) {
                        break;
                    }
                    delay(loopTime);
                }
            } else if (dvalue < 0) {
                for (int i = 0; i < len; i++) {
                    mLastHeight = utils.getFloatNum(mLastHeight - 0.1f, 1);
                    setTableHeight(mLastHeight);
                    if (mLastHeight < mmHeight) {
                        break;
                    }
                    delay(loopTime);
                }
            }
            // Always finishes on the exact queued value, whether or not the stepping loop ran.
            mLastHeight = mmHeight;
            setTableHeight(mmHeight);
            // The head is removed only now, after the animation, so setHeight calls that arrive
            // during it wait their turn behind it.
            if (mTableInfos.size() > 0) {
                mTableInfos.remove(0);//删除此向量中的第一个元素
            }
            delay(loopTime);//延时
        }
    });

    /**
     * Non-null while an error dialog from the table callback is on screen. Both dialog buttons
     * reset it so a later error can show again.
     */
    private DialogFragment tableDialog;
    //按键长按发送线程
    private Thread mSendThread;
    private View touchView;
    private Thread mMonitorThread;//开始监听降表高度
    private RichButton btn_head;//背景
    private RichButton btn_foot;//背景
    private int status;
    private Object tag;//TAG值
    private Thread thread;
    private TextView tvMem, tvMode1, tvMode2, tvMode3;//记忆按钮,三个模式参考按钮
    private TextView rbStart, rbStop;
    /**
     * Which of these are bound depends on the interface branch in initData. setReleaseHold only
     * touches the ones its own branch binds.
     */
    private RichButton btnM1, btnM2, btnTv, btnRelease, btnHold, btnZg, btnSnore, btnFlat, btnM1Long, btnM2Long, btnTvLong, btnZgLong, btnSnoreLong;
    /**
     * Its tag is "1" while armed. The next ACTION_DOWN on a RichButton of show type 2 then sends
     * mode 10 and disarms it.
     */
    private SelectView selectView;//双控时选择按钮
    private SignSeekBar signSeekBar;
    /**
     * Values copied into utils.curMode when the matching mode tab is clicked. initData starts on
     * mode1.
     */
    private int mode1 = 0;//模式1
    private int mode2 = 1;//模式2
    private int mode3 = 2;//模式3
    private long mLoopTime = 20;//升降表线程循环时间间隔

    private static final int PERMISSIONS_REQUEST_RECORD_AUDIO = 1;// 权限请求码
    private static final int DISTANCE_Y_CANCEL = 50;
    /**
     * Set by the phone listener on ringing and cleared on idle. While it is true, onTouch ignores
     * every RichButton.
     */
    private boolean isRinging = false;//是否有电话

    /**
     * Bound only for the "rmcs" layout. onClick validates them and sendData reads them.
     */
    private RadioGroup rgMotor1, rgMotor2, rgMotor3, rgMotor4, rgTxType, rgCode, rgId;
    private EditText etM1Up, etM1Down, etM2Up, etM2Down, etM3Up, etM3Down, etM4Up, etM4Down, etM12Up, etM12Down, etM34Up, etM34Down;
    private EditText etM1UpStartTime, etM1UpPauseTime, etM1DownStartTime, etM1DownPauseTime, etM2UpStartTime, etM2UpPauseTime, etM2DownStartTime, etM2DownPauseTime,
            etM12UpStartTime, etM12UpPauseTime, etM12DownStartTime, etM12DownPauseTime, etM3UpStartTime, etM3UpPauseTime, etM3DownStartTime, etM3DownPauseTime,
            etM4UpStartTime, etM4UpPauseTime, etM4DownStartTime, etM4DownPauseTime, etM34UpStartTime, etM34UpPauseTime, etM34DownStartTime, etM34DownPauseTime,
            etTotalPauseTime, etTotalStartCount;
    private Button btnSend;

    /**
     * Passes the context and the layout id to BaseFragment. initView later inflates that id.
     */
    public RemoteFragment(Context act, int id) {
        super(act, id);
    }

    private void setTableHeight(float mmHeight) {
        // Runs on the table thread. It stores the value and its value divided by 2.54, passed
        // through utils.getFloatNum with 1. Only the view updates are posted to the UI thread,
        // because views may not be touched from the worker thread.
        mLastHeight = mmHeight;
        mInchHeight = utils.getFloatNum(mLastHeight / 2.54f, 1);
        getActivity().runOnUiThread(() -> {
            mRulerView.setLinePosition(mLastHeight);//在UI线程中更新高度
            setUnitValue(mLastHeight, mInchHeight);
        });
    }

    private void setUnitValue(float cm, float inch) {
        // Chooses which of the two stored numbers to show from mUnitType. Any other unit leaves
        // the text unchanged.
        if (mUnitType == UnitType.MM) {
            mTvValue.setText(String.valueOf(cm));
        } else if (mUnitType == UnitType.INCH) {
            mTvValue.setText(String.valueOf(inch));
        }
    }

    /**
     * 延时
     */
    private void delay(long loopTime) {
        // The interrupt is printed and swallowed, so the calling loop keeps going. Loops end only
        // through their flags.
        try {
            Thread.sleep(loopTime);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // Clearing the flags lets the send loop and the table loop end on their next check.
        // Dropping the thread references does not stop them by itself.
        super.onDestroy();
        mIsMoving = false;
        mSendFlag = false;
        mSendThread = null;
        mIsLoop = false;
        mTableThread = null;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Starts with no tag target and registers a phone-state listener. When the phone rings,
        // the listener sets comMode 0 and blocks button touches until the phone is idle again. An
        // off-hook call leaves the ringing flag as it was.
        super.onCreate(savedInstanceState);
        tagFlag = context.getString(R.string.tag_none);//配置无唯一标识符
        vibrator = ((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE));//振动器
        AppReceiver.setPhoneStateLisener(new AppReceiver.PhoneStateLisener() {
            @Override
            public void onPhoneRinging() {
                utils.setComMode(0);
                isRinging = true;
            }

            @Override
            public void onPhoneOffhook() {

            }

            @Override
            public void onPhoneIdle() {
                isRinging = false;
            }
        });
    }

    @Override
    public View initView(int id) {
        // Inflates with no parent, so any layout params on the root element of the XML are not
        // applied.
        return activity.getLayoutInflater().inflate(id, null);
    }

    //释放，保持按钮背景及长按事件实现
    private void setReleaseHold(boolean isRelease) {
        // Release mode marks the motor keys as long-press and the flat key as one press, and hides
        // the extra long keys. Hold mode marks them all as keep and shows the long keys. Interface
        // numbers other than these three change nothing here.
        if (utils.localInterfaceNo.equalsIgnoreCase("yfrm")) {
            if (isRelease) {
                btnM1.setPressStatus(getString(R.string.press_long));
                btnM2.setPressStatus(getString(R.string.press_long));
                btnFlat.setPressStatus(getString(R.string.press_once));
                btnM1Long.setVisibility(View.INVISIBLE);
                btnM2Long.setVisibility(View.INVISIBLE);

            } else {
                btnM1.setPressStatus(getString(R.string.press_keep));
                btnM2.setPressStatus(getString(R.string.press_keep));
                btnFlat.setPressStatus(getString(R.string.press_keep));
                btnM1Long.setVisibility(View.VISIBLE);
                btnM2Long.setVisibility(View.VISIBLE);

            }
        } else if (utils.localInterfaceNo.equalsIgnoreCase("ygrm") || utils.localInterfaceNo.equalsIgnoreCase("brrm")) {
            if (isRelease) {
                btnM1.setPressStatus(getString(R.string.press_long));
                btnM2.setPressStatus(getString(R.string.press_long));
                btnTv.setPressStatus(getString(R.string.press_long));
                btnZg.setPressStatus(getString(R.string.press_long));
                btnSnore.setPressStatus(getString(R.string.press_long));
                btnFlat.setPressStatus(getString(R.string.press_once));
                btnM1Long.setVisibility(View.INVISIBLE);
                btnM2Long.setVisibility(View.INVISIBLE);
                btnTvLong.setVisibility(View.INVISIBLE);
                btnZgLong.setVisibility(View.INVISIBLE);
                btnSnoreLong.setVisibility(View.INVISIBLE);

            } else {
                btnM1.setPressStatus(getString(R.string.press_keep));
                btnM2.setPressStatus(getString(R.string.press_keep));
                btnTv.setPressStatus(getString(R.string.press_keep));
                btnZg.setPressStatus(getString(R.string.press_keep));
                btnSnore.setPressStatus(getString(R.string.press_keep));
                btnFlat.setPressStatus(getString(R.string.press_keep));
                btnM1Long.setVisibility(View.VISIBLE);
                btnM2Long.setVisibility(View.VISIBLE);
                btnTvLong.setVisibility(View.VISIBLE);
                btnZgLong.setVisibility(View.VISIBLE);
                btnSnoreLong.setVisibility(View.VISIBLE);

            }
        }
    }

    //桌子面板主界面初始化
    @SuppressLint("ClickableViewAccessibility")
    private void initTableView(View view) {
        // Wires the table layout: the unit switch, the four table images, the M keys and the
        // ruler. It also starts the two background threads once and registers the callbacks for
        // the old-table state and for error codes.
        mTvUnit = view.findViewById(R.id.tvUnit);
        mSwUnit = view.findViewById(R.id.swUnit);
        // Starts in cm. setUnit later moves the switch to the unit the table reports.
        mSwUnit.setChecked(false);
        mSwUnit.setSwitchPadding(15);
        mSwUnit.setSwitchTextAppearance(activity, R.style.sw_false);
        mSwUnit.setText(activity.getString(R.string.f_cm));
        mSwUnit.setTextColor(Color.WHITE);

        // Sends a four-byte unit frame whose last byte is 1 for inch and 0 for cm. CompoundButton
        // calls this listener only on a real change, so setUnit sends it only when the reported
        // unit differs from the switch.
        mSwUnit.setOnCheckedChangeListener((buttonView, isChecked) -> {
            Byte b0 = Byte.valueOf((byte) 110);
            Byte b1 = Byte.valueOf((byte) 145);
            Byte b2 = Byte.valueOf((byte) 0);
            Byte b3 = Byte.valueOf((byte) 0);
            //false是CM，true是inch
            if (isChecked) {
                utils.sendBytesData(new Byte[]{b0, b1, b2, Byte.valueOf((byte) 1)});
                mTvUnit.setText(activity.getString(R.string.f_inch));
                mSwUnit.setText(activity.getString(R.string.f_inch));
                mSwUnit.setSwitchTextAppearance(activity, R.style.sw_true);
            } else {
                utils.sendBytesData(new Byte[]{b0, b1, b2, b3});
                mTvUnit.setText(activity.getString(R.string.f_cm));
                mSwUnit.setText(activity.getString(R.string.f_cm));
                mSwUnit.setSwitchTextAppearance(activity, R.style.sw_false);
            }
        });

        mTvValue = view.findViewById(R.id.tvValue);
        iv1 = view.findViewById(R.id.iv1);
        iv2 = view.findViewById(R.id.iv2);
        iv3 = view.findViewById(R.id.iv3);
        iv4 = view.findViewById(R.id.iv4);
        ivM1 = view.findViewById(R.id.ivM1);
        ivM2 = view.findViewById(R.id.ivM2);
        ivM3 = view.findViewById(R.id.ivM3);
        ivM4 = view.findViewById(R.id.ivM4);

        ivM1.setOnTouchListener(mOnTouchListener);
        ivM2.setOnTouchListener(mOnTouchListener);
        ivM3.setOnTouchListener(mOnTouchListener);
        ivM4.setOnTouchListener(mOnTouchListener);

        // The null check stops a second start of both threads. Thread.start throws
        // IllegalThreadStateException if called twice on one thread.
        if (mSendThread == null) {
            mSendFlag = true;
            mSendThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    while (mSendFlag) {
                        // While connected and a key is held, the held value is sent every 200 ms.
                        // Value 0x40 sends a different fixed frame instead of the value.
                        if (utils.isConnected && mPressValue != -1) {
                            if (mPressValue != 0x40) {
                                utils.sendBytesData(new Byte[]{(byte) 110, (byte) 150, (byte) 0, (byte) mPressValue});
                            } else {//恢复出厂设置
                                utils.sendBytesData(new Byte[]{(byte) 110, (byte) 149, (byte) 0, (byte) 0x00});
                            }
                            try {
                                Thread.sleep(200);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            });
            mSendThread.start();
            // The table thread is started here, together with the send thread, and nowhere else.
            mTableThread.start();//降表线程开始
        }

        mRulerView = view.findViewById(R.id.rulerView);
        mRulerView.setTopPadding(80); //线条绘制的里顶部距离
        // Range used until setRange from the listener replaces it.
        mRulerView.setNumRange(60f, 125f);
        mm = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, 1, new DisplayMetrics());
        // Posted so the heights are read after the layout pass. Before that, getHeight returns 0
        // and the padding would be zero.
        iv1.post(new Runnable() {
            @Override
            public void run() {
                iv1Height = iv1.getHeight();
                iv2Height = iv2.getHeight();
                iv3Height = iv3.getHeight();
                iv4Height = iv4.getHeight();
                mBottomPadding = iv1Height + iv2Height + iv3Height + iv4Height;

                mRulerView.setBottomPadding(mBottomPadding); //线条绘制的里底部距离
                mTvValue.setText(String.valueOf(mRulerView.getPositionMm()));//当前尺子高度值
            }
        });

        mRulerView.setOnScaleValueChangeListener(new RulerView.OnScaleValueChangeListener() {

            @Override
            public void onScaleValueChangePx(float px) { //根据刻度位置调整桌子图片高度
                // The space left above the marker is split between the two middle images. With a
                // ruler of 1000 px, padding of 400 and a marker at 500, each image grows by 50 px.
                float iv2plusedHeight = (mRulerView.getHeight() - mBottomPadding - px) / 2;
                ViewGroup.LayoutParams lp2 = iv2.getLayoutParams();

                lp2.height = Math.round(iv2Height + iv2plusedHeight);
                iv2.setLayoutParams(lp2);
                ViewGroup.LayoutParams lp3 = iv3.getLayoutParams();
                lp3.height = Math.round(iv3Height + iv2plusedHeight);
                iv3.setLayoutParams(lp3);
            }

            @Override
            public void onScaleValueChangeMm(float mm) {//尺子值改变实时更新当前尺子高度值
                // Rounds to one decimal with half-even. For example, 72.44 shows as 72.4.
                mTvValue.setText("" + new BigDecimal(mm).setScale(1, BigDecimal.ROUND_HALF_EVEN).floatValue());
            }

            @Override
            public void onScaleValueLastChange(float mm) {//尺子值最后改变后发送降表指令
                // Uses the text already shown, not the argument, times ten, split into hundreds
                // and remainder. For example, "72.5" gives 725, which sends the bytes 7 and 25.
                int height = (int) (Float.parseFloat((String) mTvValue.getText()) * 10);
                utils.sendBytesData(new Byte[]{(byte) 110, (byte) 136, (byte) (height / 100), (byte) (height % 100)});
            }
        });

        // The callback may come from another thread, so visibility changes go through
        // runOnUiThread. Hiding the M keys and the unit switch also locks ruler scrolling.
        utils.setITableOld(isShow -> getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isShow) {
                    ivM1.setVisibility(View.VISIBLE);
                    ivM2.setVisibility(View.VISIBLE);
                    ivM3.setVisibility(View.VISIBLE);
                    ivM4.setVisibility(View.VISIBLE);
                    mSwUnit.setVisibility(View.VISIBLE);
                    mRulerView.setScrollable(true);
                } else {
                    ivM1.setVisibility(View.INVISIBLE);
                    ivM2.setVisibility(View.INVISIBLE);
                    ivM3.setVisibility(View.INVISIBLE);
                    ivM4.setVisibility(View.INVISIBLE);
                    mSwUnit.setVisibility(View.INVISIBLE);
                    mRulerView.setScrollable(false);
                }
            }
        }));
        utils.setOldPack(null);//清除数据包监听
        // Error codes arrive here and are shown in one dialog at a time. A code that arrives while
        // the dialog is up is only dropped and not logged.
        utils.setTableCall(errCode -> {
            //避免重复弹框
            if (tableDialog != null) {
                return;
            }
            Log.e(TAG, "初始化错误代码: " + errCode);
            activity.runOnUiThread(() -> {
                tableDialog = TableDialogFrag.show(getActivity(), errCode, new ClickCall() {
                    @Override
                    public void onConfirm() {
                        // The confirm button sends one fixed frame before closing. Cancel only
                        // closes.
                        utils.sendBytesData(new Byte[]{(byte) 110, (byte) 149, (byte) 0, (byte) 0x00});//恢复出厂设置
                        tableDialog.dismiss();
                        tableDialog = null;
                    }

                    @Override
                    public void onCancel() {
                        tableDialog.dismiss();
                        tableDialog = null;
                    }
                });
            });
        });
    }

    @Override
    public void initData() {
        // Binds the tabs, the memory button and the select button, then walks the layout.
        // Afterwards it binds the views for the current interface number, which decides every
        // later branch.
        super.initData();
        utils.setPressed(true);
        View view = getRootView();
        selectView = view.findViewById(R.id.selectView);
        if (selectView != null) {
            selectView.setOnClickListener(this);
        }
        // The mode tabs start on mode1 to match this default.
        utils.curMode = mode1;
        tvMode1 = view.findViewById(R.id.tvMode1);
        tvMode2 = view.findViewById(R.id.tvMode2);
        tvMode3 = view.findViewById(R.id.tvMode3);
        tvMem = view.findViewById(R.id.tvMem);
        rbStart = view.findViewById(R.id.rbStart);
        rbStop = view.findViewById(R.id.rbStop);
        if (rbStart != null) {
            rbStart.setOnClickListener(this);
        }
        if (rbStop != null) {
            rbStop.setOnClickListener(this);
        }
        if (tvMode1 != null) {
            tvMode1.setOnClickListener(this);
        }
        if (tvMode2 != null) {
            tvMode2.setOnClickListener(this);
        }
        if (tvMode3 != null) {
            tvMode3.setOnClickListener(this);
        }
        if (tvMem != null) {
            tvMem.setOnClickListener(this);
            tvMem.setBackgroundResource(R.drawable.rec_mem_n);
            // The tag "0" means memory mode is not armed. onClick toggles it to "1", and the next
            // combination press in onTouch resets it.
            tvMem.setTag("0");
        }
        view.setOnTouchListener(this);
        // Runs before the interface branches. A "LIFT" TextView found here becomes mTvValue, and
        // the table branch registers the same listener again.
        traverseView(view);

        // The number is saved in mOriginalInterfaceNo. The release/hold click handler compares
        // against that copy, not the live field.
        utils.mOriginalInterfaceNo = utils.localInterfaceNo;//记录遥控器接口编号
        // The table layouts are the only ones that get the ruler and the background threads.
        if (utils.mOriginalInterfaceNo.equalsIgnoreCase("wfrm") || utils.mOriginalInterfaceNo.toLowerCase().equals("fwrm")) {
            utils.setLiftingLisenter(mLiftingLisenter);
            initTableView(view);
            // Sent only after the listener and the views it updates are in place.
            utils.sendBytesData(new Byte[]{(byte) 110, (byte) 148, (byte) 0, (byte) 0});
        } else if (utils.mOriginalInterfaceNo.toLowerCase().equals("yfrm")) {
            btnRelease = view.findViewById(R.id.btnRelease);
            btnHold = view.findViewById(R.id.btnHold);
            btnRelease.setOnClickListener(mOnClickListener);
            btnHold.setOnClickListener(mOnClickListener);
            // The release key starts highlighted. No setReleaseHold call is made here.
            btnRelease.setBackgroundResource(R.drawable.rec_press_release_p);
            btnM1 = view.findViewById(R.id.btnM1);
            btnM2 = view.findViewById(R.id.btnM2);
            btnM1Long = view.findViewById(R.id.btnM1Long);
            btnM2Long = view.findViewById(R.id.btnM2Long);
            btnFlat = view.findViewById(R.id.btnFlat);
        } else if (utils.mOriginalInterfaceNo.equalsIgnoreCase("ygrm") || utils.mOriginalInterfaceNo.equalsIgnoreCase("brrm")) {
            btnRelease = view.findViewById(R.id.btnRelease);
            btnHold = view.findViewById(R.id.btnHold);
            btnRelease.setOnClickListener(mOnClickListener);
            btnHold.setOnClickListener(mOnClickListener);
            btnRelease.setBackgroundResource(R.drawable.rec_press_release_p);
            btnM1 = view.findViewById(R.id.btnM1);
            btnM2 = view.findViewById(R.id.btnM2);
            btnM1Long = view.findViewById(R.id.btnM1Long);
            btnM2Long = view.findViewById(R.id.btnM2Long);
            btnFlat = view.findViewById(R.id.btnFlat);
            btnTv = view.findViewById(R.id.btnTv);
            btnTvLong = view.findViewById(R.id.btnTvLong);
            btnZg = view.findViewById(R.id.btnZg);
            btnZgLong = view.findViewById(R.id.btnZgLong);
            btnSnore = view.findViewById(R.id.btnSnore);
            btnSnoreLong = view.findViewById(R.id.btnSnoreLong);
        } else if (utils.mOriginalInterfaceNo.equalsIgnoreCase("aprm")) {
            btnRelease = view.findViewById(R.id.btnRelease);
            btnHold = view.findViewById(R.id.btnHold);
            btnRelease.setOnClickListener(mOnClickListener);
            btnHold.setOnClickListener(mOnClickListener);
            btnRelease.setBackgroundResource(R.drawable.rec_press_release_p);
        } else if (utils.mOriginalInterfaceNo.equalsIgnoreCase("aqrm")) {
            btnRelease = view.findViewById(R.id.btnRelease);
            btnHold = view.findViewById(R.id.btnHold);
            btnRelease.setOnClickListener(mOnClickListener);
            btnHold.setOnClickListener(mOnClickListener);
        } else if (utils.mOriginalInterfaceNo.equalsIgnoreCase("rmcs")) {
            LogUtil.e(utils.mOriginalInterfaceNo + " =界面编号啦");
            etM1Up = view.findViewById(R.id.etM1Up);
            etM1UpStartTime = view.findViewById(R.id.etM1UpStartTime);
            etM1UpPauseTime = view.findViewById(R.id.etM1UpPauseTime);
            etM1Down = view.findViewById(R.id.etM1Down);
            etM1DownStartTime = view.findViewById(R.id.etM1DownStartTime);
            etM1DownPauseTime = view.findViewById(R.id.etM1DownPauseTime);
            etM2Up = view.findViewById(R.id.etM2Up);
            etM2UpStartTime = view.findViewById(R.id.etM2UpStartTime);
            etM2UpPauseTime = view.findViewById(R.id.etM2UpPauseTime);
            etM2Down = view.findViewById(R.id.etM2Down);
            etM2DownStartTime = view.findViewById(R.id.etM2DownStartTime);
            etM2DownPauseTime = view.findViewById(R.id.etM2DownPauseTime);
            etM12Up = view.findViewById(R.id.etM12Up);
            etM12UpStartTime = view.findViewById(R.id.etM12UpStartTime);
            etM12UpPauseTime = view.findViewById(R.id.etM12UpPauseTime);
            etM12Down = view.findViewById(R.id.etM12Down);
            etM12DownStartTime = view.findViewById(R.id.etM12DownStartTime);
            etM12DownPauseTime = view.findViewById(R.id.etM12DownPauseTime);
            etM3Up = view.findViewById(R.id.etM3Up);
            etM3UpStartTime = view.findViewById(R.id.etM3UpStartTime);
            etM3UpPauseTime = view.findViewById(R.id.etM3UpPauseTime);
            etM3Down = view.findViewById(R.id.etM3Down);
            etM3DownStartTime = view.findViewById(R.id.etM3DownStartTime);
            etM3DownPauseTime = view.findViewById(R.id.etM3DownPauseTime);
            etM4Up = view.findViewById(R.id.etM4Up);
            etM4UpStartTime = view.findViewById(R.id.etM4UpStartTime);
            etM4UpPauseTime = view.findViewById(R.id.etM4UpPauseTime);
            etM4Down = view.findViewById(R.id.etM4Down);
            etM4DownStartTime = view.findViewById(R.id.etM4DownStartTime);
            etM4DownPauseTime = view.findViewById(R.id.etM4DownPauseTime);
            etM34Up = view.findViewById(R.id.etM34Up);
            etM34UpStartTime = view.findViewById(R.id.etM34UpStartTime);
            etM34UpPauseTime = view.findViewById(R.id.etM34UpPauseTime);
            etM34Down = view.findViewById(R.id.etM34Down);
            etM34DownStartTime = view.findViewById(R.id.etM34DownStartTime);
            etM34DownPauseTime = view.findViewById(R.id.etM34DownPauseTime);
            etTotalPauseTime = view.findViewById(R.id.etTotalPauseTime);
            etTotalStartCount = view.findViewById(R.id.etTotalStartTime);

            rgMotor1 = view.findViewById(R.id.rgMotor1);
            rgMotor2 = view.findViewById(R.id.rgMotor2);
            rgMotor3 = view.findViewById(R.id.rgMotor3);
            rgMotor4 = view.findViewById(R.id.rgMotor4);
            rgTxType = view.findViewById(R.id.rgTxType);
            rgCode = view.findViewById(R.id.rgCode);
            rgId = view.findViewById(R.id.rgId);

            btnSend = view.findViewById(R.id.btnSend);
            btnSend.setOnClickListener(this);

            // Twelve motor-order fields. onClick requires together they hold 1 to 12, each once.
            motorList.add(etM1Up);
            motorList.add(etM1Down);
            motorList.add(etM2Up);
            motorList.add(etM2Down);
            motorList.add(etM12Up);
            motorList.add(etM12Down);
            motorList.add(etM3Up);
            motorList.add(etM3Down);
            motorList.add(etM4Up);
            motorList.add(etM4Down);
            motorList.add(etM34Up);
            motorList.add(etM34Down);

            // Timing fields. onClick fills any blank one with "0" before packing, so the parsing
            // in sendData does not see empty text.
            valueList.add(etM1UpStartTime);
            valueList.add(etM1UpPauseTime);
            valueList.add(etM1DownStartTime);
            valueList.add(etM1DownPauseTime);
            valueList.add(etM2UpStartTime);
            valueList.add(etM2UpPauseTime);
            valueList.add(etM2DownStartTime);
            valueList.add(etM2DownPauseTime);
            valueList.add(etM12UpStartTime);
            valueList.add(etM12UpPauseTime);
            valueList.add(etM12DownStartTime);
            valueList.add(etM12DownPauseTime);
            valueList.add(etM3UpStartTime);
            valueList.add(etM3UpPauseTime);
            valueList.add(etM3DownStartTime);
            valueList.add(etM3DownPauseTime);
            valueList.add(etM4UpStartTime);
            valueList.add(etM4UpPauseTime);
            valueList.add(etM4DownStartTime);
            valueList.add(etM4DownPauseTime);
            valueList.add(etM34UpStartTime);
            valueList.add(etM34UpPauseTime);
            valueList.add(etM34DownStartTime);
            valueList.add(etM34DownPauseTime);
            valueList.add(etTotalPauseTime);
            valueList.add(etTotalStartCount);
        }
    }

    public void showMessage(String msg) {
        // Plain message dialog whose one button only dismisses it.
        new AlertDialog.Builder(context)
                .setMessage(msg)
                .setPositiveButton(R.string.f_confirm, (dialog, which) -> {
                    dialog.dismiss();
                })
                .show();
    }

    /**
     * Volatile because the UI thread clears it and the test thread reads it.
     */
    private volatile boolean isRun = false;

    @Override
    public void onClick(View view) {
        // Each click on the select button flips its tag between "0" and "1" and swaps its
        // background. A null tag counts as "0".
        if (selectView != null && selectView.equals(view)) {
            Object tag = selectView.getTag();
            if (tag == null || tag.equals("0")) {
                selectView.setTag("1");
                selectView.setBackground(selectView.getResPress());
            } else {
                selectView.setTag("0");
                selectView.setBackground(selectView.getResNorm());
            }
        } else if (R.id.rbStart == view.getId()) {
            // The tag "1" means a test thread is running, so another start click is ignored.
            if ("1".equals(rbStart.getTag())) {
                return;
            }
            rbStart.setTag("1");
            isRun = true;
            // Cycles through cmdList without end. For each entry it stores the fourth byte of the
            // code, sets comMode 1, waits getRunTime seconds, stops the repeat sender and sends the
            // end command, so the end frame is the last one before the next code, then
            // waits getRestTime seconds. An interrupt only cuts the current wait short; the loop
            // ends once isRun is false.
            thread = new Thread(() -> {
                // Wraps back to the first entry, so the 14 entries repeat until stop.
                int index = 0;
                while (isRun) {
                    if (index >= cmdList.size()) {
                        index = 0;
                    }
                    TestBean testBean = cmdList.get(index);
                    // Each code is ten hex characters, which makes five bytes. Only the fourth
                    // byte is stored in utils.
                    byte[] data = Utils.hexStringToBytes(testBean.getCode());
                    utils.setBytesData(new byte[]{data[3]});//存储电机/按键状态码
                    utils.setComMode(1);
                    try {
                        TimeUnit.SECONDS.sleep(testBean.getRunTime());
                        utils.stopCommand(getActivity());
                        TimeUnit.MILLISECONDS.sleep(50);
                        Utils.getInstance().sendData(0, Utils.hexStringToBytes(getString(R.string.com_end)));
                        TimeUnit.SECONDS.sleep(testBean.getRestTime());
                    } catch (InterruptedException e) {
                    }
                    ++index;
                }
            });
            thread.start();
        } else if (R.id.rbStop == view.getId()) {
            // Does nothing if no test was ever started.
            if (thread != null) {
                isRun = false;
                thread.interrupt();
                // Waits for the test thread to end and stops the repeat sender before the end
                // command, so the end frame is the last one the box gets.
                try {
                    thread.join();
                } catch (InterruptedException e) {
                }
                // Clearing the tag allows the next start click.
                rbStart.setTag("0");
                utils.stopCommand(getActivity());
                Utils.getInstance().sendData(0, Utils.hexStringToBytes(getString(R.string.com_end)));
            }
        } else if (R.id.tvMode1 == view.getId()) {
            // Each tab sets utils.curMode and highlights itself while clearing the other two. A
            // tab missing from the layout is skipped.
            utils.curMode = mode1;
            if (tvMode1 != null) {
                tvMode1.setBackgroundResource(R.drawable.shape_border_blue2);
            }
            if (tvMode2 != null) {
                tvMode2.setBackground(null);
            }
            if (tvMode3 != null) {
                tvMode3.setBackground(null);
            }
        } else if (R.id.tvMode2 == view.getId()) {
            utils.curMode = mode2;
            if (tvMode1 != null) {
                tvMode1.setBackground(null);
            }
            if (tvMode2 != null) {
                tvMode2.setBackgroundResource(R.drawable.shape_border_blue2);
            }
            if (tvMode3 != null) {
                tvMode3.setBackground(null);
            }
        } else if (R.id.tvMode3 == view.getId()) {
            utils.curMode = mode3;
            if (tvMode1 != null) {
                tvMode1.setBackground(null);
            }
            if (tvMode2 != null) {
                tvMode2.setBackground(null);
            }
            if (tvMode3 != null) {
                tvMode3.setBackgroundResource(R.drawable.shape_border_blue2);
            }
        } else if (R.id.tvMem == view.getId()) {
            // The "0"/"1" tag marks memory mode. It is read when a combination button is pressed
            // in onTouch.
            if (tvMem.getTag() == "0") {
                tvMem.setBackgroundResource(R.drawable.rec_mem_p);
                tvMem.setTag("1");
            } else {
                tvMem.setBackgroundResource(R.drawable.rec_mem_n);
                tvMem.setTag("0");
            }
        } else if (R.id.btnSend == view.getId()) {
            // This local list of "1" to "12" shadows the field of the same name. The loop below
            // reads the EditText field through this.motorList.
            List<String> motorList = new ArrayList<>();
            motorList.add("1");
            motorList.add("2");
            motorList.add("3");
            motorList.add("4");
            motorList.add("5");
            motorList.add("6");
            motorList.add("7");
            motorList.add("8");
            motorList.add("9");
            motorList.add("10");
            motorList.add("11");
            motorList.add("12");
            // Each field must be a number from 1 to 12. The first blank or out-of-range field gets
            // focus and stops the send.
            for (EditText et : this.motorList) {
                String text = et.getText().toString();
                if (TextUtils.isEmpty(text)) {
                    et.requestFocus();
                    showMessage("马达顺序不能为空");
                    return;
                }
                int i = Integer.parseInt(text);
                if (i < 1 || i > 12) {
                    et.requestFocus();
                    showMessage("马达编号必须在1到12之间");
                    return;
                } else {
                    LogUtil.e(text);
                    // Removes the number from the local list. A repeated number finds nothing to
                    // remove.
                    motorList.remove(text);
                }
            }

            // With twelve fields, any leftover means a repeat. For example, 1 to 11 plus another 1
            // leaves "12".
            if (motorList.size() > 0) {
                showMessage("马达顺序不能重复");
                return;
            }

            // The four groups must pick 1, 2, 3 and 4 between them. A repeated or unchecked choice
            // leaves an entry. For example, 1, 2, 2, 4 leaves "3".
            List<String> motor = new ArrayList<>();
            motor.add("1");
            motor.add("2");
            motor.add("3");
            motor.add("4");
            if (R.id.rbMotor1_1 == rgMotor1.getCheckedRadioButtonId()) {
                motor.remove("1");
            } else if (R.id.rbMotor1_2 == rgMotor1.getCheckedRadioButtonId()) {
                motor.remove("2");
            } else if (R.id.rbMotor1_3 == rgMotor1.getCheckedRadioButtonId()) {
                motor.remove("3");
            } else if (R.id.rbMotor1_4 == rgMotor1.getCheckedRadioButtonId()) {
                motor.remove("4");
            }

            if (R.id.rbMotor2_1 == rgMotor2.getCheckedRadioButtonId()) {
                motor.remove("1");
            } else if (R.id.rbMotor2_2 == rgMotor2.getCheckedRadioButtonId()) {
                motor.remove("2");
            } else if (R.id.rbMotor2_3 == rgMotor2.getCheckedRadioButtonId()) {
                motor.remove("3");
            } else if (R.id.rbMotor2_4 == rgMotor2.getCheckedRadioButtonId()) {
                motor.remove("4");
            }

            if (R.id.rbMotor3_1 == rgMotor3.getCheckedRadioButtonId()) {
                motor.remove("1");
            } else if (R.id.rbMotor3_2 == rgMotor3.getCheckedRadioButtonId()) {
                motor.remove("2");
            } else if (R.id.rbMotor3_3 == rgMotor3.getCheckedRadioButtonId()) {
                motor.remove("3");
            } else if (R.id.rbMotor3_4 == rgMotor3.getCheckedRadioButtonId()) {
                motor.remove("4");
            }

            if (R.id.rbMotor4_1 == rgMotor4.getCheckedRadioButtonId()) {
                motor.remove("1");
            } else if (R.id.rbMotor4_2 == rgMotor4.getCheckedRadioButtonId()) {
                motor.remove("2");
            } else if (R.id.rbMotor4_3 == rgMotor4.getCheckedRadioButtonId()) {
                motor.remove("3");
            } else if (R.id.rbMotor4_4 == rgMotor4.getCheckedRadioButtonId()) {
                motor.remove("4");
            }

            if (motor.size()>0){
                showMessage("选择马达时,头部,脚部,外拖一,外拖二不能重复");
                return;
            }

            // Fills blanks with "0" so getHigh and getLow can parse every timing field.
            for (EditText editText : valueList) {
                if (TextUtils.isEmpty(editText.getText().toString())){
                    editText.setText("0");
                }
            }

            sendData();
        }
    }

    /**
     * Builds the packet as hex text. It starts with a two-byte header, then twelve blocks, each
     * made of a marker from A0 to AB, a motor byte and two-byte start and pause times. Two
     * two-byte totals, the option bytes and the end byte 88 follow. With all groups checked the
     * packet is 89 bytes.
     */
    private void sendData() {
        StringBuffer sb = new StringBuffer();
        sb.append("5A");
        sb.append("A5");
        sb.append("A0");

        // Block order here is M1, M2, M3, M4, M12, M34, which differs from the validation list
        // where M12 comes after M2.
        sb.append(getMotor(etM1Up));
        sb.append(getHigh(etM1UpStartTime));
        sb.append(getLow(etM1UpStartTime));
        sb.append(getHigh(etM1UpPauseTime));
        sb.append(getLow(etM1UpPauseTime));

        sb.append("A1");

        sb.append(getMotor(etM1Down));
        sb.append(getHigh(etM1DownStartTime));
        sb.append(getLow(etM1DownStartTime));
        sb.append(getHigh(etM1DownPauseTime));
        sb.append(getLow(etM1DownPauseTime));

        sb.append("A2");

        sb.append(getMotor(etM2Up));
        sb.append(getHigh(etM2UpStartTime));
        sb.append(getLow(etM2UpStartTime));
        sb.append(getHigh(etM2UpPauseTime));
        sb.append(getLow(etM2UpPauseTime));

        sb.append("A3");

        sb.append(getMotor(etM2Down));
        sb.append(getHigh(etM2DownStartTime));
        sb.append(getLow(etM2DownStartTime));
        sb.append(getHigh(etM2DownPauseTime));
        sb.append(getLow(etM2DownPauseTime));

        sb.append("A4");

        sb.append(getMotor(etM3Up));
        sb.append(getHigh(etM3UpStartTime));
        sb.append(getLow(etM3UpStartTime));
        sb.append(getHigh(etM3UpPauseTime));
        sb.append(getLow(etM3UpPauseTime));

        sb.append("A5");

        sb.append(getMotor(etM3Down));
        sb.append(getHigh(etM3DownStartTime));
        sb.append(getLow(etM3DownStartTime));
        sb.append(getHigh(etM3DownPauseTime));
        sb.append(getLow(etM3DownPauseTime));

        sb.append("A6");

        sb.append(getMotor(etM4Up));
        sb.append(getHigh(etM4UpStartTime));
        sb.append(getLow(etM4UpStartTime));
        sb.append(getHigh(etM4UpPauseTime));
        sb.append(getLow(etM4UpPauseTime));

        sb.append("A7");

        sb.append(getMotor(etM4Down));
        sb.append(getHigh(etM4DownStartTime));
        sb.append(getLow(etM4DownStartTime));
        sb.append(getHigh(etM4DownPauseTime));
        sb.append(getLow(etM4DownPauseTime));

        sb.append("A8");

        sb.append(getMotor(etM12Up));
        sb.append(getHigh(etM12UpStartTime));
        sb.append(getLow(etM12UpStartTime));
        sb.append(getHigh(etM12UpPauseTime));
        sb.append(getLow(etM12UpPauseTime));

        sb.append("A9");

        sb.append(getMotor(etM12Down));
        sb.append(getHigh(etM12DownStartTime));
        sb.append(getLow(etM12DownStartTime));
        sb.append(getHigh(etM12DownPauseTime));
        sb.append(getLow(etM12DownPauseTime));

        sb.append("AA");

        sb.append(getMotor(etM34Up));
        sb.append(getHigh(etM34UpStartTime));
        sb.append(getLow(etM34UpStartTime));
        sb.append(getHigh(etM34UpPauseTime));
        sb.append(getLow(etM34UpPauseTime));

        sb.append("AB");

        sb.append(getMotor(etM34Down));
        sb.append(getHigh(etM34DownStartTime));
        sb.append(getLow(etM34DownStartTime));
        sb.append(getHigh(etM34DownPauseTime));
        sb.append(getLow(etM34DownPauseTime));

        // The total pause and the start count follow the last block, high byte first.
        sb.append(getHigh(etTotalPauseTime));
        sb.append(getLow(etTotalPauseTime));

        sb.append(getHigh(etTotalStartCount));
        sb.append(getLow(etTotalStartCount));

        // An unchecked transfer-type group adds no byte, which shifts every byte after it.
        int checkedRadioButtonId = rgTxType.getCheckedRadioButtonId();
        if (R.id.rbRf == checkedRadioButtonId) {
            sb.append("01");
        } else if (R.id.rbBle == checkedRadioButtonId) {
            sb.append("03");
        }

        checkedRadioButtonId = rgCode.getCheckedRadioButtonId();
        if (R.id.rbNewCode == checkedRadioButtonId) {
            sb.append("01");
        } else if (R.id.rbOldCode == checkedRadioButtonId) {
            sb.append("02");
        }

        // Each ID choice adds four fixed bytes, one pair written twice. An unchecked group adds
        // none.
        checkedRadioButtonId = rgId.getCheckedRadioButtonId();
        if (R.id.rbId1 == checkedRadioButtonId) {
            sb.append("B2");
            sb.append("D6");
            sb.append("B2");
            sb.append("D6");
        } else if (R.id.rbId2 == checkedRadioButtonId) {
            sb.append("B2");
            sb.append("D4");
            sb.append("B2");
            sb.append("D4");
        } else if (R.id.rbId3 == checkedRadioButtonId) {
            sb.append("B2");
            sb.append("D2");
            sb.append("B2");
            sb.append("D2");
        } else if (R.id.rbId4 == checkedRadioButtonId) {
            sb.append("B2");
            sb.append("CD");
            sb.append("B2");
            sb.append("CD");
        } else if (R.id.rbId5 == checkedRadioButtonId) {
            sb.append("B2");
            sb.append("C9");
            sb.append("B2");
            sb.append("C9");
        } else if (R.id.rbId6 == checkedRadioButtonId) {
            sb.append("B2");
            sb.append("B6");
            sb.append("B2");
            sb.append("B6");
        } else if (R.id.rbId7 == checkedRadioButtonId) {
            sb.append("B2");
            sb.append("B4");
            sb.append("B2");
            sb.append("B4");
        } else if (R.id.rbId8 == checkedRadioButtonId) {
            sb.append("B2");
            sb.append("96");
            sb.append("B2");
            sb.append("96");
        } else if (R.id.rbId9 == checkedRadioButtonId) {
            sb.append("B2");
            sb.append("94");
            sb.append("B2");
            sb.append("94");
        }

        // The four motor choices come last, one byte each. onClick has already checked that all
        // four are set and distinct.
        checkedRadioButtonId = rgMotor1.getCheckedRadioButtonId();
        if (R.id.rbMotor1_1 == checkedRadioButtonId) {
            sb.append("01");
        } else if (R.id.rbMotor1_2 == checkedRadioButtonId) {
            sb.append("02");
        } else if (R.id.rbMotor1_3 == checkedRadioButtonId) {
            sb.append("03");
        } else if (R.id.rbMotor1_4 == checkedRadioButtonId) {
            sb.append("04");
        }

        checkedRadioButtonId = rgMotor2.getCheckedRadioButtonId();
        if (R.id.rbMotor2_1 == checkedRadioButtonId) {
            sb.append("01");
        } else if (R.id.rbMotor2_2 == checkedRadioButtonId) {
            sb.append("02");
        } else if (R.id.rbMotor2_3 == checkedRadioButtonId) {
            sb.append("03");
        } else if (R.id.rbMotor2_4 == checkedRadioButtonId) {
            sb.append("04");
        }

        checkedRadioButtonId = rgMotor3.getCheckedRadioButtonId();
        if (R.id.rbMotor3_1 == checkedRadioButtonId) {
            sb.append("01");
        } else if (R.id.rbMotor3_2 == checkedRadioButtonId) {
            sb.append("02");
        } else if (R.id.rbMotor3_3 == checkedRadioButtonId) {
            sb.append("03");
        } else if (R.id.rbMotor3_4 == checkedRadioButtonId) {
            sb.append("04");
        }

        checkedRadioButtonId = rgMotor4.getCheckedRadioButtonId();
        if (R.id.rbMotor4_1 == checkedRadioButtonId) {
            sb.append("01");
        } else if (R.id.rbMotor4_2 == checkedRadioButtonId) {
            sb.append("02");
        } else if (R.id.rbMotor4_3 == checkedRadioButtonId) {
            sb.append("03");
        } else if (R.id.rbMotor4_4 == checkedRadioButtonId) {
            sb.append("04");
        }

        sb.append("88");
        // The message shows once splitPacketSend returns. It does not wait for any reply.
        utils.splitPacketSend(sb.toString());
        showMessage("发送成功");
    }

    private String getMotor(EditText et) {
        // Two lowercase hex digits. For example, 12 gives "0c".
        String trim = et.getText().toString().trim();
        int i = Integer.parseInt(trim);
        return String.format("%02x", i);
    }

    private String getLow(EditText et) {
        // Low byte of a four-digit hex value. For example, 300 gives "012c", and this returns
        // "2c". Values must fit in 0 to 65535 to keep four digits.
        String trim = et.getText().toString().trim();
        int i = Integer.parseInt(trim);
        return String.format("%04x", i).substring(2, 4);
    }

    private String getHigh(EditText et) {
        // High byte of the same four digits. For example, 300 gives "01".
        String trim = et.getText().toString().trim();
        int i = Integer.parseInt(trim);
        return String.format("%04x", i).substring(0, 2);
    }

    /**
     * 递归获取tag索引
     */
    private void traverseView(View view) {
        // Walks the whole tree depth-first and clears the background of every group that has
        // children. It wires each RichButton, the "LIFT" height text, the massage label and the
        // two fan timer bars.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (i == 0) {
                    view.setBackground(null);
                }
                traverseView(((ViewGroup) view).getChildAt(i));
            }
        } else if (view instanceof RichButton) {
            // Every RichButton gets this fragment as its touch listener, so onTouch sees all of
            // them.
            view.setOnTouchListener(this);
            if (view.getTag() != null) {
                if (view.getTag().toString().equals(context.getString(R.string.tag_head))) {//头部
                    btn_head = view.findViewById(R.id.btn_head);
                    // The head button is highlighted and selected when the view is built, matching
                    // the true default of tagBool.
                    btn_head.setBackgroundResource(R.drawable.rec_head_press);
                    tagBool = true;
                } else if (view.getTag().toString().equals(context.getString(R.string.tag_foot))) {//脚部
                    btn_foot = view.findViewById(R.id.btn_foot);
                }
            }
            //收集按钮的闹钟指令
            if (((RichButton) view).getAlarmClock() != null && ((RichButton) view).getAlarmClock() != null) {
                // Each call appends, so walking the same layout twice adds the alarm commands
                // twice.
                utils.alarmCommandList.add(((RichButton) view).getAlarmClock());
            }
        } else if (view instanceof TextView) {
            if (view.getTag() != null) {
                if (view.getTag().equals("LIFT")) {
                    // The tagged text becomes the height display, and the lifting listener is
                    // registered for it.
                    mTvValue = (TextView) view;
                    utils.setLiftingLisenter(mLiftingLisenter);
                } else if (view.getTag().equals(AppJava.getContext().getString(R.string.f_massage)) && ScreenUtils.getDeviceMeasure(AppJava.getContext()) >= 10) {
                    ViewGroup.LayoutParams lp = view.getLayoutParams();
                    lp.width = ScreenUtils.dp2px(AppJava.getContext(), 130);
                    view.setLayoutParams(lp);
                    ((TextView) view).setTextSize(ScreenUtils.dp2px(AppJava.getContext(), 14));
                }
            }
        } else if (view instanceof SignSeekBar) {
            // 指定是风扇传的tag
            String bTag = (String) view.getTag();
            // Bar for the first fan timer. Its value is kept under "TIME" in "FAN_HOUR" and
            // restored here when the layout is built.
            if (bTag != null && bTag.equals("0235")) {
                SignSeekBar signSeekBar = (SignSeekBar) view;
                //读取保存的风扇定时
                String timeStr = Utils.readStringFromLocal("FAN_HOUR", null, "TIME");
                float value = 0;
                if (!TextUtils.isEmpty(timeStr)) {
                    value = Float.parseFloat(timeStr);
                }
                // Scale from 0 to 5 in three sections, starting at the saved value or 0.
                signSeekBar.getConfigBuilder().min(0).max(5).progress(value).sectionCount(3).sectionTextSize(12).autoAdjustSectionMark().sectionTextPosition(2).build();
                signSeekBar.setOnProgressChangedListener(new SignSeekBar.OnProgressChangedListener() {

                    @Override
                    public void onProgressChanged(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUser) {
                    }

                    @Override
                    public void getProgressOnFinally(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUser) {
                        // Positions 0, 2, 3 and 5 send a code parsed from a hex string resource.
                        // Any other position, such as 1 or 4, sends the raw position as the byte.
                        switch (progress) {
                            case 0:
                                progress = Utils.hexToInt(getString(R.string.com_msg_off3));
                                break;
                            case 2:
                                progress = Utils.hexToInt(getString(R.string.com_msg_10min));
                                break;
                            case 5:
                                progress = Utils.hexToInt(getString(R.string.com_msg_30min));
                                break;
                            case 3:
                                progress = Utils.hexToInt(getString(R.string.com_msg_20min));
                                break;
                        }
                        utils.sendBytesData(new Byte[]{(byte) 110, (byte) 1, (byte) 0, (byte) progress});
                        HashMap<String, String> timeMap = new HashMap<>();
                        // Saves the float position, so the next walk restores the bar where the
                        // user left it.
                        timeMap.put("TIME", "" + progressFloat);
                        Utils.saveStringToLocal("FAN_HOUR", timeMap);
                    }

                    @Override
                    public void getProgressOnActionUp(SignSeekBar signSeekBar, int progress, float progressFloat) {

                    }
                });
            }
            else if (bTag != null && bTag.equals("0236")) {
                // Second timer bar. It is the same as the first except that it uses the key
                // "TIME2" and a different resource for position 0.
                SignSeekBar signSeekBar = (SignSeekBar) view;
                //读取保存的风扇定时
                String timeStr = Utils.readStringFromLocal("FAN_HOUR", null, "TIME2");
                float value = 0;
                if (!TextUtils.isEmpty(timeStr)) {
                    value = Float.parseFloat(timeStr);
                }
                signSeekBar.getConfigBuilder().min(0).max(5).progress(value).sectionCount(3).sectionTextSize(12).autoAdjustSectionMark().sectionTextPosition(2).build();
                signSeekBar.setOnProgressChangedListener(new SignSeekBar.OnProgressChangedListener() {

                    @Override
                    public void onProgressChanged(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUser) {
                    }

                    @Override
                    public void getProgressOnFinally(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUser) {
                        switch (progress) {
                            case 0:
                                progress = Utils.hexToInt(getString(R.string.msg_cancel_time));
                                break;
                            case 2:
                                progress = Utils.hexToInt(getString(R.string.com_msg_10min));
                                break;
                            case 5:
                                progress = Utils.hexToInt(getString(R.string.com_msg_30min));
                                break;
                            case 3:
                                progress = Utils.hexToInt(getString(R.string.com_msg_20min));
                                break;
                        }
                        utils.sendBytesData(new Byte[]{(byte) 110, (byte) 1, (byte) 0, (byte) progress});
                        HashMap<String, String> timeMap = new HashMap<>();
                        timeMap.put("TIME2", "" + progressFloat);
                        Utils.saveStringToLocal("FAN_HOUR", timeMap);
                    }

                    @Override
                    public void getProgressOnActionUp(SignSeekBar signSeekBar, int progress, float progressFloat) {

                    }
                });
            }
        }
    }

    //尺子改变视图显示
    private final LiftingLisenter mLiftingLisenter = new LiftingLisenter() {

        @Override
        public void setInitHeight(float cm, float inch) {
            // Seeds mLastHeight so the table thread starts from this height. It also sets
            // mCurHeight, the value the monitor thread polls.
            mLastHeight = cm;
            mRulerView.setLinePosition(mLastHeight);
            mCurHeight = cm;
            if (mUnitType == UnitType.MM) {
                mTvValue.setText(String.valueOf(cm));
            } else if (mUnitType == UnitType.INCH) {
                mTvValue.setText(String.valueOf(inch));
            }
        }

        @Override
        public void setUnit(String unitValue) {
            // Unknown codes leave the unit unchanged. setChecked calls the switch listener only if
            // the state changes.
            if (unitValue.equals(CM)) {
                mUnitType = UnitType.MM;
                mTvUnit.setText(getString(R.string.f_cm));
                mSwUnit.setChecked(false);
            } else if (unitValue.equals(INCH)) {
                mUnitType = UnitType.INCH;
                mTvUnit.setText(getString(R.string.f_inch));
                mSwUnit.setChecked(true);
            }

        }

        @Override
        public void setRange(float lower, float up) {
            // Replaces the default range of 60 to 125 set in initTableView.
            mRulerView.setNumRange(lower, up);
        }

        @Override
        public void setHeight(float mm, float inch) {
            // Drops heights once the fragment is detached. Otherwise it queues the height for the
            // table thread, which updates the views.
            if (getActivity() == null) {
                return;
            }
            mTableInfos.add(new TableInfo(mm, inch));
        }

        /**
         * 开始监听降表高度
         */
        private void startMonitorTable() {
            // Locks ruler scrolling and polls mCurHeight every 300 ms. It stops once two polls
            // match, then clears mIsMoving and unlocks scrolling.
            if (mIsMoving) {
                return;
            }
            mRulerView.setScrollable(false);
            mIsMoving = true;
            mMonitorThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    float curHeight = mCurHeight;
                    while (mIsMoving) {
                        try {
                            Thread.sleep(300);
                            if (curHeight == mCurHeight) {
                                break;
                            }
                            curHeight = mCurHeight;
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    //降表移动处理结束
                    mIsMoving = false;
                    mRulerView.setScrollable(true);
                }
            });
            mMonitorThread.start();//高度差监听线程开始
        }
    };

    /**
     * 按键触摸事件
     */
    private View.OnTouchListener mOnTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    // Chooses the value the send thread repeats while this M key is held.
                    if (R.id.ivM1 == v.getId()) {//M1
                        mPressValue = 4;
                    } else if (R.id.ivM2 == v.getId()) {//M2
                        mPressValue = 8;
                    } else if (R.id.ivM3 == v.getId()) {//M3
                        mPressValue = 0x10;
                    } else if (R.id.ivM4 == v.getId()) {//恢复出厂设置
                        mPressValue = 0x40;
                    }
                    break;
                }
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL: {
                    // Going back to -1 stops the repeats on the next pass of the send loop.
                    mPressValue = -1;
                    break;
                }
                default:
                    break;
            }
            // Returns false so the button's own press handling still runs.
            return false;
        }
    };

    //一键平/保持按钮监听器
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Swaps the two highlights except on "aqrm", then applies the mode through
            // setReleaseHold.
            if (R.id.btnRelease == view.getId()) {
                if (!utils.mOriginalInterfaceNo.equalsIgnoreCase("aqrm")) {
                    btnRelease.setBackgroundResource(R.drawable.rec_press_release_p);
                    btnHold.setBackgroundResource(R.drawable.rec_press_hold_n);
                }
                setReleaseHold(true);

            } else if (R.id.btnHold == view.getId()) {
                if (!utils.mOriginalInterfaceNo.equalsIgnoreCase("aqrm")) {
                    btnRelease.setBackgroundResource(R.drawable.rec_press_release_n);
                    btnHold.setBackgroundResource(R.drawable.rec_press_hold_p);
                }
                setReleaseHold(false);
            }
        }
    };

    /**
     * Test cycle used by the start tab: hex code, run seconds, rest seconds. The double-brace form
     * creates an anonymous ArrayList subclass.
     */
    private List<TestBean> cmdList = new ArrayList<TestBean>() {{
        add(new TestBean("6e01002493", 10, 5));
        add(new TestBean("6e01003fae", 10, 5));
        add(new TestBean("6e010040af", 12, 5));
        add(new TestBean("6E01002594", 12, 5));
        add(new TestBean("6e01002695", 10, 5));
        add(new TestBean("6e010041b0", 10, 5));
        add(new TestBean("6e010042b1", 12, 5));
        add(new TestBean("6E01002796", 12, 5));
        add(new TestBean("6E01002998", 10, 5));
        add(new TestBean("6e01003fae", 10, 5));
        add(new TestBean("6e010040af", 12, 5));
        add(new TestBean("6e010041b0", 10, 5));
        add(new TestBean("6e010042b1", 12, 5));
        add(new TestBean("6E01002A99", 12, 5));
    }};

    // 恢复原来的状态
    private void changeStatus() {
        // Drops mode 1 back to 0 when a finger slides off a button. Other modes are left
        // unchanged.
        if (utils.getComMode() == 1) {
            utils.setComMode(0);
        }
    }

    /**
     * 按钮事件监听，以判断抖动时停止蓝牙指令发送
     */
    private boolean isBtnRelease(RichButton btnView, int x, int y) {
        if (null == btnView) {
            return false;
        }
        // The top edge has 50 px of slack and the bottom edge 50 px past the height. The sides
        // have none. For w 200 and h 100: y -60 or 151 returns true, y 140 returns false, and x -1
        // returns true.
        int top = -50;
        int left = 0;
        int w = btnView.getWidth();
        int h = btnView.getHeight();
        return x < left || x > w || y < top || y > left + h + 50;
    }

    /**
     * 所有按钮触摸监听
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {//触摸控制按钮主功能
        // With Bluetooth off, only ACTION_DOWN asks the activity to check it. Every event is left
        // unconsumed.
        if (!utils.getBluetoothStatus()) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                ((BaseActivity) context).checkBluetoothStatus();
            }
            return false;
        }
        if (view instanceof RichButton) {
            // A ringing phone blocks all buttons until the idle callback clears the flag.
            if (isRinging) {
                return false;
            }
            // A missing connection starts one reconnect after a 1 s delay. While
            // utils.loadingDialog exists, further touches do nothing.
            if (!utils.isConnected || utils.bleGatt == null) {//遥控器未连接进行重连
                if (utils.loadingDialog != null && utils.loadingDialog.isShow()) {
                    return false;
                }
                if (utils.loadingDialog != null) {
                    return false;
                }
                utils.showLoading(activity, getActivity().getString(R.string.m_reconnecting));
                new Thread(() -> {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    utils.reconnection(getActivity());
                }).start();
                return false;
            }
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_UP://手指抬起
                    // ACTION_UP counts only for the button that started the press held in btnView.
                    if (btnView != view) {
                        return false;
                    }
                    if (view instanceof RichButton) {
                        RichButton btn = (RichButton) view;
                        status = btn.getPressStatus();
                        // A status of -1 falls through to the tag checks. Voice with permission
                        // granted clears the press, and torch presses end here.
                        if (status == -1) {
                        } else if (status == Integer.parseInt(context.getString(R.string.press_voice))) {//语音按钮
                            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                                btnView = null;
                                return false;
                            }
                        } else if (status == Integer.parseInt(context.getString(R.string.press_torch_once))) {
                            return false;
                        }
                        tag = btn.getTag();
                        // Head and foot presses are consumed and never sent on release.
                        if (tag != null && tag.toString() != null && (tag.toString().equals(context.getString(R.string.tag_head)) || tag.toString().equals(context.getString(R.string.tag_foot)))) {//点击头部背景
                            return true;
                        } else {
                            btnView = null;
                            // A keep button is not released when comMode is -1.
                            if (btn.getPressStatus() == Integer.valueOf(getString(R.string.press_keep)) && utils.getComMode() == -1) {
                                return false;
                            }
                            // Releasing a combination button in memory layouts only resets comMode
                            // to 0.
                            if (tvMem != null && btn.getExtra() != null && btn.getExtra().equals(getString(R.string.extra_combination))) {
                                utils.setComMode(0);
                                return false;
                            }
                            // Sends the release with the button's press status and the current
                            // head or foot target.
                            utils.combineData((Activity) context, motionEvent, btn, btn.getPressStatus(), tagFlag, tagBool);
                        }
                    }
                    break;
                case MotionEvent.ACTION_DOWN://手指点击事件
                    // Only one button is tracked at a time. A second finger is ignored until the
                    // first press is cleared.
                    if (btnView != null) {
                        return false;
                    }

                    if (view instanceof RichButton) {
                        RichButton btn = (RichButton) view;
                        status = btn.getPressStatus();
                        if (status == -1) {

                        } else if (status == Integer.parseInt(context.getString(R.string.press_voice))) {
                            // With permission granted the voice press ends here. Without it,
                            // permission is requested and the press continues to the tag checks.
                            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                                //有权限了
                                return false;
                            } else {
                                // 动态请求录音权限
                                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.RECORD_AUDIO}, PERMISSIONS_REQUEST_RECORD_AUDIO);
                            }
                        } else if (status == Integer.parseInt(context.getString(R.string.press_alarm))) {
                            // Alarm and fan buttons open their own screen or dialog and send
                            // nothing.
                            Intent intent = new Intent(activity, AlarmClockActivity.class);
                            startActivity(intent);
                            return false;
                        } else if (status == Integer.parseInt(context.getString(R.string.press_fan))) {
                            String s = (String) view.getTag();
                            if (s != null) {
                                if (s.equals(context.getString(R.string.head_fan))) {
                                    FanDialog.show(getActivity(), context.getString(R.string.head_fan));
                                } else if (s.equals(context.getString(R.string.foot_fan))) {
                                    FanDialog.show(getActivity(), context.getString(R.string.foot_fan));
                                }
                            }
                            return false;
                        } else if (status == Integer.parseInt(context.getString(R.string.press_torch_once))) {//手电筒功能
                            // Each press flips the torch state and passes it to utils.
                            isOpenTorch = !isOpenTorch;
                            utils.setTorch(isOpenTorch);
                            return false;
                        }
                        tag = btn.getTag();
                        if (tag != null) {
                            // These tags switch to another fragment named by the tag and are
                            // consumed.
                            if (tag.toString().equalsIgnoreCase("b8tt") || tag.toString().equalsIgnoreCase("b9tt") || tag.toString().equalsIgnoreCase("b8tt")) {
                                utils.setFragment(activity, tag.toString());
                                return true;
                            } else if (tag.toString().equalsIgnoreCase("zri0") || tag.toString().equalsIgnoreCase("i4rm") || tag.toString().equalsIgnoreCase("i5rm")
                                    || tag.toString().equalsIgnoreCase("d7rm") || tag.toString().equalsIgnoreCase("zr00") || tag.toString().equalsIgnoreCase("zr01")
                                    || tag.toString().equalsIgnoreCase("aprm") || tag.toString().equalsIgnoreCase("aqrm") || tag.toString().equalsIgnoreCase("mdrm")
                                    || tag.toString().equalsIgnoreCase("merm") || tag.toString().equalsIgnoreCase("mfrm") || tag.toString().equalsIgnoreCase("mgrm")
                                    || tag.toString().equalsIgnoreCase("j6rm") || tag.toString().equalsIgnoreCase("mcrm") || tag.toString().equalsIgnoreCase("kxrm")) {
                                utils.setFragment(activity, tag.toString());
                                return true;
                            } else if (tag.toString().equals(context.getString(R.string.tag_head))) {//点击头部背景
                                // Selecting head or foot changes the target for later presses. The
                                // highlight changes only when both buttons were found in the
                                // layout.
                                tagFlag = context.getString(R.string.tag_head);
                                if (btn_head != null && btn_foot != null) {
                                    btn_head.setBackgroundResource(R.drawable.rec_head_press);
                                    btn_foot.setBackgroundResource(R.drawable.rec_foot_normal);
                                    tagBool = true;
                                }
                                return true;
                            } else if (tag.toString().equals(context.getString(R.string.tag_foot))) {//点击脚部背景
                                tagFlag = context.getString(R.string.tag_foot);
                                if (btn_head != null && btn_foot != null) {
                                    btn_head.setBackgroundResource(R.drawable.rec_head_normal);
                                    btn_foot.setBackgroundResource(R.drawable.rec_foot_press);
                                    tagBool = false;
                                }
                                return true;
                            } else if (tag.toString().equals(context.getString(R.string.tag_msg_time))) {
                                // The time tag also selects the foot target before showing the
                                // time picker.
                                tagFlag = context.getString(R.string.tag_foot);
                                //时间选择弹窗
                                PopWindow popWindow = new PopWindow(getActivity());
                                popWindow.showAsDropDown(view, 80, 0, 0);
                                return true;
                            } else {
                                // Any other tag becomes the target itself. No tag falls back to
                                // tag_none.
                                tagFlag = tag.toString();
                            }
                        } else {
                            tagFlag = context.getString(R.string.tag_none);
                        }
                        // From here the press is tracked, so ACTION_UP and ACTION_MOVE can match
                        // it.
                        btnView = view;//点击按钮
                        String time = btn.getPressLongTime();
                        // A combination press in memory layouts arms or ends memory. Not armed:
                        // count 150, comMode 1, mode 1. Armed: count 0, mode 3. Either way it
                        // disarms.
                        if (tvMem != null && btn.getExtra() != null && btn.getExtra().equals(getString(R.string.extra_combination))) {
                            if (tvMem.getTag() == "0") {//进入记忆模式
                                utils.setCountTime(150);
                                utils.setComMode(1);
                                utils.combineData((Activity) context, motionEvent, btn, 1, tagFlag, tagBool);
                                tvMem.setBackgroundResource(R.drawable.rec_mem_n);
                            } else {//记忆模式下结束
                                utils.setCountTime(0);
                                utils.combineData((Activity) context, motionEvent, btn, 3, tagFlag, tagBool);
                                tvMem.setBackgroundResource(R.drawable.rec_mem_n);
                            }
                            tvMem.setTag("0");
                            return false;
                        }
                        // The button's long-press time must be an integer string.
                        utils.setCountTime(Integer.parseInt(time));//长按计时
                        // An armed select button turns a show-type-2 press into mode 10 and
                        // disarms itself.
                        if (selectView != null && btn.getShowType() == 2 && "1".equals(selectView.getTag())) {
                            selectView.setTag("0");
                            selectView.setBackground(selectView.getResNorm());
                            utils.combineData((Activity) context, motionEvent, btn, 10, tagFlag, tagBool);
                            return false;
                        }
                        utils.combineData((Activity) context, motionEvent, btn, btn.getPressStatus(), tagFlag, tagBool);
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                case MotionEvent.ACTION_CANCEL:

                    // MOVE or CANCEL clears the tracked press only when the point is outside
                    // isBtnRelease bounds. Inside them the press stays tracked.
                    if (!isBtnRelease((RichButton) view, (int) motionEvent.getX(), (int) motionEvent.getY())) {
                        return false;
                    }
                    changeStatus();
                    btnView = null;
                    break;
            }
        }
        // Returns false, so the event is left unconsumed for the view itself.
        return false;
    }

    /**
     * One queued height pair in mm and inch. The values are set only in the constructor. As an
     * inner class it holds a reference to the fragment.
     */
    class TableInfo {
        private float curMm;
        private float curInch;

        public TableInfo(float curMm, float curInch) {
            this.curMm = curMm;
            this.curInch = curInch;
        }

        public float getCurMm() {
            return curMm;
        }

        public float getCurInch() {
            return curInch;
        }
    }

    /**
     * Filled only in the "rmcs" branch of initData, and appended to on each call.
     */
    private List<EditText> motorList = new ArrayList<>();
    private List<EditText> valueList = new ArrayList<>();

    /**
     * Flipped on each torch-once press and passed to utils.setTorch.
     */
    private boolean isOpenTorch = false;
}
