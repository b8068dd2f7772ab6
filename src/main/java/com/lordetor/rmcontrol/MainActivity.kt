/*
 * Main screen that scans for BLE devices, lists them, and opens the remote screen once a tapped
 * device's GATT services are found. Every scan request goes through the overridden scanLeDevice.
 * It waits 300 ms on a worker thread, then checks Bluetooth and permissions on the UI thread
 * before calling the base scan, and onEndOfScan hides the loading bar. Permission grants and the
 * Bluetooth-enable result come back through onPermissionsGranted and onActivityResult, which start
 * the scan again. The utils helper, the RecyclerView and the mesh dialog all share the one adapter
 * built in initView.
 */
package com.lordetor.rmcontrol

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.telephony.TelephonyManager
import android.view.KeyEvent
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import cn.com.heaton.blelibrary.ble.utils.ThreadUtils

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.lx.permission.IPermissionCallback
import com.lordetor.rmcontrol.activity.RemoteActivity
import com.lordetor.rmcontrol.adapter.ListViewAdapter
import com.lordetor.rmcontrol.base.BaseActivity
import com.lordetor.rmcontrol.base.BaseReclerViewAdapter
import com.lordetor.rmcontrol.dialog.PhoneDialog
import com.lordetor.rmcontrol.dialog.WifiDialog
import com.lordetor.rmcontrol.fragment.MeshDialogFragment
import com.lordetor.rmcontrol.popupwindow.MorePopupWindow
import com.lordetor.rmcontrol.tools.Utils

import java.util.concurrent.TimeUnit

/**
 * 主页面
 */
