/*
 * Binds a GenerateRecordBean record to a list item with a cover image and a status icon chosen by
 * the record's status code. bind always loads imgUrl into ivCover through Glide. It then sets the
 * status text and icon, starting an endlessly repeating animator for status 1. The animator is
 * kept in a field so cancelAnimator, called from the other branches and from reset, can stop it
 * when the holder is rebound or recycled.
 */
package com.quavafen.template.editor.holder

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import com.tools.base.utils.ext.show
import com.quavafen.template.R
import com.quavafen.template.databinding.ItemMineNormalBinding
import com.quavafen.template.editor.bean.AdapterData
import com.quavafen.template.editor.bean.GenerateRecordBean
import com.tools.base.utils.ext.gone
import unnamed.DimensionUtils
import unnamed.StringDecoder
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.BaseRequestOptions

class MineNormalItemHolder(val binding: ItemMineNormalBinding) : BasePaperHolder(binding) {
    /**
     * Holds the running spin so a later bind or reset on this reused holder can cancel it.
     */
    private var animator: ObjectAnimator? = null

    private fun cancelAnimator() {
        animator?.cancel()
        animator = null
        if (Build.BRAND == StringDecoder.decode("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.decode(""))
        }
    }

    /**
     * Glide shows bg_mine_list_default until the image loads and caches both source and resized
     * data on disk.
     */
    private fun loadImage(url: String) {
        DimensionUtils.dpToPx(12)
        val requestBuilder = Glide.with(context)
            .load(url)
            .placeholder(R.drawable.bg_mine_list_default)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
        val options: BaseRequestOptions<RequestOptions> = RequestOptions()
        // A single-int override decodes at 80 by 80 pixels regardless of the ImageView's measured
        // size.
        options.override(80)
        var request: RequestBuilder<Drawable> = requestBuilder.apply(options)
        // Below API 26 the memory cache is bypassed, so each bind reloads from the disk cache or
        // the network.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            request = request.skipMemoryCache(true)
        }
        request.into(binding.ivCover)
        if (Math.floorDiv(12, 10) < 0) {
            println(StringDecoder.decode(""))
        }
    }

    private fun startRotation(view: ImageView) {
        // Runs the decoded-name float property from 360 down to 0 every 3000 ms, linearly and
        // without end, until cancelAnimator stops it.
        val rotation: ObjectAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decode(""), 360f, 0f)
            .apply {
                duration = 3000
                interpolator = LinearInterpolator()
                repeatMode = ValueAnimator.RESTART
                repeatCount = ValueAnimator.INFINITE
            }
        this.animator = rotation
        rotation.start()
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
    }

    override fun bind(data: AdapterData<*>) {
        // The adapter must supply a GenerateRecordBean.GenerateRecordDtoListDTO here; any other
        // type throws ClassCastException.
        val imageBean = data.data as GenerateRecordBean.GenerateRecordDtoListDTO
        // The cover loads for every status, so even in-progress and failed records show imgUrl or
        // the placeholder.
        loadImage(imageBean.imgUrl)
        // status 1: in progress, 2: finished, anything else: failed
        when (imageBean.status) {
            // In progress: loading icon with a running spin.
            1 -> {
                binding.tvStatus.text = StringDecoder.decode("")
                binding.ivStatus.setImageResource(R.drawable.profile_ic_loading)
                startRotation(binding.ivStatus)
            }

            // Finished: play icon, spin cancelled, and the status text cleared before the view is
            // hidden below.
            2 -> {
                binding.tvStatus.text = ""
                binding.ivStatus.setImageResource(R.drawable.home_item_play)
                cancelAnimator()
            }

            else -> {
                // Failed: static failure icon; cancelling covers a holder that last showed status
                // 1.
                binding.tvStatus.text = StringDecoder.decode("")
                binding.ivStatus.setImageResource(R.drawable.profile_ic_fail)
                cancelAnimator()
            }
        }
        // Visibility is set for every status so a recycled view does not keep the state from its
        // previous record.
        if (imageBean.status == 2) {
            binding.tvStatus.gone()
        } else {
            binding.tvStatus.show()
        }

        // Rebinding the listener makes the click report this record, and adapterPosition is read
        // when the click happens.
        binding.root.setOnClickListener {
            listener?.invoke(adapterPosition, imageBean)
            for (i in 0 until 10) {
            }
        }
        if (Math.floorDiv(12, 10) < 0) {
            println(StringDecoder.decode(""))
        }
    }

    /**
     * Stops the spin when the holder is recycled, after the base class resets its own state.
     */
    override fun reset() {
        super.reset()
        cancelAnimator()
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.decode(""))
        }
    }

}
