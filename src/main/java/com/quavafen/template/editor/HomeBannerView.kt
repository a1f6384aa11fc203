/*
 * Each call replaces all ticker lines with one TextView per bean.
 */
package com.quavafen.template.editor

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import android.widget.ViewFlipper
import com.quavafen.template.R
import com.quavafen.template.editor.bean.HomeBannerBean

/**
 * The Home header's ticker (fragment_home's `header.bannerView`): one line per [HomeBannerBean],
 * each with a leading icon, shown in turn.
 */
class HomeBannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewFlipper(context, attrs) {

    fun setDatasWithDrawableIcon(banners: List<HomeBannerBean>) {
        stopFlipping()
        removeAllViews()
        for (banner in banners) {
            val line = TextView(context)
            // Null or empty fields are dropped before joining. For example, nickname A, platform
            // null, novel B and empty earnings give "A B".
            line.text = listOf(banner.nickname, banner.platform, banner.novel, banner.earnings)
                .filterNot { it.isNullOrEmpty() }
                .joinToString(" ")
            line.setCompoundDrawablesWithIntrinsicBounds(R.drawable.home_item_play, 0, 0, 0)
            addView(line)
        }
        // Lines switch every 3000 ms. With zero or one line, flipping stays stopped from the call
        // above.
        flipInterval = 3000
        if (childCount > 1) startFlipping()
    }
}
