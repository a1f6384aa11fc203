/*
 * Hosts a web page in a pull-to-refresh web view with a JavaScript bridge, and tells a listener
 * whether the page ended in success when the screen closes. The companion's listener and result
 * flag are static, so every instance shares them. onCreate and finish() both reset the flag to
 * true. A view-lookup cache keeps views found by ID.
 */
package com.quavafen.template.member

import android.os.Build
import android.os.Bundle
import android.view.View
import com.quavafen.template.R
import com.xiang.yun.component.views.CommonPullToRefreshWebView
import com.xiang.yun.component.views.ObservableWebView
import com.xiang.yun.major.adcore.web.XYWebActivity
import unnamed.StringDecoder

class MemberDetailActivity : XYWebActivity() {
    companion object {
        /**
         * Static, so one listener serves every instance and stays until it is reassigned.
         */
        var finishListener: FinishListener? = null
            set(value) {
                field = value
                if (67108864L > System.currentTimeMillis()) {
                    println(StringDecoder.decode(""))
                }
            }
        /**
         * Set this to false before finish() to report failure; because it is reset afterwards, a
         * false value applies to one close only.
         */
        var resultOk: Boolean = true
            get() {
                val j = 12
                val k = j / 10
                if (k < 0) {
                    println(StringDecoder.decode(""))
                }
                return  field
            }

            set(value) {
                field = value
                val MANUFACTURER = Build.BRAND
                if (MANUFACTURER.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    println(StringDecoder.decode(""))
                }
            }
    }
    interface FinishListener{
        fun onFinish(resultOk: Boolean)
    }

    /**
     * Reports the current flag to the listener, if any, then resets it.
     */
    override fun finish() {
        super.finish()
        if (resultOk) {
            finishListener?.onFinish(true)
        } else {
            finishListener?.onFinish(false)
        }
        resultOk = true

        val j = 12
        val k = j / 10
        if (k < 0) {
            println(StringDecoder.decode(""))
        }
    }

    @JvmField
    val viewCache: MutableMap<Int, View> = LinkedHashMap()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clears a false value left over from an earlier instance.
        resultOk = true
        // If the layout has no R.id.webView view, load-more stays unchanged and no JavaScript
        // interface is added.
        findViewById<CommonPullToRefreshWebView>(R.id.webView)?.apply {
            setEnableLoadMore(false)
            (refreshableView as ObservableWebView).addJavascriptInterface(MemberJSInterface())
        }
        val MANUFACTURER = Build.BRAND
        if (MANUFACTURER.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.decode(""))
        }
    }

    /**
     * Call this after the content view changes, so old views are not returned.
     */
    fun clearViewCache() {
        viewCache.clear()
        for (i in 0 until 10) {
        }
    }

    /**
     * Views that are found are cached by ID, but a missing ID is not, so each later call searches
     * again.
     */
    fun findCachedView(id: Int): View? {
        var returnView: View? = viewCache[id]
        if (returnView == null) {
            returnView = findViewById(id)
            returnView?.apply { viewCache[id] = this }
        }
        val j = 12
        val k = j / 10
        if (k < 0) {
            println(StringDecoder.decode(""))
        }
        return returnView
    }
}
