/*
 * Decides a Boolean for the caller of callIntent and reports each outcome through reportCallState.
 * It answers false when the app id is empty or the app is disabled, and true when no HTTP helper
 * exists. Otherwise it asks the server at most once per hour and reuses the last server answer in
 * between.
 */
package com.rn.io.utils

import android.text.TextUtils
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ToastUtils
import kotlin.jvm.JvmStatic
import org.json.JSONException
import unnamed.AppState
import unnamed.BuildHelper
import unnamed.EventTracker
import unnamed.LogUtil
import unnamed.NetworkManager
import unnamed.StringDecoder

object CallIntentUtils {

    private val TAG = StringDecoder.decode("")
    private val callIntervalMillis = 60 * 60 * 1000L // 最小呼起间隔时间，单位毫秒（这里设置为一个小时）
    /**
     * This starts at 0, so the first call always sends a request.
     */
    private var lastCallTime: Long = 0
    private var enabled = false

    @JvmStatic
    @Synchronized
    public fun callIntent(callbackHandler: (Boolean) -> Unit) {
        if (TextUtils.isEmpty(AppState.getId()) || AppState.isDisabled()) {
            if (BuildHelper.isDebug()) {
                ToastUtils.showShort(StringDecoder.decode(""))
            }
            reportCallState(false,StringDecoder.decode(""))
            callbackHandler(false)
            return
        }
        var httpHelper = NetworkManager.getInstance().getHttpHelper()
        if (httpHelper != null) {
            val currentTime = System.currentTimeMillis()
            // Example: a call 30 minutes after the last request gets the stored value, while one
            // 60 minutes or more later sends a new request.
            if (currentTime - lastCallTime < callIntervalMillis) {
                reportCallState(enabled,StringDecoder.decode(""))
                callbackHandler(enabled)
                return
            }
            // This is set before the request, so a failed or null response still throttles calls
            // for the next hour.
            lastCallTime = currentTime

            httpHelper.requestCallIntentConfig({ resp ->
                (resp as JSONObject?)?.let {
                    val enable = it.getBoolean(StringDecoder.decode(""))
                    enabled = enable
                    reportCallState(enable,StringDecoder.decode(""))
                    callbackHandler(enable)
                } ?: run {
                    reportCallState(false,StringDecoder.decode(""))
                    callbackHandler(false)
                }
            })

        } else {
            reportCallState(true,StringDecoder.decode(""))
            callbackHandler(true)
        }
    }

    private fun reportCallState(enable:Boolean,pre:String) {
        LogUtil.log(TAG,"${pre}${StringDecoder.decode("")}$enable")
        var data = org.json.JSONObject()
        try{
            data.put(StringDecoder.decode(""),enable)
            data.put(StringDecoder.decode(""),pre)
            EventTracker.track(StringDecoder.decode(""), data)
        }catch (ex: JSONException){
            ex.printStackTrace()
        }
    }

}
