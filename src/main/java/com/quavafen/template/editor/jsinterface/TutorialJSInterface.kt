/*
 * JavaScript bridge methods that a web page calls through DSBridge. Each method builds a
 * JSONObject, then logs, records an event or opens an activity. It ends by calling handle.complete
 * with the JSON text, which is what the page's callback receives. Only getMarkId puts a value in
 * the reply, and the other methods reply with an empty object. @Keep stops code shrinking from
 * renaming or removing the class, so the bridge can still find its methods by name.
 */
package com.quavafen.template.editor.jsinterface

import android.webkit.JavascriptInterface

import androidx.annotation.Keep

import com.blankj.utilcode.util.ActivityUtils
import com.quavafen.template.editor.activity.InputActivity
import com.quavafen.template.editor.activity.TutorialsActivity

import org.json.JSONException
import org.json.JSONObject

import unnamed.EventTracker
import unnamed.LogUtil
import unnamed.MemberManager
import unnamed.StringDecoder

import wendu.dsbridge.CompletionHandler

@Keep
class TutorialJSInterface {
    @JavascriptInterface
    @Throws(JSONException::class)
    fun getMarkId(jsonObject: JSONObject, handle: CompletionHandler) {
        val json = JSONObject()
        // The key is decoded at runtime and the value comes from MemberManager.getMarkId().
        json.put(StringDecoder.decode(""), MemberManager.getMarkId())
        // Without this call the page's callback never receives a result.
        handle.complete(json.toString())
    }

    @JavascriptInterface
    fun jumpHomeTab(jsonObject: JSONObject, handle: CompletionHandler) {
        val json = JSONObject()
        LogUtil.log(TAG, StringDecoder.decode(""))
        EventTracker.track(StringDecoder.decode(""))
        // The page gets "{}" back after the log and the tracked event.
        handle.complete(json.toString())
    }

    @JavascriptInterface
    fun jumpToolsTab(jsonObject: JSONObject, handle: CompletionHandler) {
        val json = JSONObject()
        LogUtil.log(TAG, StringDecoder.decode(""))
        EventTracker.track(StringDecoder.decode(""))
        handle.complete(json.toString())
    }

    @JavascriptInterface
    fun jumpMineTab(jsonObject: JSONObject, handle: CompletionHandler) {
        val json = JSONObject()
        LogUtil.log(TAG, StringDecoder.decode(""))
        // This method tracks an event with two decoded arguments, while the other tab methods pass
        // one.
        EventTracker.track(
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )
        handle.complete(json.toString())
    }

    @JavascriptInterface
    fun jumpInputPage(jsonObject: JSONObject, handle: CompletionHandler) {
        val json = JSONObject()
        LogUtil.log(TAG, StringDecoder.decode(""))
        // ActivityUtils.getTopActivity() supplies the activity in the foreground at call time, and
        // that activity is used to start the new screen.
        InputActivity.launch(ActivityUtils.getTopActivity())
        handle.complete(json.toString())
    }

    @JavascriptInterface
    fun jumpWithdrawTutorialPage(jsonObject: JSONObject, handle: CompletionHandler) {
        val json = JSONObject()
        LogUtil.log(TAG, StringDecoder.decode(""))
        TutorialsActivity.launch(ActivityUtils.getTopActivity())
        handle.complete(json.toString())
    }

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decode("")
    }
}
