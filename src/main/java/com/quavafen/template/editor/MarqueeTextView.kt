/*
 * A single-line TextView whose marquee is switched by its selected state rather than by real
 * focus.
 */
package com.quavafen.template.editor

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * One-line title that scrolls (marquee) between startScroll() and stopScroll().
 * isFocused tells whether it is scrolling: TextView runs its marquee only on a focused view.
 */
class MarqueeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    init {
        // Marquee ellipsizing applies only to single-line text, so both settings are needed
        // together.
        isSingleLine = true
        ellipsize = TextUtils.TruncateAt.MARQUEE
        // -1 makes the marquee repeat indefinitely instead of stopping after a set count.
        marqueeRepeatLimit = -1
    }

    fun startScroll() {
        isSelected = true
    }

    fun stopScroll() {
        isSelected = false
    }

    override fun isFocused(): Boolean = isSelected
}
