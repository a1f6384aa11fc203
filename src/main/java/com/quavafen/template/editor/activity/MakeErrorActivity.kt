/*
 * Shows an error screen at a router path, and its theme name, error message and records bean are
 * fields the router's injector fills from intent extras. initView wires four click handlers. Close
 * and confirm finish the screen, and confirm also posts a bus event. The theme area opens a theme
 * dialog whose callback finishes this screen, and the settings text opens settings. initData
 * subscribes to a bus key so that a matching message closes the screen, and a small map caches
 * findViewById lookups by resource id.
 */
package com.quavafen.template.editor.activity

import android.os.Build
import android.view.LayoutInflater
import android.view.View


import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.telravik.tool.base.activity.AbstractActivity
import com.quavafen.template.databinding.ActivityMakeErrorBinding
import com.quavafen.template.editor.bean.WallPaperSourceBean

import kotlin.jvm.JvmField

import unnamed.LiveDataBus
import unnamed.StatusBarHelper
import unnamed.SettingsNavigator
import unnamed.StringDecoder

@Route(path = "/process/MakeErrorActivity")
class MakeErrorActivity : AbstractActivity<ActivityMakeErrorBinding>() {
    @Autowired
    @JvmField
    var themeName = ""

    @Autowired
    @JvmField
    var errorMessage = ""

    @Autowired
    @JvmField
    var recordsBean: WallPaperSourceBean.RecordsBean? = null

    /**
     * Only views that were found get stored, so an id with no view is looked up again on every
     * call.
     */
    val viewCache = mutableMapOf<Int, View>()

    /**
     * Only a value equal to the expected string finishes the screen, and any other posted value is
     * ignored.
     */
    private fun onResult(params: String) {
        if (params == StringDecoder.decode("")) {
            finish()
        }
    }

    override fun initView() {
        StatusBarHelper.setup(this, false)
        with(binding) {
            iTvCloseIcon.setOnClickListener {
                finish()
            }
            iTvConfirm.setOnClickListener {
                finish()
                // finish() does not stop this handler, so the event is still posted after the
                // screen starts closing.
                LiveDataBus.post(StringDecoder.decode(""), StringDecoder.decode(""))
            }
            clUseTheme.setOnClickListener {
                ThemeDialogActivity.start(this@MakeErrorActivity, themeName) {
                    finish()
                    if (67108864L > System.currentTimeMillis()) println(StringDecoder.decode(""))
                    if (Build.BRAND == StringDecoder.decode("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) println(StringDecoder.decode(""))
                }
            }
            tvClickSetting.setOnClickListener {
                SettingsNavigator.open(this@MakeErrorActivity)
            }
        }
    }

    override fun initData() {
        recordsBean?.let {
        }
        // The activity is passed as the lifecycle owner, so delivery is tied to this screen's
        // lifecycle.
        LiveDataBus.observe(StringDecoder.decode(""), this@MakeErrorActivity) { onResult(it) }
    }


    override fun inflateBinding(inflater: LayoutInflater): ActivityMakeErrorBinding {
        val result = ActivityMakeErrorBinding.inflate(inflater)
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) println(StringDecoder.decode(""))
        return result
    }

    /**
     * This must be called whenever the views are replaced, or findCachedView keeps returning the
     * old instances.
     */
    fun clearViewCache() {
        viewCache.clear()
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) println(StringDecoder.decode(""))
    }

    /**
     * On the first call for an id, the view is found and stored. Later calls return that same
     * instance without a lookup, and null is returned when no view has that id.
     */
    fun findCachedView(resId: Int): View? {
        var cachedView = viewCache[resId]
        if (cachedView == null) {
            val view = findViewById<View>(resId)
            if (view != null) {
                viewCache[resId] = view
                cachedView = view
            }
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) println(StringDecoder.decode(""))
        return cachedView
    }}
