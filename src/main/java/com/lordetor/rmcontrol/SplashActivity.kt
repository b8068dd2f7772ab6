/*
 * Shows a splash image and, on a first launch, a swipeable guide before opening MainActivity.
 * onCreate inflates the layout, then initView binds the views and initData builds one page and one
 * indicator dot per guide drawable, wires the pager and listeners, and decides what to show. The
 * guide appears at once when the launching intent carries GUIDE=true. Otherwise a one-second
 * delayed post either opens MainActivity or reveals the guide, based on a stored preference flag.
 * Clicking skip or confirm stores that flag, and startMainActivity, guarded by isStartMain, is the
 * single exit whether it is reached by the delay, a click or a touch.
 */
package com.lordetor.rmcontrol

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.util.SparseArray
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.lordetor.rmcontrol.tools.Utils

/**
 * 启动页与功能介绍
 */

class SplashActivity : AppCompatActivity(), View.OnClickListener {
    private var mImageView: ImageView? = null
    private var mRlGuide: RelativeLayout? = null
    private var mVpGuide: ViewPager? = null
    private var mTvTitle: TextView? = null
    private var mLlPoint: LinearLayout? = null
    private var mBtnConfirm: Button? = null
    private var mTvSkip: TextView? = null
    /**
     * Index of the page whose dot is currently enabled; onPageSelected disables this dot before
     * enabling the new one, then updates the index.
     */
    private var mPrePagePos = 0
    private val mImgViews: MutableList<ImageView> = ArrayList()
    /**
     * Maps guide drawable ids to page titles; SparseArray keeps its keys sorted ascending, so page
     * order follows the resource id values rather than the order of the put calls.
     */
    private val mDatas: SparseArray<String> = object : SparseArray<String>() {
        init {
            put(R.drawable.guide1, "")
            put(R.drawable.guide2, "")
            put(R.drawable.guide3, "")
        }
    }
    /**
     * Set once MainActivity has been started, so later triggers (the delayed post, a touch or a
     * click) do not start it again.
     */
    private var isStartMain = false
    private var handler: Handler? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the intent reports that the task was brought to front, the activity finishes before
        // inflating any layout, so the splash does not run again over an existing task.
        if (0 != intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) {
            finish()
            return
        }
        setContentView(R.layout.activity_splash)
        initView()
        initData()
    }

    private fun initView() {
        mImageView = findViewById(R.id.iv_splash)
        mRlGuide = findViewById(R.id.rl_guide)
        mVpGuide = findViewById(R.id.vp_guide)
        mTvTitle = findViewById(R.id.tv_title)
        mLlPoint = findViewById(R.id.ll_point)
        mTvSkip = findViewById(R.id.tv_skip)
        mBtnConfirm = findViewById(R.id.btn_confirm)
    }

    private fun initData() {
        val count = mDatas.size()
        for (i in 0 until count) {
            // 创建ImageView
            val imgView = ImageView(this)
            imgView.setBackgroundResource(mDatas.keyAt(i))
            mImgViews.add(imgView)

            // 创建点
            val pointView = ImageView(this)
            pointView.setBackgroundResource(R.drawable.sel_point)
            mLlPoint!!.addView(pointView)
            // Each dot is 10dp square. Every dot after the first also gets a 10dp left margin, so
            // the first sits flush and the rest are evenly spaced.
            val params = LinearLayout.LayoutParams(dpToPx(this, 10f), dpToPx(this, 10f))
            if (i == 0) {
                // 代表默认是选中的状态
                pointView.isEnabled = true
            } else if (i == mDatas.size()) {
            } else {
                pointView.isEnabled = false
                params.leftMargin = dpToPx(this, 10f)
            }
            pointView.layoutParams = params
        }

        // 设置viewPager的适配器
        mGuidePagerAdapter = GuidePagerAdapter(mImgViews)
        mVpGuide!!.adapter = mGuidePagerAdapter
        mVpGuide!!.addOnPageChangeListener(mOnPageChangeListener)
        // mPrePagePos is still 0 here, so the title starts at the first page's value.
        mTvTitle!!.text = mDatas.valueAt(mPrePagePos)
        mTvSkip!!.setOnClickListener(this)
        mBtnConfirm!!.setOnClickListener(this)

        // 判断浏览界面是否需要显示:首次进入需要显示，再次进入就不再显示
        val isGuide = intent.getBooleanExtra("GUIDE", false)
        if (isGuide) {
            // 显示引导页面
            mImageView!!.visibility = View.GONE
            mRlGuide!!.visibility = View.VISIBLE
        } else {
            // 一秒之后启动并跳转至主界面
            handler = Handler()
            // The check runs after 1000 ms on the main thread; onDestroy removes it if the
            // activity goes away first.
            handler!!.postDelayed({
                // For this one package name the guide is never shown from this path, and
                // MainActivity opens directly.
                if (Utils.getPackageName() != null && Utils.getPackageName().equals("com.lordetor.rmoffice", ignoreCase = true)) {
                    startMainActivity()
                } else {
                    if (getGuideInfo()) {
                        startMainActivity()
                    } else {
                        // 显示引导页面
                        mImageView!!.visibility = View.GONE
                        mRlGuide!!.visibility = View.VISIBLE
                    }
                }
            }, 1000)
        }
    }

    fun setMidPos() {
        val imageCount = mImgViews.size
        // Picks the largest multiple of the image count not above Int.MAX_VALUE / 2. With three
        // images, 1073741823 % 3 is 0, so pos is 1073741823, which the modulo in the adapter maps
        // to page index 0.
        val pos = Int.MAX_VALUE / 2 - Int.MAX_VALUE / 2 % imageCount
        mVpGuide!!.setCurrentItem(pos)
    }

    inner class GuidePagerAdapter(private val imgViews: List<ImageView>) : PagerAdapter() {
        override fun getCount(): Int {
            return imgViews.size
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // 防止越界
            val index = position % mImgViews.size
            val imageView = imgViews[index]
            container.addView(imageView)
            return imageView
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            val imageView = `object` as View
            Log.e(TAG, "instantiateItem: $position imageview=$imageView")
            container.removeView(imageView)
        }

    }

    private var mGuidePagerAdapter: GuidePagerAdapter? = null
    private val mOnPageChangeListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        }

        override fun onPageSelected(position: Int) {
            // 防止越界
            val newPos = position % mImgViews.size
            mTvTitle!!.text = mDatas.valueAt(newPos)
            mLlPoint!!.getChildAt(mPrePagePos).isEnabled = false
            mLlPoint!!.getChildAt(newPos).isEnabled = true
            // The confirm button shows only on the last page; INVISIBLE keeps its layout space on
            // the other pages.
            if (newPos == mImgViews.size - 1) {
                mBtnConfirm!!.visibility = View.VISIBLE
            } else {
                mBtnConfirm!!.visibility = View.INVISIBLE
            }
            mPrePagePos = newPos
        }

        override fun onPageScrollStateChanged(state: Int) {}
    }

    private fun getGuideInfo(): Boolean {
        val prefs = getSharedPreferences(SECTION, MODE_PRIVATE)
        // Returns false when the flag was never written, which makes the delayed check reveal the
        // guide.
        return prefs.getBoolean(SECTION_KEY, false)
    }

    private fun saveGuideInfo() {
        val prefs = getSharedPreferences(SECTION, MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putBoolean(SECTION_KEY, true)
        editor.apply()
    }

    override fun onClick(view: View) {
        // The flag is saved before branching, so either control marks the guide as seen.
        saveGuideInfo()
        when (view.id) {
            R.id.tv_skip -> startMainActivity()
            R.id.btn_confirm -> startMainActivity()
        }
    }

    private fun startMainActivity() {
        if (!isStartMain) {
            isStartMain = true
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }

    override fun onDestroy() {
        if (handler != null) {
            handler!!.removeCallbacksAndMessages(null)
        }
        super.onDestroy()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Touches not consumed by child views leave the splash at once, even before the one-second
        // delay ends; isStartMain stops a second launch.
        startMainActivity()
        return super.onTouchEvent(event)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        return super.onKeyUp(0, event)
    }

    companion object {
        private const val TAG = "colin"
        private const val SECTION = "GUIDE" //启动模块配置保存块
        private const val SECTION_KEY = "GUIDE_KEY" //启动模块配置块第一次启动键

        fun dpToPx(context: Context, dpValue: Float): Int {
            val scale = context.resources.displayMetrics.density
            // Adding 0.5 before truncating rounds to the nearest pixel: 10dp at density 2.75 is
            // 27.5 + 0.5, giving 28px.
            return (dpValue * scale + 0.5f).toInt()
        }

        fun pxToDp(context: Context, pxValue: Float): Int {
            val scale = context.resources.displayMetrics.density
            // The same rounding in reverse: 28px at density 2.75 is about 10.18 + 0.5, which
            // truncates to 10dp.
            return (pxValue / scale + 0.5f).toInt()
        }
    }
}
