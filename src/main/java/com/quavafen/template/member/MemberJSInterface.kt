/*
 * Serves a web page through a JavaScript bridge: it reports whether the payment apps are
 * installed, places Alipay or WeChat orders through the in-app purchase service, reacts to a
 * completed payment and opens native screens. Each bridge method builds its own JSONObject reply
 * and hands its string form to the CompletionHandler. The two payment methods reply later, from
 * the order callbacks, after switching to the UI thread. The install checks use the same
 * MemberManager tests that the payment methods use to decide whether to proceed, and TAG is the
 * only shared state.
 */
package com.quavafen.template.member

import android.content.Intent
import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.quavafen.template.editor.activity.InputActivity
import com.quavafen.template.editor.activity.TutorialsActivity
import com.quavafen.template.module.main.MainActivity
import com.xiang.yun.common.base.services.function.FunctionInnerBuy
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject
import unnamed.LiveDataBus
import unnamed.EventTracker
import unnamed.UserInfoSync
import unnamed.LogUtil
import unnamed.MemberManager
import unnamed.PaySuccessEvent
import unnamed.ServiceManager
import unnamed.StringDecoder
import com.blankj.utilcode.util.ThreadUtils
import wendu.dsbridge.CompletionHandler

@Keep
class MemberJSInterface {

    companion object {
        @JvmField
        val TAG = StringDecoder.decode("")
    }

    /**
     * Refreshes user info, then notifies EventBus subscribers with a PaySuccessEvent and
     * LiveDataBus observers with the value 1. It always replies with an empty object, "{}".
     */
    @JavascriptInterface
    fun userPaySuccess(jsonObject: JSONObject, handle: CompletionHandler) {
        val callBackDataJson = JSONObject()
        LogUtil.log(TAG, StringDecoder.decode(""))

        UserInfoSync.refresh()
        EventBus.getDefault().post(PaySuccessEvent())

        LiveDataBus.post(StringDecoder.decode(""),1)

        handle.complete(callBackDataJson.toString())
    }

    /**
     * 判断用户是否安装了支付宝客户端
     */
    @JavascriptInterface
    fun checkHasInstallAlipay(jsonObject: JSONObject, handle: CompletionHandler) {
        val callBackDataJson = JSONObject()
        // The boolean goes into the reply, so the page gets a one-field object such as {"<key>":
        // true}.
        val installed: Boolean = MemberManager.isAlipayInstalled()
        callBackDataJson.put(StringDecoder.decode(""), installed)
        handle.complete(callBackDataJson.toString())
    }

    /**
     * 判断用户是否安装了微信客户端
     */
    @JavascriptInterface
    fun checkHasInstallWechat(jsonObject: JSONObject, handle: CompletionHandler) {
        val callBackDataJson = JSONObject()
        val installed: Boolean = MemberManager.isWechatInstalled()
        callBackDataJson.put(StringDecoder.decode(""), installed)
        handle.complete(callBackDataJson.toString())
    }


    /**
     * When Alipay is missing the method returns at once and the handler is never completed on that
     * path. Otherwise the reply reports one of three codes: 200 for success, 0 for an order
     * failure, and 1 when the request JSON can't be read.
     */
    @JavascriptInterface
    fun aliPay(jsonObject: JSONObject, handler: CompletionHandler) {
        if (!MemberManager.isAlipayInstalled()) {
            return
        }
        // The top activity is passed to the order call together with the literal 2.
        val mainActivity = ActivityUtils.getTopActivity()

        val callBackDataJson = JSONObject()
        try {
            val orderConfig = FunctionInnerBuy.OrderConfig()

            // getInt and getString throw JSONException if a key is missing or has the wrong type,
            // so that request ends in the catch block with code 1.
            val commodityNum = jsonObject.getInt(StringDecoder.decode(""))
            val commodityID = jsonObject.getString(StringDecoder.decode(""))
            orderConfig.setCommodityNum(commodityNum)
            orderConfig.setCommodityID(commodityID)

            ServiceManager.getInnerBuy().orderWithCommodity(mainActivity, 2, orderConfig, { result ->
                ThreadUtils.runOnUiThread {
                    callBackDataJson.put(StringDecoder.decode(""), 200)
                    callBackDataJson.put(StringDecoder.decode(""), StringDecoder.decode(""))
                    callBackDataJson.put(StringDecoder.decode(""), Gson().toJson(result))
                    handler.complete(callBackDataJson.toString())
                    LogUtil.log(TAG, StringDecoder.decode("") + callBackDataJson)
                }
            }, { functionError ->
                ThreadUtils.runOnUiThread {
                    callBackDataJson.put(StringDecoder.decode(""), 0)
                    callBackDataJson.put(StringDecoder.decode(""), StringDecoder.decode(""))
                    // On failure the error object itself is serialized with Gson, and its message
                    // is also shown as a toast.
                    callBackDataJson.put(StringDecoder.decode(""), Gson().toJson(functionError))

                    handler.complete(callBackDataJson.toString())
                    LogUtil.log(TAG, StringDecoder.decode("") + callBackDataJson)

                    ToastUtils.showShort(functionError.getMsg())
                }
            })
        } catch (e: JSONException) {
            e.printStackTrace()
            ThreadUtils.runOnUiThread {

                callBackDataJson.put(StringDecoder.decode(""), 1)
                callBackDataJson.put(StringDecoder.decode(""), StringDecoder.decode(""))
                // For org.json, put with a null value removes the key, so this reply carries only
                // two fields.
                callBackDataJson.put(StringDecoder.decode(""), null)
                handler.complete(callBackDataJson.toString())
                LogUtil.log(TAG, StringDecoder.decode("") + callBackDataJson)
            }
        }
    }

