/*
 * Opens tutorial web pages on top of XYWebActivity. launch runs the given URL through UrlBuilder
 * and passes the result with two boolean flags as extras. onCreate then adjusts the
 * pull-to-refresh web view: it turns off load-more, attaches TutorialJSInterface, adds bottom
 * padding, sets the background color and configures the status bar.
 */
package com.quavafen.template.editor.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.quavafen.template.R
import com.quavafen.template.editor.jsinterface.TutorialJSInterface
import com.xiang.yun.component.views.CommonPullToRefreshWebView
import com.xiang.yun.component.views.ObservableWebView
import com.xiang.yun.major.adcore.web.XYWebActivity
import unnamed.DimensionUtils
import unnamed.StatusBarHelper
import unnamed.StringDecoder
import unnamed.UrlBuilder

class TutorialContainerActivity : XYWebActivity() {

    companion object {
        @JvmStatic
        fun launch(context: Context, url: String) {
            val targetUrl = UrlBuilder.build(url)
            val intent = Intent(context, TutorialContainerActivity::class.java).apply {
                putExtra(StringDecoder.decode(""), targetUrl)
                putExtra(StringDecoder.decode(""), false)
                putExtra(StringDecoder.decode(""), true)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lookup comes after super.onCreate, and the safe-call apply skips all setup if no
        // view with this id is found.
        val webView = findViewById<CommonPullToRefreshWebView>(R.id.webView)
        webView?.apply {
            setEnableLoadMore(false)
            (refreshableView as ObservableWebView).addJavascriptInterface(TutorialJSInterface())
            // Reserves 50dp, converted to pixels, below the page content.
            setPadding(0, 0, 0, DimensionUtils.dpToPx(50))
            setBackgroundColor(this@TutorialContainerActivity.resources.getColor(R.color.color_first_level_page))
        }

        StatusBarHelper.setup(this, false)
    }

}
