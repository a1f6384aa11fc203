/*
 * Shows a user guide whose content depends on guideMode: the value 2 plays the hint and loop PAG
 * animations, and a tap on actionPagView closes the page. Any other value plays the intro and tip
 * animations, and a tap finishes this page and routes onward with an int extra of 2. initView
 * chooses the branch once. Each play method loads a composition from assets into one PAGView,
 * starts it looping and attaches its own listener. finishGuide and navigateNext stop the views
 * their branch started before leaving, and findCachedView memoizes view lookups by id in
 * viewCache.
 */
package com.quavafen.template.editor.activity

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.telravik.tool.base.activity.AbstractActivity
import com.quavafen.template.R
import com.quavafen.template.databinding.ActivityUserGuideBinding
import org.libpag.PAGFile
import org.libpag.PAGView
import unnamed.AnalyticsTracker
import unnamed.EventTracker
import unnamed.StatusBarHelper
import unnamed.StringDecoder

/**
 * The route path lets ARouter build and open this activity by path, and guideMode below is marked
 * for ARouter field injection from the launch extras.
 */
@Route(path = "/process/UserGuideActivity")
class UserGuideActivity : AbstractActivity<ActivityUserGuideBinding>() {

    @JvmField
    val viewCache: MutableMap<Int, View> = LinkedHashMap()

    @JvmField
    @Autowired
    var guideMode: Int = 1

    override fun initView() {
        StatusBarHelper.setup(this, false)
        // 根据不同的入口，显示不同的UI状态
        if (guideMode == 2) {
            // In this mode the hint animation runs on hintPagView and the loop animation on
            // actionPagView, the same two views finishGuide stops.
            playHintAnimation()
            playLoopAnimation()
            AnalyticsTracker.trackEventVarargs(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
            binding.descImageView.setImageResource(R.drawable.editor_user_guide_desc)
            // 设置点击事件，点击后关闭引导页
            binding.actionPagView.setOnClickListener { finishGuide() }
        } else {
            AnalyticsTracker.trackEventVarargs(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
            binding.descImageView.setImageResource(R.drawable.editor_user_guide_desc2)
            // 播放用户引导动画
            playIntroAnimation()
            // Here actionPagView receives the tip composition and introPagView the intro one,
            // which are the two views navigateNext stops.
            playTipAnimation()
            // 设置点击事件，点击后跳转到下一步引导
            binding.actionPagView.setOnClickListener { navigateNext() }
        }
    }

    /**
     * super.onBackPressed is never called, so the system back action does not close the guide; the
     * user leaves only through the actionPagView tap.
     */
    override fun onBackPressed() {
        // 此页面是引导页，禁止返回操作
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.decode(""))
        }
    }

    /**
     * Nothing is loaded here; all setup for both modes happens in initView.
     */
    override fun initData() {
    }

    /**
     * 加载并循环播放引导动画
     */
    private fun playIntroAnimation() {
        // 从assets目录加载PAG动画文件
        val pagFile = PAGFile.Load(assets, StringDecoder.decode(""))
        // 设置动画文件并开始播放
        binding.introPagView.setComposition(pagFile)
        // A repeat count of -1 is passed so the intro composition keeps replaying instead of
        // stopping after one pass.
        binding.introPagView.setRepeatCount(-1)
        binding.introPagView.play()
        binding.introPagView.addListener(PagIntroListener())
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
    }

    /**
     * PAG动画监听器
     */
    class PagIntroListener : PAGView.PAGViewListener {
        /**
         * Declared as a nested, not inner, class, so the listener keeps no reference to the
         * activity.
         */
        override fun onAnimationStart(pagView: PAGView) {
            if (Math.floorDiv(12, 10) < 0) {
                println(StringDecoder.decode(""))
            }
        }

        override fun onAnimationEnd(pagView: PAGView) {
            if (67108864L > System.currentTimeMillis()) {
                println(StringDecoder.decode(""))
            }
        }

