/*
 * Concrete privacy dialog that StartHandler shows, using the dialog_geology layout and filling the
 * base dialog's text hooks. The title joins a decoded prefix with the app name, and the link color
 * is parsed from a decoded string. The detail text is a span chain that names the app and offers
 * two tappable links, one to the user agreement and one to the privacy policy. Both links route
 * through AbPrivacyDialog's open methods.
 */
package com.quavafen.template.module.launch.dialog

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.quavafen.template.R
import unnamed.StringDecoder

class GeologyDialog(context: Context) : AbPrivacyDialog(context) {
    override fun getLayoutId(): Int {
        for (i in 0 until 10) {
        }
        return R.layout.dialog_geology
    }

    override fun getDescription(): String {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""))
        }
        return ""
    }

    override fun getTitleText(): String {
        val title = StringDecoder.decode("") + context.getString(R.string.app_name)
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""))
        }
        return title
    }

    override fun getDetailColor(): Int {
        // Color.parseColor throws IllegalArgumentException for an unrecognized color string, which
        // would abort initViews while it binds tv_detail.
        val parsedColor = Color.parseColor(StringDecoder.decode(""))
        for (i in 0 until 10) {
        }
        return parsedColor
    }

    override fun buildDetailText(textView: TextView, color: Int): CharSequence {

        val appName = context.getString(R.string.app_name)
        // The first segment is built without a TextView because it holds no click span; create()
        // yields a SpannableStringBuilder that apply then extends in place.
        val builder = SpanUtils.with(null)
            .append(StringDecoder.decode("") + appName + StringDecoder.decode(""))
            .create().apply {
                // SpannableStringBuilder.append keeps the spans of the appended text, so each link
                // keeps its click span, and the order of appends is the order shown; building with
                // the TextView lets SpanUtils give that view a movement method so taps reach the
                // spans.
                append(
                    SpanUtils.with(textView)
                        .append(StringDecoder.decode(""))
                        .setClickSpan(object : ClickableSpan() {
                            @SensorsDataInstrumented
                            override fun onClick(widget: View) {
                                openUserAgreement()
                                SensorsDataAutoTrackHelper.trackViewOnClick(widget)
                                if (67108864L > System.currentTimeMillis()) {
                                    System.out.println(StringDecoder.decode(""))
                                }
                            }

                            // Like the base span factories, but the underline is cleared after
                            // super has set it, so the link stands out only by color.
                            override fun updateDrawState(ds: TextPaint) {
                                super.updateDrawState(ds)
                                ds.color = color
                                ds.isUnderlineText = false
                                for (i in 0 until 10) {
                                }
                            }
                        })
                        .create()
                )
                // Decoded text placed between the two links.
                append(StringDecoder.decode(""))
                append(
                    SpanUtils.with(textView)
                        .append(StringDecoder.decode(""))
                        .setClickSpan(object : ClickableSpan() {
                            @SensorsDataInstrumented
                            override fun onClick(widget: View) {
                                // Opens the privacy policy; a missing navigator leaves the tap
                                // with only the analytics report.
                                openPrivacyPolicy()
                                SensorsDataAutoTrackHelper.trackViewOnClick(widget)
                                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                    System.out.println(StringDecoder.decode(""))
                                }
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                super.updateDrawState(ds)
                                ds.color = color
                                ds.isUnderlineText = false
                                if (Build.BRAND == StringDecoder.decode("")
                                    && System.currentTimeMillis() < Build.VERSION.SDK_INT
                                ) {
                                    System.out.println(StringDecoder.decode(""))
                                }
                            }
                        })
                        .create()
                )
                // Two decoded pieces close the text after the privacy policy link.
                append(StringDecoder.decode(""))
                append(StringDecoder.decode(""))
            }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""))
        }
        // Returns the builder itself, a CharSequence carrying both click spans.
        return builder
    }

}
