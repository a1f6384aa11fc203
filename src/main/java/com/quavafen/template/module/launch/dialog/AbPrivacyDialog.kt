/*
 * Base for modal consent dialogs with agree and disagree buttons. initViews wires both buttons and
 * fills the title, description and detail text from abstract hooks that subclasses implement. Each
 * button dismisses the dialog before passing true or false to the callback stored by setCallback.
 * The span factories and open methods let subclass detail text link to the user agreement and
 * privacy policy through LaunchModuleProvider's agreement navigator.
 */
package com.quavafen.template.module.launch.dialog

import android.content.Context
import android.os.Build
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.quavafen.template.R
import com.xiang.yun.common.base.dialog.AnimationDialog
import unnamed.LaunchModuleProvider
import unnamed.StringDecoder

abstract class AbPrivacyDialog(private val context: Context) : AnimationDialog(context) {

    /**
     * Null until setCallback runs; a button click before that only dismisses the dialog and
     * reports the click.
     */
    private var callback: ((Boolean) -> Unit)? = null

    override fun initViews() {
        // Not cancelable, so back presses and outside taps do not cancel it.
        setCancelable(false)
        // Views are looked up with ?., so a layout lacking one of these ids just skips that
        // binding.
        findViewById<View>(R.id.agree)?.setOnClickListener { view ->
            dismissDialog()
            callback?.invoke(true)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        findViewById<View>(R.id.disagree)?.setOnClickListener { view ->
            dismissDialog()
            callback?.invoke(false)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        findViewById<TextView>(R.id.tv_desc)?.text = getDescription()
        findViewById<TextView>(R.id.tv_title)?.text = getTitleText()
        // The TextView itself is handed to buildDetailText so subclasses can build spans tied to
        // it, as GeologyDialog does through SpanUtils.with.
        findViewById<TextView>(R.id.tv_detail)?.let { tvDetail ->
            tvDetail.text = buildDetailText(tvDetail, getDetailColor())
        }

    }


    abstract fun getDescription(): String

    abstract fun getDetailColor(): Int

    abstract fun getTitleText(): String

    abstract fun buildDetailText(textView: TextView, color: Int): CharSequence

    fun setCallback(callback: (Boolean) -> Unit) {
        this.callback = callback
    }

    /**
     * super.updateDrawState runs first because ClickableSpan's default sets the link color and an
     * underline, so assigning color afterwards replaces the color while the underline stays.
     */
    fun createUserAgreementSpan(color: Int): ClickableSpan {
        return object : ClickableSpan() {
            @SensorsDataInstrumented
            override fun onClick(widget: View) {
                openUserAgreement()
                SensorsDataAutoTrackHelper.trackViewOnClick(widget)
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println(StringDecoder.decode(""))
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = color
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println(StringDecoder.decode(""))
                }
            }
        }
    }

    fun openUserAgreement() {
        // Does nothing when the provider has no agreement navigator; the same holds for
        // openPrivacyPolicy.
        LaunchModuleProvider.instance.getAgreementNavigator()?.openUserAgreement(context)
    }

    fun openPrivacyPolicy() {
        LaunchModuleProvider.instance.getAgreementNavigator()?.openPrivacyPolicy(context)
    }

    /**
     * Same as createUserAgreementSpan, except a tap opens the privacy policy.
     */
    fun createPrivacyPolicySpan(color: Int): ClickableSpan {
        return object : ClickableSpan() {
            @SensorsDataInstrumented
            override fun onClick(widget: View) {
                openPrivacyPolicy()
                SensorsDataAutoTrackHelper.trackViewOnClick(widget)
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println(StringDecoder.decode(""))
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = color
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println(StringDecoder.decode(""))
                }
            }
        }
    }

}
