/*
 * Binds one tool entry to an item view: the name goes into tvName, a random use count into
 * tvUseCount, a gradient built from the bean's colors and positions into ivBackground, and its URL
 * into ivCover. Each image goes through Glide with its own corner rounding. bind needs AdapterData
 * whose data is a non-null ToolsItemBigImageBean. A click on layoutItem passes the current adapter
 * position and the bean to listener, if one is set.
 */
package com.quavafen.template.editor.holder

import android.graphics.drawable.GradientDrawable
import android.os.Build
import com.bumptech.glide.Priority
import com.quavafen.template.R
import com.quavafen.template.databinding.ItemDramaClassfiy1Binding
import com.quavafen.template.editor.bean.AdapterData
import com.quavafen.template.editor.bean.ToolsItemBigImageBean
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import kotlin.random.Random
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import unnamed.DimensionUtils
import unnamed.GradientUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import unnamed.StringDecoder

class DramaToolClassifylItemHolder(binding: ItemDramaClassfiy1Binding) : BasePaperHolder(binding) {

    /**
     * Typed binding, so view fields such as tvName and ivCover can be reached directly; the getter
     * returns the stored field.
     */
    val binding: ItemDramaClassfiy1Binding = binding
        get() {
            if (Build.BRAND == StringDecoder.decode("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println(StringDecoder.decode(""))
            }
            return field
        }

    private fun loadImage(url: String) {
        DimensionUtils.dpToPx(6)
        // Center-crops, then rounds all four corners by 6 dp converted to pixels, with no margin.
        val requestOptions = RequestOptions().centerCrop().priority(Priority.NORMAL).dontAnimate()
            .transforms(
                CenterCrop(),
                RoundedCornersTransformation(
                    DimensionUtils.dpToPx(6),
                    0,
                    RoundedCornersTransformation.CornerType.ALL
                )
            )
        val request = Glide.with(context).load(url).placeholder(R.mipmap.img_img_pos)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .apply(requestOptions)
        val sizeOptions = RequestOptions()
        sizeOptions.override(80)
        var sizedRequest = request.apply(sizeOptions)
        // Below Android 8.0 (API 26) the result stays out of Glide's memory cache, while disk
        // caching still applies.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            sizedRequest = sizedRequest.skipMemoryCache(true)
        }
        sizedRequest.into(binding.ivCover)
        DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
    }

    override fun bind(data: AdapterData<*>) {
        val item = data.data
        // A missing payload throws before any view is touched; a payload of another type fails at
        // the cast below with ClassCastException.
        if (item == null) {
            val e = NullPointerException(StringDecoder.decode(""))
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println(StringDecoder.decode(""))
            }
            throw e
        }
        val toolBean = item as ToolsItemBigImageBean
        binding.tvName.text = "${toolBean.name}"
        // A new count from 1000 to 9999 (upper bound exclusive) is drawn on each bind, so an item
        // shows a different number after it is rebound.
        binding.tvUseCount.text = "${Random.nextInt(1000, 10000)}${StringDecoder.decode("")}"

        val gradientDrawable: GradientDrawable =
            GradientUtils.createDrawable(toolBean.colors, toolBean.positions, binding.ivBackground)
        // The drawable is built fresh on each bind, so both caches are skipped. Corner order is
        // top-left, top-right, bottom-right, bottom-left, so only the bottom two corners round by
        // 30 px.
        Glide.with(context)
            .load(gradientDrawable)
            .transform(GranularRoundedCorners(0f, 0f, 30f, 30f))
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .into(binding.ivBackground)

        Glide.with(context).load(toolBean.url).placeholder(R.mipmap.img_img_pos)
            .transform(GranularRoundedCorners(20f, 20f, 20f, 20f))
            .into(binding.ivCover)

        binding.layoutItem.setOnClickListener {
            // adapterPosition is read when the click happens, so it reflects any moves since
            // binding.
            listener?.invoke(adapterPosition, toolBean)
            if (67108864L > System.currentTimeMillis()) {
                println(StringDecoder.decode(""))
            }
        }
        if (Build.BRAND == StringDecoder.decode("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.decode(""))
        }
    }
}
