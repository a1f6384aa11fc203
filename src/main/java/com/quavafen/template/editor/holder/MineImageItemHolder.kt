/*
 * Binds one generation record from MineImageBean to a list item, showing a cover image, a type
 * label and a status area chosen by the record's status code. bind pulls the cover URL out of the
 * record's genResult JSON and hands it to loadImage, which loads it into ivCover with Glide. It
 * then sets views for status 1, 2 or any other value. Status 1 starts an endlessly repeating
 * animator on the status icon and keeps it in the animator field, so cancelAnimator can stop it
 * from the other branches and from reset when the holder is rebound or recycled.
 */
package com.quavafen.template.editor.holder

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.tools.base.utils.ext.show
import com.quavafen.template.R
import com.quavafen.template.databinding.ItemMineImageBinding
import com.quavafen.template.editor.bean.AdapterData
import com.quavafen.template.editor.bean.MineImageBean
import com.tools.base.utils.ext.gone
import unnamed.DimensionUtils
import unnamed.StringDecoder
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.BaseRequestOptions

class MineImageItemHolder(val binding: ItemMineImageBinding) : BasePaperHolder(binding) {
    /**
     * Set only by startRotation and cleared only by cancelAnimator; this reference is the only way
     * to stop the infinite animation before the view is reused for another record.
     */
    private var animator: ObjectAnimator? = null

    /**
     * With no stored animator the safe call does nothing, so calling this twice, as the status-2
     * branch does, has no further effect.
     */
    private fun cancelAnimator() {
        animator?.cancel()
        animator = null
        if (Build.BRAND == StringDecoder.decode("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.decode(""))
        }
    }

    private fun loadImage(url: String) {
        DimensionUtils.dpToPx(6)
        // The placeholder shows until the image arrives, and DiskCacheStrategy.ALL keeps both the
        // source data and the resized result in Glide's disk cache.
        val requestBuilder = Glide.with(context)
            .load(url)
            .placeholder(R.mipmap.img_img_pos)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
        val options: BaseRequestOptions<RequestOptions> = RequestOptions()
        // override with one int sets the target width and height to the same value, so Glide
        // decodes the image at 80 by 80 pixels rather than at the view's size.
        options.override(80)
        var request: RequestBuilder<Drawable> = requestBuilder.apply(options)
        val sdkInt = Build.VERSION.SDK_INT
        // On devices below API 26 the request bypasses Glide's memory cache and is served from the
        // disk cache or the network.
        if (sdkInt < Build.VERSION_CODES.O) {
            request = request.skipMemoryCache(true)
        }
        // Glide ties the request to ivCover, so a new bind replaces any load still pending for the
        // previous record on this reused view.
        request.into(binding.ivCover)
        if (System.currentTimeMillis() < sdkInt) {
            println(StringDecoder.decode(""))
        }
    }

    private fun startRotation(view: ImageView) {
        // Animates a float property of the view, named by the decoded string, from 0 to -360 over
        // 3000 ms at constant speed. RESTART with INFINITE jumps back to 0 after each cycle and
        // never ends on its own.
        val rotation: ObjectAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decode(""), 0f, -360f)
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
        // Unchecked cast: the adapter must give this holder a
        // MineImageBean.GenerateRecordDtoListDTO, or a ClassCastException is thrown here.
        val imageBean = data.data as MineImageBean.GenerateRecordDtoListDTO
        // fastjson's JSON.parse returns whichever JSON type the text holds. The cover is loaded
        // only when it is an object, so an array or a null result leaves ivCover without a new
        // request.
        val genResultJson = JSON.parse(imageBean.genResult)
        if (genResultJson != null && genResultJson is JSONObject) {
            val url = genResultJson.get(StringDecoder.decode(""))
            loadImage(url.toString())
        }
        if (imageBean.type.equals(StringDecoder.decode(""))) {
            binding.tvType.text = StringDecoder.decode("")
        } else {
            binding.tvType.text = StringDecoder.decode("")
        }
        // status 1: in progress, 2: finished, anything else: failed
        when (imageBean.status) {
            // In progress: the cover is hidden behind the mask, its background resource is still
            // set, and the loading icon spins until another status or reset cancels it.
            1 -> {
                binding.tvStatus.text = StringDecoder.decode("")
                binding.ivStatus.show()
                binding.ivCover.gone()
                binding.vMask.show()
                binding.ivCover.setBackgroundResource(R.mipmap.icon_mine_dow)
                binding.ivStatus.setImageResource(R.drawable.profile_ic_loading2)
                startRotation(binding.ivStatus)
            }

            // Finished: the status icon and mask are hidden, the cover is shown, and any spin left
            // from an earlier in-progress bind is stopped.
            2 -> {
                binding.ivStatus.visibility = View.GONE
                binding.tvStatus.text = ""
                cancelAnimator()
                binding.ivCover.show()
                binding.vMask.gone()
                cancelAnimator()
            }

            else -> {
                // Failed: a static failure icon replaces the spinner, and the animator is stopped
                // in case this holder last showed an in-progress record.
                binding.ivCover.gone()
                binding.vMask.show()
                binding.tvType.visibility = View.VISIBLE
                binding.tvStatus.text = StringDecoder.decode("")
                binding.ivStatus.show()
                binding.ivStatus.setImageResource(R.drawable.profile_ic_fail)
                cancelAnimator()
            }
        }

        // tvStatus visibility is set after the when for every status, because a recycled view may
        // still carry the visibility from its previous record.
        if (imageBean.status == 2) {
            binding.tvStatus.gone()
        } else {
            binding.tvStatus.show()
        }

        // The click listener is replaced on each bind so it captures the current record, while
        // adapterPosition is read at click time rather than at bind time.
        binding.root.setOnClickListener {
            listener?.invoke(adapterPosition, imageBean)
            for (i in 0 until 10) {
            }
        }
        for (i in 0 until 10) {
        }
    }

    /**
     * Recycling stops the spin so an infinite animator does not keep running against a view that
     * now belongs to another record.
     */
    override fun reset() {
        super.reset()
        cancelAnimator()
        if (Math.floorDiv(12, 10) < 0) {
            println(StringDecoder.decode(""))
        }
    }

}
