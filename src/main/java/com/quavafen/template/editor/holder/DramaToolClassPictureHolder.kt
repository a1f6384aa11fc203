/*
 * Shows a large tool image. bind casts the item to a big-image bean and hands its URL to
 * loadImage. loadImage builds a Glide request with a placeholder, full disk caching and an 80
 * pixel size override, adds memory-cache skipping below Android O, and loads into the picture
 * view. Unlike the other item holders here, it sets no click handler, so the listener is never
 * invoked from this class.
 */
package com.quavafen.template.editor.holder

import android.os.Build

import com.bumptech.glide.Priority
import com.quavafen.template.R
import com.quavafen.template.databinding.ItemDramaPictureBinding
import com.quavafen.template.editor.bean.AdapterData
import com.quavafen.template.editor.bean.ToolsItemBigImageBean

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import unnamed.DimensionUtils
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import unnamed.StringDecoder

/**
 * ClassName:   DramaToolClassPictureHolder
 * Description:大图样式的holder
 */
class DramaToolClassPictureHolder(binding: ItemDramaPictureBinding) : BasePaperHolder(binding) {
    val binding: ItemDramaPictureBinding = binding
        get() {
            val current = field
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println(StringDecoder.decode(""))
            }
            return current
        }

    override fun bind(data: AdapterData<*>) {
        // Throws ClassCastException if the item data is not a ToolsItemBigImageBean.
        val bean = data.data as ToolsItemBigImageBean
        loadImage(bean.url)
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.decode(""))
        }
    }

    private fun loadImage(url: String) {
        DimensionUtils.dpToPx(6)
        // DiskCacheStrategy.ALL keeps both the source and the resized result on disk, so the same
        // url on a later bind can load from disk instead of the network.
        var request = Glide.with(context).load(url).placeholder(R.mipmap.img_img_pos).diskCacheStrategy(DiskCacheStrategy.ALL)
            .apply(RequestOptions().override(80))
        val sdkInt = Build.VERSION.SDK_INT
        // only applied below Android O
        if (sdkInt < Build.VERSION_CODES.O) {
            request = request.skipMemoryCache(true)
        }
        // into replaces any load still pending on this view when the holder is reused for another
        // item.
        request.into(binding.ivPicture)
        RequestOptions().centerCrop()
            .priority(Priority.NORMAL)
            .dontAnimate()
            .transform(CenterCrop(), RoundedCornersTransformation(DimensionUtils.dpToPx(6), 0, RoundedCornersTransformation.CornerType.ALL))
        DrawableCrossFadeFactory.Builder()
            .setCrossFadeEnabled(true)
            .build()
        if (System.currentTimeMillis() < sdkInt) {
            println(StringDecoder.decode(""))
        }
    }

}