class MainActivity : BaseActivity(), Utils.OnEndOfScanListener,
    Utils.OnGetBleGattServiceListener {

    companion object {
        /** 是否有sim卡  */
        fun hasSimCard(context: Context): Boolean {
            // Absent and unknown SIM states both count as no card, so any other state, such as
            // locked or ready, counts as a card present; showPhoneDialog relies on this before
            // reading the number.
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val simState = tm.simState
            return simState != TelephonyManager.SIM_STATE_ABSENT && simState != TelephonyManager.SIM_STATE_UNKNOWN
        }
    }
    private var rv_list: RecyclerView? = null //设备列表控件
    private var pb_loading: ProgressBar? = null //刷新控件
    private var rlParent: RelativeLayout? = null //整个界面控件
    private var mExitTime: Long = 0 //记录按下返回键的时间
    /**
     * initView replaces this list with a new one before building the adapter, so the adapter holds
     * that replacement.
     */
    private var mBleDeviceList: ArrayList<ListViewAdapter.BleDevice> = ArrayList()
    /**
     * Built on the first tap of the more icon and reused after that.
     */
    private var mMorePopupWindow: MorePopupWindow? = null
    private var mFabPhone: FloatingActionButton? = null
    /**
     * Kept so that onPermissionsGranted can dial the same number once the CALL_PHONE request with
     * code 2 is granted.
     */
    private var mPhoneNumber: String? = null
    private var mMeshDialogFragment: MeshDialogFragment? = null
    private var srl_refresh: SwipeRefreshLayout? = null
    private var tv_title: TextView? = null
    /**
     * Permission callback that shows WifiDialog with this activity as its context.
     */
    private val mIWifiSettingCallback =
        IPermissionCallback { WifiDialog.show(this@MainActivity) } //wifi权限设置回调

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // Listeners are registered before initData starts the first scan, so the end of that scan
        // and any service discovery report back to this activity.
        utils.setOnEndOfScanListener(this)
        utils.setOnGetBleGattServiceListener(this);
        initView()
        initData()
        handleDownPullUpdate()

    }

    /**
     * 初始化控件
     */
    fun initView() {
        mFabPhone = findViewById(R.id.fabPhone)
        mFabPhone?.setOnClickListener(this)
        // The call button starts hidden.
        mFabPhone?.hide()

        rlParent = findViewById(R.id.rlParent)
        srl_refresh = findViewById(R.id.srl_refresh)

        // More菜单点击监听
        findViewById<View>(R.id.iv_more).setOnClickListener(this)

        pb_loading = findViewById(R.id.pb_loading)

        tv_title = findViewById(R.id.tv_title)

        rv_list = findViewById(R.id.rv_list) //找到布局
        val mLayoutManager = LinearLayoutManager(this) //LinearLayoutManager中定制了可扩展性最强的一个布局管理器,可以实现和GridView,ListView相同的效果
        mLayoutManager.orientation = LinearLayoutManager.VERTICAL //设置布局的排列方式
        mLayoutManager.reverseLayout = false //设置为正序,false是正序，即由头部开始往尾部填充,true表示反序
        rv_list?.setLayoutManager(mLayoutManager) //给RecyclerView设置布局管理器
        mBleDeviceList = java.util.ArrayList<ListViewAdapter.BleDevice>()
        mBaseReclerViewAdapter =
            ListViewAdapter(mBleDeviceList) //创建adapter（给适配器的对象传送一个List数据）
        // Each tap disables the row for 500 ms, then requires Bluetooth to be on before looking up
        // services for that row.
        mBaseReclerViewAdapter.setOnItemClickListener(object :
            BaseReclerViewAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // 防止重复点击，500毫秒后恢复
                view.isEnabled = false
                view.postDelayed({
                    view.isEnabled = true
                }, 500)
                //view:获取当前点击的子布局，position当前点击第几行
                if (!checkBluetoothStatus()) {
                    return  //蓝牙未打开，退出
                }
                // onGetBleGattService below is the listener registered for the result of this
                // lookup.
                getServices(position)
            }
        })
        mBaseReclerViewAdapter.refreshList(0) //调用刷新方法

        // The helper gets the same adapter instance the RecyclerView shows.
        utils.mBaseReclerViewAdapter = mBaseReclerViewAdapter
        rv_list?.setAdapter(mBaseReclerViewAdapter) //给RecyclerView绑定适配器
        rv_list?.addItemDecoration(
            DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
            )
        ) //RecyclerView添加分割线

    }

    /**
     * 扫描前检查GPS是否开启
     */
    fun checkGpsStatus(context: Context): Boolean {
        // Returns false at once while the dialog is still open. The scan is not retried on return
        // from location settings, because onActivityResult only handles request code 1 and this
        // uses 10. The context must be an Activity, since the confirm button casts it.
        if (!cn.com.heaton.blelibrary.ble.utils.Utils.isGpsOpen(context)) {
            AlertDialog.Builder(context)
                .setTitle(context.getString(R.string.f_prompt))
                .setMessage(context.getString(R.string.m_turn_on_gps_to_scan_ble))
                .setPositiveButton(
                    context.getString(R.string.f_confirm)
                ) { dialog, which ->
                    val intent = Intent(
                        Settings.ACTION_LOCATION_SOURCE_SETTINGS
                    )
                    (context as Activity).startActivityForResult(intent, 10)
                }
                .setNegativeButton(context.getString(R.string.f_cancel), null)
                .create()
                .show()
            return false
        }
        return true
    }

    /*
    执行下拉刷新操作
     */
    private fun handleDownPullUpdate() {
        if (srl_refresh != null) {
            srl_refresh!!.setOnRefreshListener {
                // Every exit path clears isRefreshing, otherwise the swipe spinner would stay
                // visible. On success it is also cleared right after the scan starts, and
                // pb_loading shows progress instead.
                if (!checkBluetoothStatus()) {
                    srl_refresh?.isRefreshing = false
                    return@setOnRefreshListener
                }
                if (!checkGpsStatus(this)) {
                    // With location off, a running scan is stopped before the refresh gives up.
                    if (isScanning()) {
                        stopScan()
                    }
                    srl_refresh?.isRefreshing = false
                    return@setOnRefreshListener
                }
                mBaseReclerViewAdapter.refreshList(0)
                scanLeDevice(true)
                srl_refresh!!.isRefreshing = false
            }
        }
    }

    /**
     * 设置主界面的图片背景显示
     */
    private fun setData() {
        // Branding depends on the package name. One package gets a fixed title and a visible icon,
        // and all others hide the icon. Two other packages get their own background, and the rest
        // keep the layout's background.
        if (Utils.getPackageName() == "com.lordetor.aeroflex") {
            tv_title!!.setText("Aeroflex")
            findViewById<View>(R.id.iv_icon).visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.iv_icon).visibility = View.GONE
        }
        if (Utils.getPackageName() == "com.lordetor.longlife") {
            rlParent!!.setBackgroundResource(R.drawable.longlife_bg)
        } else if (Utils.getPackageName() == "com.lordetor.shushi") {
            rlParent!!.setBackgroundResource(R.drawable.shushi_bg)
        }
    }

    //初始化数据
    fun initData() {
        setData()
        // The first scan starts straight from onCreate, so permission and Bluetooth prompts can
        // appear at launch.
        scanLeDevice(true)
    }

    override fun scanLeDevice(enable: Boolean) {
        // The 300 ms pause runs off the UI thread, and every check and the base scan then run on
        // it. On S and above, permission 6 must pass before permission 1. A later grant with code
        // 1 or 6 reaches onPermissionsGranted, which calls this method again.
        ThreadUtils.asyn {
            TimeUnit.MILLISECONDS.sleep(300)
            ThreadUtils.ui { //回到主线程
                if (!checkBluetoothStatus()) {
                    return@ui
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if(!checkPermission(6)) return@ui
                }

                if (checkPermission(1)) {
                    // If a scan is already running, nothing happens, even for enable=false. The
                    // loading bar follows enable and is hidden again in onEndOfScan.
                    if (!isScanning()) {
                        if (enable) {
                            pb_loading?.setVisibility(View.VISIBLE)
                        } else {
                            pb_loading?.setVisibility(View.GONE)
                        }
                        super@MainActivity.scanLeDevice(enable)
                    }
                }
            }
        }
    }

    /**
     * 方法作用：从页面跳转回来，就接收跳转后的结果
     * 在此接受蓝牙开启的结果
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1 is handled: OK restarts the scan and cancel shows a message. Other
        // result codes, and code 10 from the location settings, are ignored.
        when (requestCode) {
            1 -> when (resultCode) {
                Activity.RESULT_OK -> scanLeDevice(true) //蓝牙打开成功
                Activity.RESULT_CANCELED -> showMessage(getString(R.string.m_request_bluetooth_on)) //蓝牙打开失败
            }
        }
    }

    /**
     * 拨打电话
     */
    private fun callPhone(phone: String?) {
        // Without CALL_PHONE, it requests the permission with code 2 and returns, and
        // onPermissionsGranted later calls back with mPhoneNumber. With the permission, it dials
        // at once through ACTION_CALL, placing the number after "tel:" unchanged, so "12345"
        // becomes tel:12345.
        val permissions = arrayOf(Manifest.permission.CALL_PHONE)
        if (checkSelfPermission(
                Manifest.permission.CALL_PHONE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // 申请授权
            requestPermissions(permissions, 2)
        } else {
            val intent = Intent(Intent.ACTION_CALL)
            val data = Uri.parse("tel:$phone")
            intent.data=data
            startActivity(intent)
        }
    }




    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        super.onPermissionsGranted(requestCode, perms)
        when (requestCode) {
            // Code 2 retries the call with the stored number; code 1 (location) and code 6
            // (Bluetooth) go on with the scan.
            2 -> callPhone(phone = mPhoneNumber)
            1, 6 -> scanLeDevice(true)
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    /**
     * Handles the call button and the more icon; other ids do nothing.
     */
    override fun onClick(v: View) {
        if (R.id.fabPhone == v.id) {
            showPhoneDialog()
        }


        else if (R.id.iv_more == v.id) {
            if (mMorePopupWindow == null) {

                // Inside this listener v is the tapped menu item, which shadows the more icon. The
                // popup closes before any action runs.
                val listener: View.OnClickListener = View.OnClickListener { v ->
                    mMorePopupWindow!!.dismiss()
                    if (R.id.tvRevive3 == v.id || R.id.tvRevive4 == v.id || R.id.tvRevive5 == v.id) {
                        // 这些菜单项在此不作处理
                    }
                    else if (R.id.tvReviveTroubleshooting == v.id) {
                        // 该菜单项在此不作处理
                    }
                    else if (R.id.tv_mesh == v.id) {
                        showMeshDialog()
                    }

                    else if (R.id.tvPhone == v.id) {
                        PhoneDialog.show(this@MainActivity)
                    }
                    else if (R.id.tvVersion == v.id) {
                        showMessage(getString(R.string.f_version) + ": " + Utils.getVersionName())
                    }
                }

                mMorePopupWindow = MorePopupWindow(this, listener)

            }
            // Dismissing before showing means a second tap re-anchors the popup instead of
            // toggling it off.
            if (mMorePopupWindow!!.isShowing()) {
                mMorePopupWindow!!.dismiss()
            }
            // Offset sideways by half the icon's width.
            mMorePopupWindow!!.showAsDropDown(v, v.width / 2, 0)
        }
    }

    /**
     *显示phone的Dialog
     */
    private fun showPhoneDialog() {
        //首先判断机器是否是Revive 03 ，Revive 03 不需要读取手机号
        if (Utils.getPackageName() == "com.lordetor.revive3") {
            // For this package the fixed number is stored and dialed with no SIM check. It is
            // stored first so that a permission retry uses it.
            mPhoneNumber = "15555550123"
            callPhone(phone = "15555550123")
        } else if (hasSimCard(this)) {
            mPhoneNumber = Utils.readPhoneNumber()
            // An empty number from readPhoneNumber falls back to PhoneDialog; any other value is
            // dialed.
            if (mPhoneNumber == "") {
                PhoneDialog.show(this@MainActivity)
            } else {
                callPhone(mPhoneNumber)
            }
        } else {
            Utils.showDialog(this, getString(R.string.m_no_phone_card))
        }
    }

    //显示Mesh 的Dialog
    private fun showMeshDialog() {
        // Looks for the first device with a non-empty device_group. Finding one stops the scan,
        // shows the mesh fragment with the shared adapter, and returns before the message. For
        // example, groups ["", "A"] open the dialog at index 1. An all-empty or empty list shows
        // m_can_not_group.
        val size: Int = mBaseReclerViewAdapter.getList().size
        for (i in 0 until size) {
            if ((mBaseReclerViewAdapter.getList().get(i) as ListViewAdapter.BleDevice).device_group != "") {
                utils.stopScan()
                // The fragment is created once and reused, and the adapter is set again on each
                // show.
                if (mMeshDialogFragment == null) {
                    mMeshDialogFragment = MeshDialogFragment()
                }
                mMeshDialogFragment!!.setAdapter(mBaseReclerViewAdapter)
                mMeshDialogFragment!!.show(supportFragmentManager, "mesh")
                return
            }
        }
        showMessage(getString(R.string.m_can_not_group))
    }

    //重写系统方法keyUp,即back按键的点击松开事件
    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                // Two back releases within 2000 ms are needed. mExitTime starts at 0, so the first
                // release always shows the toast. If it stores time t, a release at t+1500 exits,
                // while one at t+2500 shows the toast again and stores the new time.
                if (System.currentTimeMillis() - mExitTime > 2000) {
                    Utils.showToast(this, getString(R.string.m_press_again_to_exit))
                    mExitTime = System.currentTimeMillis()
                } else {
                    finish()
                    System.exit(0)
                }
                // Back is consumed here, so the default back handling never runs.
                return true
            }
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun onEndOfScan() {
        // runOnUiThread lets this be called from any thread. It only hides the loading bar and
        // leaves the list as it is.
        runOnUiThread { pb_loading?.visibility = View.GONE }
    }

    //进入服务成功回调
    override fun onGetBleGattService() {
        // Opens RemoteActivity with no extras.
        val intent = Intent(this, RemoteActivity::class.java)
        startActivity(intent)
    }

}
