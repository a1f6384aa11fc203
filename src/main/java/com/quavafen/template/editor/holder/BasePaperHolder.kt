/*
 * Adds to the base holder a nullable click callback that takes a position and an item, which
 * subclasses call from their click handlers, plus an empty reset hook.
 */
package com.quavafen.template.editor.holder

import androidx.viewbinding.ViewBinding

abstract class BasePaperHolder(binding: ViewBinding) : BaseHolder(binding.root) {
    @JvmField
    protected var listener: ((Int, Any) -> Unit)? = null

    /**
     * This is open so subclasses can override it; assignListener writes the same field without
     * going through any override.
     */
    open fun setListener(listener: ((Int, Any) -> Unit)?) {
        this.listener = listener
    }

    fun getListener(): ((Int, Any) -> Unit)? {
        return listener
    }

    fun assignListener(listener: ((Int, Any) -> Unit)?) {
        this.listener = listener
    }

    open fun reset() {

    }
}
