/*
 * A click listener that calls onRepeatClick when ten clicks arrive within two seconds of the
 * first, and reports every click to the analytics tracker.
 */
package com.telravik.tool.base.ext

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

abstract class RepeatedlyClick : View.OnClickListener {

    private var clickCount = 0 // 点击次数
    private var lastClickTime: Long = 0 // 上次点击时的时间
    private val maxClicks = 10 // 定义最大点击次数为10次
    private val intervalMillis = 2000 // 定义连续点击的时间间隔为2秒
    private var baseCount = 0

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis() // 当前点击时间

        // The first click of a series stores its time and clicks two to nine only count. The tenth
        // click resets the count and fires only if it came under 2000 ms after the first;
        // otherwise the series is dropped.
        if (clickCount == baseCount) {
            // 第一次点击，记录时间
            lastClickTime = currentTime
            clickCount++
        } else if (clickCount == maxClicks - 1) {
            //是否在2秒时间内到达10次点击
            clickCount = baseCount

            if (currentTime - lastClickTime < intervalMillis) { // 判断是否在2秒内完成点击

                onRepeatClick(v)
            }
        } else {
            clickCount++
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    abstract fun onRepeatClick(v: View)
}
