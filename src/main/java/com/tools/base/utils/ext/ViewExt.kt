/*
 * Kotlin shortcuts for visibility, clicks and text watching; each one sets or adds a listener on
 * the view it is called on.
 */
package com.tools.base.utils.ext

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

fun View.show() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.click(action: (View) -> Unit) {
    setOnClickListener { action(it) }
}

/** A click that follows another within [interval] ms of the last one taken is ignored. */
fun View.onDebounceClick(interval: Long = 500L, action: (View) -> Unit) {
    // Each call keeps its own timer starting at 0, so the first click always passes. With 500 ms,
    // clicks at t, t+300 and t+600: the first runs, the second is dropped (300 < 500), and the
    // third runs (600 ≥ 500 since the last click taken).
    var last = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - last >= interval) {
            last = now
            action(it)
        }
    }
}

fun TextView.afterTextChanged(action: (Editable?) -> Unit) {
    // Adds a watcher rather than replacing one, so calling this twice runs both actions on every
    // change.
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            action(s)
        }
    })
}
