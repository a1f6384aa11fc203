/*
 * Holds an empty-state layout, inflated against the parent without attaching so that RecyclerView
 * can attach it; binding shows nothing from the data.
 */
package com.quavafen.template.editor.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.quavafen.template.databinding.LayoutDramaItemEmptyNullBinding
import com.quavafen.template.editor.bean.AdapterData
import unnamed.StringDecoder

class EmptyHolder(context: Context, viewGroup: ViewGroup) : BasePaperHolder(
    LayoutDramaItemEmptyNullBinding.inflate(
        LayoutInflater.from(viewGroup.context), viewGroup, false
    )
) {
    override fun bind(data: AdapterData<*>) {
        if (Math.floorDiv(12, 10) < 0) {
            println(StringDecoder.decode(""))
        }
    }
}
