/*
 * Binds a tool category entry by showing its type text and setting a click handler on the item
 * layout. The handler reports the adapter position and the entry to the listener, then to the
 * analytics helper. No image is loaded here.
 */
package com.quavafen.template.editor.holder

import android.os.Build

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.quavafen.template.databinding.ItemDramaOnePictureBinding
import com.quavafen.template.editor.bean.AdapterData
import com.quavafen.template.editor.bean.ToolsItemPictureBean

import unnamed.StringDecoder

/**
 * ClassName:   DramaToolClassOnePictureHolder
 */
class DramaToolClassOnePictureHolder(binding: ItemDramaOnePictureBinding) : BasePaperHolder(binding) {
    val binding: ItemDramaOnePictureBinding = binding
        get() {
            val current = field
            for (i in 0 until 10) {
            }
            return current
        }

    override fun bind(data: AdapterData<*>) {
        val bean = data.data as ToolsItemPictureBean
        binding.tvType.text = bean.type

        // The listener is looked up at click time, so one assigned after binding still receives
        // the click. Rebinding replaces the lambda with one holding the new entry.
        binding.itemLayout.setOnClickListener { view ->
            getListener()?.invoke(adapterPosition, bean)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            for (i in 0 until 10) {
            }
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.decode(""))
        }
    }

}
