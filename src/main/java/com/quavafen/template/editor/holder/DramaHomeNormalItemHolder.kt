/*
 * Binds one wallpaper record into a home-list item: the earnings and like-count text, a top badge
 * for the first three adapter positions, and a cover image loaded through Glide. Clicking the root
 * passes the adapter position and the record to the listener held by BasePaperHolder, then to the
 * analytics auto-track helper. The image request caches on disk and is sized to 80 pixels. On
 * devices below Android O it also skips the memory cache.
 */
package com.quavafen.template.editor.holder

import android.os.Build

import com.tools.base.utils.ext.gone
import com.bumptech.glide.Priority
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.quavafen.template.R
import com.quavafen.template.databinding.ItemDramaNormalBinding
import com.quavafen.template.editor.bean.AdapterData
import com.quavafen.template.editor.bean.WallPaperSourceBean
import com.tools.base.utils.ext.show

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import unnamed.DimensionUtils
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import unnamed.StringDecoder

/**
 *ClassName:  DramaHomeNormalItemHolder.kt
 *FileName:  DramaHomeNormalItemHolder.kt
 *Description: 首页 正常照片 holder
 */
class DramaHomeNormalItemHolder(binding: ItemDramaNormalBinding) : BasePaperHolder(binding) {
    val binding: ItemDramaNormalBinding = binding
        get() {
            val current = field
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println(StringDecoder.decode(""))
            }
            return current
        }

    override fun bind(data: AdapterData<*>) {
        // The cast throws ClassCastException if the adapter pairs this holder with data of another
        // type.
        val bean = data.data as WallPaperSourceBean.RecordsBean
        binding.tvEarnings.text = StringDecoder.decode("") + bean.earnings + ""
        binding.tvLike.text = bean.like.toString() + StringDecoder.decode("")
        // The adapter position is read at bind time, so positions 0, 1 and 2 show the badge and
        // position 3 onward hides it. Both branches set visibility, so a recycled holder never
        // keeps a stale badge.
        if (adapterPosition < 3){
            binding.topBadge.show()
        }else{
            binding.topBadge.gone()
        }
        loadImage(bean.sourceUrlSmall)
        // The listener and adapterPosition are read when the click happens, not at bind. A
        // listener set after binding still fires, and the reported position is the item's current
        // one.
        binding.root.setOnClickListener { view ->
            getListener()?.invoke(adapterPosition, bean)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            if (67108864L > System.currentTimeMillis()) {
                println(StringDecoder.decode(""))
            }
        }
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
    }

    private fun loadImage(url: String) {
        DimensionUtils.dpToPx(6)
        // override(80) asks Glide to size the image to 80 by 80 pixels, and the placeholder shows
        // until the load finishes.
        var request = Glide.with(context).load(url).placeholder(R.mipmap.img_img_pos).diskCacheStrategy(DiskCacheStrategy.ALL)
            .apply(RequestOptions().override(80))
        val sdkInt = Build.VERSION.SDK_INT
        // only applied below Android O
        if (sdkInt < Build.VERSION_CODES.O) {
            request = request.skipMemoryCache(true)
        }
        // into starts the load and clears any earlier request on this view, so a reused holder
        // does not show the previous record's cover.
        request.into(binding.ivCover)
        RequestOptions().centerCrop()
            .priority(Priority.NORMAL)
            .dontAnimate()
            .transform(CenterCrop(), RoundedCornersTransformation(DimensionUtils.dpToPx(6), 0, RoundedCornersTransformation.CornerType.ALL))
        DrawableCrossFadeFactory.Builder()
            .setCrossFadeEnabled(true)
            .build()
        if (Build.BRAND == StringDecoder.decode("") && System.currentTimeMillis() < sdkInt) {
            println(StringDecoder.decode(""))
        }
    }
}
