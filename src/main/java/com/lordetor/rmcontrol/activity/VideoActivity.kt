/*
 * Plays a video full screen in landscape and, as playback passes set whole seconds, sends a
 * matching device command through Utils.getInstance().sendData. onCreate fixes surfaceNo first,
 * and then setScreenStyle, onSubLayout and init run in that order. init wires VideoViewModel's
 * LiveData to the views and starts a once-a-second coroutine. That coroutine copies the player
 * position into the seek bar and passes the whole second to setAction, which picks a string
 * resource by second and by whether surfaceNo is "Z2RM". The back key sends com_end directly.
 */
package com.lordetor.rmcontrol.activity

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.SurfaceHolder
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import cn.com.heaton.blelibrary.ble.utils.ByteUtils
import cn.com.heaton.blelibrary.ble.utils.ThreadUtils
import com.eta.solar.utils.BleUtil
import com.lordetor.myapplication.PlayerStatus
import com.lordetor.myapplication.VideoViewModel
import com.lordetor.rmcontrol.R
import com.lordetor.rmcontrol.databinding.ActivityVideoBinding
import com.lordetor.rmcontrol.tools.LogUtil
import com.lordetor.rmcontrol.tools.ScreenUtils
import com.lordetor.rmcontrol.tools.Utils
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VideoActivity : AppCompatActivity() {
    /**
     * Null until onSubLayout inflates the layout, and null again after onDestroy. The binding
     * getter throws in either window, so view access must fall between them.
     */
    var _binding: ActivityVideoBinding? = null
    val binding: ActivityVideoBinding get() = _binding!!
    /**
     * Assigned in onCreate before init runs. setAction compares it with "Z2RM" on each cue, and
     * reading it before assignment throws.
     */
    lateinit var surfaceNo: String

    /**
     * Must run after setScreenStyle, because Android rejects a window feature request once content
     * has been set. It returns the root view's id.
     */
    fun onSubLayout(): Int {
        _binding = ActivityVideoBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        return binding.getRoot().getId()
    }

    /**
     * The player is released while the binding still exists, and the binding is dropped before the
     * framework finishes destruction.
     */
    override fun onDestroy() {
        playerViewModel.mediaPlayer.release()
        _binding = null
        super.onDestroy()
    }

    /**
     * surfaceNo is set from the SURFACE_NO extra (the remote passes its interface number) or,
     * without it, from a Z2RM prefix; any other prefix leaves it empty, for the general schedule.
     */
    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val surfaceNoExtra: String? = intent.getStringExtra("SURFACE_NO")
        if (surfaceNoExtra != null) {
            // Locale.ROOT keeps the upper-casing independent of the device language, so a passed
            // "z2rm" still equals "Z2RM" in setAction.
            surfaceNo = surfaceNoExtra.uppercase(Locale.ROOT)
            LogUtil.e(surfaceNo)
        }
        // 未传入界面编号时，根据设备编号前缀判断
        if (!this::surfaceNo.isInitialized) {
            val mOriginalInterfaceNo: String =
                Utils.getInstance().mOriginalInterfaceNo
            // Needs a stored number of at least four characters, or substring throws. For example,
            // "z2rm12" gives the prefix "Z2RM" and the Z2RM schedule, while any other start gives
            // "".
            val prefix: String = mOriginalInterfaceNo.substring(0, 4).uppercase(Locale.getDefault())
            if (prefix == "Z2RM") {
                surfaceNo = prefix
            } else {
                surfaceNo = ""
            }
        }
        // Window styling must come before onSubLayout sets content, and init needs the binding, so
        // these three calls must keep this order.
        setScreenStyle()
        onSubLayout()

        init()
    }

    /**
     * Forces landscape, full screen, no title bar and keep-screen-on for the whole activity, then
     * hides the system bars.
     */
    fun setScreenStyle() {
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        //强制为横屏
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        //隐藏状态栏
        //定义全屏参数
        val flag = WindowManager.LayoutParams.FLAG_FULLSCREEN
        //设置当前窗体为全屏显示
        window.setFlags(flag, flag)
        //常亮
        window.setFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )
        //隐藏导航栏
        val decorView: View = window.decorView
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        // hideSystemUI assigns a whole new flag set, so the single flag written just above is
        // replaced rather than combined.
        hideSystemUI()
    }

    private fun init() {
        // Launched before playerViewModel is assigned. The coroutine's first step is a one-second
        // delay, so it suspends before touching the view model and resumes after init has
        // finished.
        updatePlayerProgress()
        playerViewModel = ViewModelProvider(this).get(VideoViewModel::class.java)

        playerViewModel.progressBarVisibility.observe(this) { }

        // The seek bar range becomes the player's duration, so progress and secondary progress
        // share the units of currentPosition. Resizing is posted to the frame's queue rather than
        // done inside the observer.
        playerViewModel.videoResolution.observe(this) { res: Pair<Int, Int> ->
            val width: Int = res.first
            val height: Int = res.second
            binding.seekBar.max = playerViewModel.mediaPlayer.duration
            binding.playerFrame.post { resizePlayer(width, height) }
        }
        playerViewModel.controllerFrameVisibility.observe(this) { visibility: Int? ->
            binding.controllerFrame.visibility = visibility!!
        }
        // Converts a buffer percentage into seek bar units by multiplying before dividing. With
        // max 256000 and 40 percent, secondary progress is 256000 * 40 / 100 = 102400.
        playerViewModel.bufferPercent.observe(this) { percent: Int? ->
            binding.seekBar.secondaryProgress = binding.seekBar.max * percent!! / 100
        }
        playerViewModel.playerStatus.observe(this) { playerStatus: PlayerStatus? ->
            // 每次状态改变，都将播放暂停按钮设置为可点击
            binding.ivPlay.isClickable = true
            when (playerStatus) {
                // 根据播放状态设置按钮的图标
                PlayerStatus.Paused -> binding.ivPlay.setImageResource(R.drawable.svg_play)
                PlayerStatus.Complted -> binding.ivPlay.setImageResource(R.drawable.svg_replay)
                // NotReady only disables the button and leaves whatever icon was showing. Every
                // other status re-enables it first and sets its icon.
                PlayerStatus.NotReady -> binding.ivPlay.isClickable = false
                else -> binding.ivPlay.setImageResource(R.drawable.svg_pause)
            }
        }
        // Registers the view model's player as an observer of this activity's lifecycle, so it
        // receives lifecycle events in addition to the release in onDestroy.
        lifecycle.addObserver(playerViewModel.mediaPlayer)

        binding.playerFrame.setOnClickListener { playerViewModel.toggleControllerVisibility() }
        binding.surfaceView.setOnClickListener { playerViewModel.toggleControllerVisibility() }

        // Sets sendFlag false and waits 300 ms on the main thread before toggling play and pause.
        // The icon changes only when the playerStatus observer reacts to the new status.
        binding.ivPlay.setOnClickListener {
            sendFlag = false
            TimeUnit.MILLISECONDS.sleep(300)
            playerViewModel.togglePlayerStatus()
        }

        // 当前为未初始化状态,需要加载视频
        if (playerViewModel.isInit) {
            playerViewModel.isInit = false
            playerViewModel.loadVideo(this)
        } else {
            playerViewModel.mediaPlayer.start()
        }

        // Surface回调
        binding.surfaceView.getHolder().addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {}

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
                // The display is attached in surfaceChanged, which follows every surfaceCreated at
                // least once. The player therefore gets the holder once the surface's size is
                // known.
                playerViewModel.mediaPlayer.setDisplay(holder)
                playerViewModel.mediaPlayer.setScreenOnWhilePlaying(true)
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {}
        })

        // 进度条拖动
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Progress set by the polling loop arrives with fromUser false, so only drags seek
                // and pause the player. A drag's later events find it paused and only seek.
                if (fromUser) {
                    playerViewModel.playerSeekToProgress(progress)
                    if (playerViewModel.playerStatus.value == PlayerStatus.Playing) {
                        playerViewModel.togglePlayerStatus()
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        binding.tvIsLoop.setOnClickListener { v: View? ->
            if (v != null) {
                // The tag is compared with the Int 0 by equals, so a null tag or a String tag
                // falls to the else branch. The first click then turns looping off and sets the
                // tag to 0, and the next click turns it on.
                if (v.tag == 0) {
                    (v as TextView).text = "循环播放"
                    v.setTag(1)
                    playerViewModel.mediaPlayer.isLooping = true
                } else {
                    (v as TextView).text = "单次播放"
                    v.setTag(0)
                    playerViewModel.mediaPlayer.isLooping = false
                }
            }
        }
    }

    /**
     * The last position the poll saw. -1 differs from any position of zero or more, so the first
     * poll updates the seek bar and calls setAction.
     */
    private var currentPosition = -1

    /**
     * 定时更新播放进度
     */
    private fun updatePlayerProgress() {
        // Runs in lifecycleScope, so the endless loop ends when the activity is destroyed and its
        // pending delay is cancelled.
        lifecycleScope.launch {
            delay(1000)
            while (true) {
                // Only a changed position is acted on, so a paused player sends nothing more. A
                // cue fires only if a poll lands inside its second: polls at 31990 and 33010 give
                // 31 and 33, skipping 32. Seeking back to a second lets its cue run again.
                if (currentPosition != playerViewModel.mediaPlayer.currentPosition) {
                    currentPosition = playerViewModel.mediaPlayer.currentPosition
                    binding.seekBar.progress = currentPosition
                    // Integer division gives whole seconds: 65480 / 1000 = 65, which matches the
                    // 65 case.
                    setAction(binding.seekBar.progress / 1000)
                }
                delay(1000)
            }
        }
    }

    private var sendFlag = true

    /**
     * Fills BleUtil's shared byte array with a fixed header, the first byte decoded from pageId,
     * and a one-byte sum in slot [4].
     */
    private fun calcBytes(pageId: String): ByteArray {
        BleUtil.instance().bytes[0] = 110
        BleUtil.instance().bytes[1] = 1

        BleUtil.instance().bytes[2] = 0
        BleUtil.instance().bytes[3] = ByteUtils.hexStr2Bytes(pageId)[0]
        BleUtil.instance().bytes[4] = 0
        // Slot [4] is zeroed before summing so the checksum slot does not count itself. The loop
        // adds every element of the array, not just the first five.
        BleUtil.instance().totalByte = 0
        for (b: Byte in BleUtil.instance().bytes) {
            BleUtil.instance().totalByte += b
        }
        // Keeps the low 8 bits of the sum: 110, 1, 0, 5, 0 sum to 116, which is stored in [4].
        // Bytes of 0x80 or above add as negatives, but the low 8 bits come out the same.
        BleUtil.instance().bytes[4] = (BleUtil.instance().totalByte).toByte()

        // Returns the array it just wrote into, not a new one, so a later call overwrites a result
        // still being held.
        return BleUtil.instance().bytes
    }

    /**
     * time is whole seconds of playback, and seconds without a case send nothing. Each send runs
     * as a Callable handed to ThreadUtils.submit rather than inside the polling coroutine.
     * Utils.hexStringToBytes turns the hex text of each string resource into bytes.
     */
    private fun setAction(time: Int) {
        LogUtil.e("${time}时间")
        when (time) {
            // Cues 0 and 254 pass 0 as sendData's first argument; all other cues pass 2.
            0 -> {
                LogUtil.e("0秒 6e")
                ThreadUtils.submit(Callable {
                    // Both branches send the same command here. surfaceNo changes what is sent
                    // only at 32, 104, 105, 190 and 225.
                    if (surfaceNo == "Z2RM") {
                        LogUtil.e("我是z2rm")
                        Utils.getInstance().sendData(
                            0,
                            Utils.hexStringToBytes(getString(R.string.com_end))
                        )
                    } else {
                        Utils.getInstance().sendData(
                            0,
                            Utils.hexStringToBytes(getString(R.string.com_end))
                        )
                    }
                })
            }

            1 -> {
                LogUtil.e("1秒 31")
                ThreadUtils.submit(Callable {
                    if (surfaceNo == "Z2RM") {
                        LogUtil.e("我是z2rm")
                        Utils.getInstance().sendData(
                            2,
                            Utils.hexStringToBytes(getString(R.string.k_flat))
                        )
                    } else {
                        Utils.getInstance().sendData(
                            2,
                            Utils.hexStringToBytes(getString(R.string.k_flat))
                        )
                    }
                })


            }
            32 -> {
                LogUtil.e("32秒 2e")
                ThreadUtils.submit(Callable {
                    if (surfaceNo == "Z2RM") {
                        LogUtil.e("我是z2rm")
                        Utils.getInstance().sendData(
                            2,
                            Utils.hexStringToBytes(getString(R.string.k_tv_back))
                        )
                    } else {
                        Utils.getInstance().sendData(
                            2,
                            Utils.hexStringToBytes(getString(R.string.k_m1_back))
                        )
                    }
                })

            }
            65 -> {
                LogUtil.e("65秒 59")
                ThreadUtils.submit(Callable {
                    if (surfaceNo == "Z2RM") {
                        LogUtil.e("我是z2rm2")
                        Utils.getInstance().sendData(
                            2,
                            Utils.hexStringToBytes(getString(R.string.k_lounge_back))
                        )
                    } else {
                        Utils.getInstance().sendData(
                            2,
                            Utils.hexStringToBytes(getString(R.string.k_lounge_back))
                        )
                    }
                })

            }
            104 -> {
                LogUtil.e("104秒 30")
                ThreadUtils.submit(Callable {
                    if (surfaceNo == "Z2RM") {
                        Utils.getInstance().sendData(
                            2,
                            Utils.hexStringToBytes(getString(R.string.k_snore_back))
                        )
                    } else {
                        Utils.getInstance().sendData(
                            2,
                            Utils.hexStringToBytes(getString(R.string.k_m3_back))
                        )
                    }
                })
            }
            105 -> {
                LogUtil.e("105秒 30")
                ThreadUtils.submit(Callable {
                    // Only the general schedule sends at 105. It can therefore get k_m3_back at
                    // both 104 and 105, while Z2RM gets k_snore_back once at 104.
                    if (surfaceNo != "Z2RM") {
                        Utils.getInstance().sendData(
                            2,
                            Utils.hexStringToBytes(getString(R.string.k_m3_back))
                        )
                    }
                })
            }
            116 -> {
                LogUtil.e("116秒 45")
                ThreadUtils.submit(Callable {
                    if (surfaceNo == "Z2RM") {
                        Utils.getInstance().sendData(
                            2,
                            Utils.hexStringToBytes(getString(R.string.k_zg_back))
                        )
                    } else {
                        Utils.getInstance().sendData(
                            2,
                            Utils.hexStringToBytes(getString(R.string.k_zg_back))
                        )
                    }
                })
            }
            155 -> {
                LogUtil.e("155秒 31")
                ThreadUtils.submit(Callable {
                    Utils.getInstance().sendData(
                        2,
                        Utils.hexStringToBytes(getString(R.string.k_flat))
                    )
                })
            }
            190 -> {
                LogUtil.e("190秒 48")
                ThreadUtils.submit(Callable {
                    if (surfaceNo == "Z2RM") {
                        Utils.getInstance().sendData(
                            2,
                            Utils.hexStringToBytes(getString(R.string.com_msg1_intensity_inc))
                        )
                        // The 150 ms sleep holds the thread running this Callable between the two
                        // Z2RM commands.
                        TimeUnit.MILLISECONDS.sleep(150)
                        Utils.getInstance().sendData(
                            2,
                            Utils.hexStringToBytes(getString(R.string.com_msg2_intensity_inc))
                        )
                    } else {
                        Utils.getInstance().sendData(
                            2,
                            Utils.hexStringToBytes(getString(R.string.k_msg_mode))
                        )
                    }
                })

            }
            // 198, 208 and 216 repeat k_msg_mode for both schedules. The general schedule can send
            // it four times counting 190, and Z2RM three times after its two commands at 190.
            198 -> {
                LogUtil.e("198秒 48")
                ThreadUtils.submit(Callable {
                    if (surfaceNo == "Z2RM") {
                        Utils.getInstance().sendData(
                            2,
                            Utils.hexStringToBytes(getString(R.string.k_msg_mode))
                        )
                    } else {
                        Utils.getInstance().sendData(
                            2,
                            Utils.hexStringToBytes(getString(R.string.k_msg_mode))
                        )
                    }
                })
            }
            208 -> {
                LogUtil.e("208秒 48")
                ThreadUtils.submit(Callable {
                    if (surfaceNo == "Z2RM") {
                        Utils.getInstance().sendData(
                            2,
                            Utils.hexStringToBytes(getString(R.string.k_msg_mode))
                        )
                    } else {
                        Utils.getInstance().sendData(
                            2,
                            Utils.hexStringToBytes(getString(R.string.k_msg_mode))
                        )
                    }
                })
            }
            216 -> {
                LogUtil.e("216秒 48")
                ThreadUtils.submit(Callable {
                    if (surfaceNo == "Z2RM") {
                        Utils.getInstance().sendData(
                            2,
                            Utils.hexStringToBytes(getString(R.string.k_msg_mode))
                        )
                    } else {
                        Utils.getInstance().sendData(
                            2,
                            Utils.hexStringToBytes(getString(R.string.k_msg_mode))
                        )
                    }
                })
            }
            225 -> {
                LogUtil.e("225秒 5f")
                ThreadUtils.submit(Callable {
                    // Z2RM sends com_msg_off at this second, and the general schedule sends
                    // com_msg_10min.
                    if (surfaceNo == "Z2RM") {
                        Utils.getInstance().sendData(
                            2,
                            Utils.hexStringToBytes(getString(R.string.com_msg_off))
                        )
                    } else {
                        Utils.getInstance().sendData(
                            2,
                            Utils.hexStringToBytes(getString(R.string.com_msg_10min))
                        )

                    }
                })

            }
            232 -> {
                LogUtil.e("232秒 31")
                ThreadUtils.submit(Callable {
                    if (surfaceNo == "Z2RM") {
                        Utils.getInstance().sendData(
                            2,
                            Utils.hexStringToBytes(getString(R.string.k_flat))
                        )
                    } else {
                        Utils.getInstance().sendData(
                            2,
                            Utils.hexStringToBytes(getString(R.string.k_flat))
                        )
                    }
                })
            }
            // The last cue sends com_end with first argument 0, the same command the back key
            // sends.
            254 -> {
                LogUtil.e("254秒 6e")
                ThreadUtils.submit(Callable {
                    Utils.getInstance().sendData(
                        0,
                        Utils.hexStringToBytes(getString(R.string.com_end))
                    )
                })
            }
        }
    }

    /**
     * width and height only gate the call: a 0 in either leaves the layout alone. Otherwise the
     * surface takes the screen size less one pixel each way, without keeping the video's aspect
     * ratio. For example, entries 2340 and 1080 give 2339 x 1079, centred.
     */
    private fun resizePlayer(width: Int, height: Int) {
        // 当前size为0时,不重置大小
        if (width == 0 || height == 0) {
            return
        }

        val params = FrameLayout.LayoutParams(
            ScreenUtils.getScreenSize(this)[0] - 1,
            ScreenUtils.getScreenSize(this)[1] - 1,
            Gravity.CENTER
        )
        binding.surfaceView.setLayoutParams(params)
    }

    private fun hideSystemUI() {
        val decorView: View = window.decorView
        // The layout flags let content draw under the bars. IMMERSIVE_STICKY lets a swipe show the
        // bars briefly, after which they hide again without these flags being cleared.
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }


    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }

    /**
     * Assigned in init. onDestroy and the polling loop both read it.
     */
    private lateinit var playerViewModel: VideoViewModel
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A repeatCount of 0 limits this to the first event of a press, so holding back does
            // not resend. com_end is sent on the calling thread after a 300 ms wait, before super
            // handles the key.
            if (event.repeatCount == 0) {
                sendFlag = false
                TimeUnit.MILLISECONDS.sleep(300)
                Utils.getInstance().sendData(
                    0,
                    Utils.hexStringToBytes(getString(R.string.com_end))
                )
                LogUtil.e("取消发送了")
            }
        }
        return super.onKeyDown(keyCode, event)
    }
}
