/*
 * Abstract RecyclerView view holder that keeps its item view's context and a position field
 * starting at -1. Subclasses supply the binding of one adapter item.
 */
package com.quavafen.template.editor.holder

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.quavafen.template.editor.bean.AdapterData

abstract class BaseHolder(view: View):RecyclerView.ViewHolder(view) {
    val context = view.context
    var index:Int = -1
    abstract fun bind(data: AdapterData<*>)
}
