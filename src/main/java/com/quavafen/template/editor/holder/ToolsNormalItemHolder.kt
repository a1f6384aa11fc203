/*
 * Shows one tools-list entry in its card. bind casts the adapter item to ToolsItemBean, starts the
 * background image load, fills the title and tag, and shows or hides the VIP badge and tag from
 * the bean's fields. A click on the card goes to the holder's listener with the adapter position.
 * loadImage builds a Glide request with a placeholder and disk caching, then applies a size
 * override.
 */
package com.quavafen.template.editor.holder

import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.view.View

import com.quavafen.template.R
import com.quavafen.template.databinding.ItemToolsNormalBinding
import com.quavafen.template.editor.bean.AdapterData
import com.quavafen.template.editor.bean.ToolsItemBean

import unnamed.DimensionUtils
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.BaseRequestOptions

class ToolsNormalItemHolder(
    val binding: ItemToolsNormalBinding
) : BasePaperHolder(binding) {
    override fun bind(data: AdapterData<*>) {
        // The cast throws ClassCastException if this holder is bound to an item whose data is not
        // a ToolsItemBean.
        val bean = data.data as ToolsItemBean
        loadImage(bean.bgSrc)
        binding.tvTitle.text = bean.title
        binding.tvTag.text = bean.tag
        if (bean.isNeedVip) {
            binding.vipBadge.visibility = View.VISIBLE
        } else {
            binding.vipBadge.visibility = View.GONE
        }
        // TextUtils.isEmpty is true for both null and "", so either one hides the tag view.
        if (!TextUtils.isEmpty(bean.tag)) {
            binding.tvTag.visibility = View.VISIBLE
        } else {
            binding.tvTag.visibility = View.GONE
        }
        binding.itemLayout.setOnClickListener {
            // adapterPosition is read when the click happens, not when the item is bound, so it
            // follows later moves. If no listener is set, the click is ignored.
            listener?.let { callback -> callback(adapterPosition, bean) }
        }
    }

    private fun loadImage(source: String) {
        DimensionUtils.dpToPx(6)
        val builder: RequestBuilder<Drawable> = Glide.with(context)
            .load(source)
            .placeholder(R.mipmap.img_img_pos)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
        val options: BaseRequestOptions<RequestOptions> = RequestOptions()
        // override(80) asks Glide to decode the image to 80 by 80 pixels.
        options.override(80)
        // apply merges these options into the builder, so the placeholder and disk cache setting
        // stay in place.
        var request: RequestBuilder<Drawable> = builder.apply(options)
        // Devices below API 26 get an extra request option
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            request = request.skipMemoryCache(true)
        }
        // into starts the load and puts the result into ivBg, replacing the placeholder.
        request.into(binding.ivBg)
    }
}