    /**
     * Follows aliPay but calls the order overload that takes no activity. On an order failure it
     * removes the third field instead of serializing the error, and its catch path also shows a
     * toast.
     */
    @JavascriptInterface
    fun wechartPay(jsonObject: JSONObject, handler: CompletionHandler) {
        if (!MemberManager.isWechatInstalled()) {
            return
        }

        val callBackDataJson = JSONObject()
        try {
            val orderConfig = FunctionInnerBuy.OrderConfig()

            val commodityNum = jsonObject.getInt(StringDecoder.decode(""))
            val commodityID = jsonObject.getString(StringDecoder.decode(""))
            orderConfig.setCommodityNum(commodityNum)
            orderConfig.setCommodityID(commodityID)

            ServiceManager.getInnerBuy().orderWithCommodity(orderConfig, { result ->
                ThreadUtils.runOnUiThread {
                    callBackDataJson.put(StringDecoder.decode(""), 200)
                    callBackDataJson.put(StringDecoder.decode(""), StringDecoder.decode(""))
                    callBackDataJson.put(StringDecoder.decode(""), Gson().toJson(result))
                    handler.complete(callBackDataJson.toString())
                    LogUtil.log(TAG, StringDecoder.decode("") + callBackDataJson)
                }
            }, { functionError ->
                ThreadUtils.runOnUiThread {
                    callBackDataJson.put(StringDecoder.decode(""), 0)
                    callBackDataJson.put(StringDecoder.decode(""), StringDecoder.decode(""))
                    callBackDataJson.put(StringDecoder.decode(""), null)
                    handler.complete(callBackDataJson.toString())
                    LogUtil.log(TAG, StringDecoder.decode("") + callBackDataJson)

                    ToastUtils.showShort(functionError.getMsg())
                }
            })
        } catch (e: JSONException) {
            e.printStackTrace()
            ThreadUtils.runOnUiThread {
                callBackDataJson.put(StringDecoder.decode(""), 1)
                callBackDataJson.put(StringDecoder.decode(""), StringDecoder.decode(""))
                callBackDataJson.put(StringDecoder.decode(""), null)
                handler.complete(callBackDataJson.toString())
                LogUtil.log(TAG, StringDecoder.decode("") + callBackDataJson)
                ToastUtils.showShort(StringDecoder.decode(""))
            }
        }
    }


    /**
     * 跳转到输入页面
     */
    @JavascriptInterface
    fun jumpInputPage(jsonObject: JSONObject, handle: CompletionHandler) {
        // Opens InputActivity on top of the current activity, then replies with an empty object.
        val callBackDataJson = JSONObject()


        LogUtil.log(TAG, StringDecoder.decode(""))

        val topActivity = ActivityUtils.getTopActivity()

        InputActivity.launch(topActivity)


        handle.complete(callBackDataJson.toString())
    }

    /**
     * 跳转到工具 Tab
     */
    @JavascriptInterface
    fun jumpToolsTab(jsonObject: JSONObject, handle: CompletionHandler) {
        val callBackDataJson = JSONObject()

        LogUtil.log(TAG, StringDecoder.decode(""))

        EventTracker.track(StringDecoder.decode(""));

        handle.complete(callBackDataJson.toString())
    }

    /**
     * 跳转到我的 Tab
     */
    @JavascriptInterface
    fun jumpMineTab(jsonObject: JSONObject, handle: CompletionHandler) {
        val callBackDataJson = JSONObject()

        LogUtil.log(TAG, StringDecoder.decode(""))

        EventTracker.track(StringDecoder.decode(""), StringDecoder.decode(""));

        handle.complete(callBackDataJson.toString())
    }

    fun gotoMainPage() {
        val topActivity = ActivityUtils.getTopActivity()
        topActivity.startActivity(Intent(topActivity, MainActivity::class.java));
    }

    /**
     * 获取markId
     */
    @JavascriptInterface
    fun getMarkId(jsonObject: JSONObject, handle: CompletionHandler) {
        val callBackDataJson = JSONObject()

        // The mark id from MemberManager is returned to the page under one key.
        val markId = MemberManager.getMarkId()
        callBackDataJson.put(StringDecoder.decode(""), markId)
        handle.complete(callBackDataJson.toString())
    }

    /**
     * 点击提现教程跳转到教程界面
     */
    @JavascriptInterface
    fun jumpWithdrawTutorialPage(jsonObject: JSONObject, handle: CompletionHandler) {
        val callBackDataJson = JSONObject()
        LogUtil.log(TAG, StringDecoder.decode(""))

        // Opens TutorialsActivity from the current top activity, then replies with an empty
        // object.
        val topActivity = ActivityUtils.getTopActivity();
        TutorialsActivity.launch(topActivity);

        handle.complete(callBackDataJson.toString())
    }
}