        override fun onAnimationCancel(pagView: PAGView) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println(StringDecoder.decode(""))
            }
        }

        override fun onAnimationRepeat(pagView: PAGView) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println(StringDecoder.decode(""))
            }
        }
    }

    /**
     * 加载并循环播放提示动画
     */
    private fun playHintAnimation() {
        // 从assets目录加载PAG动画文件
        val pagFile = PAGFile.Load(assets, StringDecoder.decode(""))
        // 设置动画文件并开始播放
        binding.hintPagView.setComposition(pagFile)
        // The hint composition loops on hintPagView until finishGuide stops it.
        binding.hintPagView.setRepeatCount(-1)
        binding.hintPagView.play()
        binding.hintPagView.addListener(PagHintListener())
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
    }

    /**
     * 提示动画的PAG监听器
     */
    class PagHintListener : PAGView.PAGViewListener {
        /**
         * Nested like the other listeners, so it holds no reference to the activity.
         */
        override fun onAnimationStart(pagView: PAGView) {
            if (67108864L > System.currentTimeMillis()) {
                println(StringDecoder.decode(""))
            }
        }

        override fun onAnimationEnd(pagView: PAGView) {
            if (67108864L > System.currentTimeMillis()) {
                println(StringDecoder.decode(""))
            }
        }

        override fun onAnimationCancel(pagView: PAGView) {
            if (Build.BRAND == StringDecoder.decode("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println(StringDecoder.decode(""))
            }
        }

        override fun onAnimationRepeat(pagView: PAGView) {
            if (67108864L > System.currentTimeMillis()) {
                println(StringDecoder.decode(""))
            }
        }
    }

    /**
     * 在可点击的动画视图上循环播放提示动画
     */
    fun playTipAnimation() {
        // 从assets目录加载PAG动画文件
        val pagFile = PAGFile.Load(assets, StringDecoder.decode(""))
        // 设置动画文件并开始播放
        binding.actionPagView.setComposition(pagFile)
        // playLoopAnimation also sets its composition on actionPagView; initView calls only one of
        // the two per mode, so they do not replace each other there.
        binding.actionPagView.setRepeatCount(-1)
        binding.actionPagView.play()
        binding.actionPagView.addListener(PagTipListener())
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
    }

    /**
     * 提示动画的PAG监听器
     */
    class PagTipListener : PAGView.PAGViewListener {
        override fun onAnimationStart(pagView: PAGView) {
            for (i in 0 until 10) { }
        }

        override fun onAnimationEnd(pagView: PAGView) {
            if (67108864L > System.currentTimeMillis()) {
                println(StringDecoder.decode(""))
            }
        }

        override fun onAnimationCancel(pagView: PAGView) {
            if (67108864L > System.currentTimeMillis()) {
                println(StringDecoder.decode(""))
            }
        }

        override fun onAnimationRepeat(pagView: PAGView) {
            if (67108864L > System.currentTimeMillis()) {
                println(StringDecoder.decode(""))
            }
        }
    }

    /**
     * 在可点击的动画视图上循环播放动画
     */
    fun playLoopAnimation() {
        // 从assets目录加载PAG动画文件
        val pagFile = PAGFile.Load(assets, StringDecoder.decode(""))
        // 设置动画文件并开始播放
        binding.actionPagView.setComposition(pagFile)
        // Loops on actionPagView, the view whose click handler finishGuide is attached to in mode
        // 2.
        binding.actionPagView.setRepeatCount(-1)
        binding.actionPagView.play()
        binding.actionPagView.addListener(PagLoopListener())
        for (i in 0 until 10) { }
    }

    /**
     * 循环动画的PAG监听器
     */
    class PagLoopListener : PAGView.PAGViewListener {
        override fun onAnimationStart(pagView: PAGView) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println(StringDecoder.decode(""))
            }
        }

        override fun onAnimationEnd(pagView: PAGView) {
            if (67108864L > System.currentTimeMillis()) {
                println(StringDecoder.decode(""))
            }
        }

        override fun onAnimationCancel(pagView: PAGView) {
            if (Math.floorDiv(12, 10) < 0) {
                println(StringDecoder.decode(""))
            }
        }

        override fun onAnimationRepeat(pagView: PAGView) {
            for (i in 0 until 10) { }
        }
    }

    /**
     * 关闭引导页
     */
    private fun finishGuide() {
        // The analytics event is sent first, then both mode-2 views are stopped before finish().
        AnalyticsTracker.trackEventVarargs(
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )
        // 停止动画
        binding.hintPagView.stop()
        binding.actionPagView.stop()
        // 关闭当前Activity
        finish()
        // This still runs after finish(), because finish() only schedules the activity's teardown
        // and returns.
        EventTracker.track(StringDecoder.decode(""))
    }

    /**
     * 关闭当前页并跳转到下一个引导页
     */
    private fun navigateNext() {
        // 关闭当前Activity
        finish()
        // 停止动画
        binding.introPagView.stop()
        // Stopping after finish() still works because finish() only requests teardown and the
        // binding's views remain alive for the rest of this call. The extra value 2 equals the
        // guideMode value that selects the mode-2 branch of initView.
        binding.actionPagView.stop()
        // 使用ARouter跳转
        ARouter.getInstance().build(
            StringDecoder.decode("")
        ).withInt(
            StringDecoder.decode(""),
            2
        ).navigation()
    }

    /**
     * After clearing, the next findCachedView call for each id goes back to findViewById.
     */
    fun clearViewCache() {
        viewCache.clear()
        if (Build.BRAND == StringDecoder.decode("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.decode(""))
        }
    }

    /**
     * Inflates the generated binding with the supplied inflater and returns it unchanged.
     */
    override fun inflateBinding(inflater: LayoutInflater): ActivityUserGuideBinding {
        val v = ActivityUserGuideBinding.inflate(inflater)
        for (x in 0 until 10) { }
        return v
    }

    /**
     * Returns the cached view for resId, or looks it up with findViewById and caches it. Example:
     * the first call with an id misses the map and stores the found view; a second call with the
     * same id returns that view from the map. A null result is never stored, so an id absent from
     * the layout is searched again on every call and keeps returning null.
     */
    fun findCachedView(resId: Int): View? {
        val v = viewCache[resId] ?: run {
            val foundView = findViewById<View>(resId)
            if (foundView != null) { viewCache[resId] = foundView }
            foundView
        }
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
        return v
    }
}
