/*
 * Opens a web page in the XYWebActivity host with a JavaScript bridge attached. launch rewrites
 * the URL through UrlBuilder and passes it, together with two boolean flags, as intent extras.
 * After the base class has built the screen, onCreate finds the pull-to-refresh web view, turns
 * off load-more and registers a TutorialJSInterface on its inner ObservableWebView.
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
import kotlin.jvm.JvmStatic
import unnamed.StringDecoder
import unnamed.UrlBuilder

class FilmCommentaryActivity : XYWebActivity() {

    companion object {

        @JvmStatic
        fun launch(context: Context, url: String) {
            val encodedUrl = UrlBuilder.build(url)
            val intent = Intent(context, FilmCommentaryActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), encodedUrl)
            intent.putExtra(StringDecoder.decode(""), false)
            intent.putExtra(StringDecoder.decode(""), true)
            context.startActivity(intent)
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Looked up only after super.onCreate, since this class sets no layout of its own; if no
        // view with this id exists, the block is skipped.
        val webview = findViewById<CommonPullToRefreshWebView>(R.id.webView)
        webview?.apply {
            setEnableLoadMore(false)

            // The cast requires the inner refreshable view to be an ObservableWebView; any other
            // type throws ClassCastException.
            val observableWebView = refreshableView as ObservableWebView
            observableWebView.addJavascriptInterface(TutorialJSInterface())
        }

    }
}
