/*
 * Adapts the launch flow's BaseStartHandler hooks to this module's privacy handling. isAgreed
 * reads stored consent from LaunchModuleProvider's privacy config. showBusinessPrivacyDialog shows
 * a GeologyDialog only when the app signature matches a listed value, and relays the user's choice
 * to the supplied PrivacyResultCallback. onPrivacyResult forwards a final result to the
 * resultCallback given at construction.
 */
package com.quavafen.template.module.launch

import android.content.Context
import android.os.Build
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.quavafen.template.module.launch.dialog.GeologyDialog
import unnamed.BaseStartHandler
import unnamed.LaunchModuleProvider
import unnamed.PrivacyResultCallback
import unnamed.StringDecoder

class StartHandler(
    private val context: Context,
    private val resultCallback: (Boolean) -> Unit
) : BaseStartHandler() {

    override fun loadAd() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""))
        }
    }

    override fun isAgreed(): Boolean {
        // The !! makes a missing privacy config throw NullPointerException instead of reporting
        // not agreed.
        val agreed = LaunchModuleProvider.instance.getPrivacyConfig()!!.isPrivacyAgreed()
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""))
        }
        return agreed
    }

    override fun showBusinessPrivacyDialog(callback: PrivacyResultCallback?) {
        // Logs the current signature MD5, so the value compared by the when below can be read from
        // the log.
        LogUtils.i(StringDecoder.decode("") + AppUtils.getAppSignaturesMD5())
        // The dialog is only shown for known signing certificates
        val dialog = when (AppUtils.getAppSignaturesMD5().toString()) {
            // The string form of getAppSignaturesMD5() is matched against ten decoded values, and
            // any match yields the same GeologyDialog.
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode("") -> GeologyDialog(context)
            else -> null
        }
        // With no match the dialog is null, so nothing is shown and callback is never invoked from
        // here.
        dialog?.show()
        dialog?.setCallback {
            // Receives true for agree and false for disagree, as AbPrivacyDialog's buttons report
            // them; a null callback drops the result.
            callback?.onResult(it)
            if (Build.BRAND == StringDecoder.decode("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""))
            }
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""))
        }
    }

    override fun onPrivacyResult(agreed: Boolean) {
        resultCallback.invoke(agreed)
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""))
        }
    }

}
