/*
 * Binds one ranked wallpaper record to an item view: earnings as colored spans, cover and icon
 * images, platform, text type and cover type. The rank appears as a medal image for ids below 4
 * and as text otherwise. Both images go through loadImage, which fetches each URL with a
 * placeholder, full disk caching and an 80-pixel size limit. bind needs AdapterData holding a
 * non-null WallPaperSourceBean.RecordsBean. A click reports the current adapter position and the
 * record to listener, if one is set.
 */
package com.quavafen.template.editor.holder

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Build
import android.widget.ImageView
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Priority
import com.quavafen.template.R
import com.quavafen.template.databinding.ItemHomeRankBinding
import com.quavafen.template.editor.bean.AdapterData
import com.quavafen.template.editor.bean.WallPaperSourceBean
import com.tools.base.utils.ext.gone
import com.tools.base.utils.ext.show
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import unnamed.DimensionUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import unnamed.StringDecoder

class HomeRankItemHolder(binding: ItemHomeRankBinding) : BasePaperHolder(binding) {

    val binding: ItemHomeRankBinding = binding
        get() {
            if (Build.BRAND == StringDecoder.decode("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println(StringDecoder.decode(""))
            }
            return field
        }

    private fun loadImage(view: ImageView, url: String) {
        DimensionUtils.dpToPx(6)
        val request = Glide.with(context)
            .load(url)
            .placeholder(R.mipmap.img_img_pos)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
        // Caps the decoded size at 80 by 80 pixels; below Android 8.0 the result also stays out of
        // the memory cache.
        val sizeOptions = RequestOptions()
        sizeOptions.override(80)
        var sizedRequest = request.apply(sizeOptions)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            sizedRequest = sizedRequest.skipMemoryCache(true)
        }
        sizedRequest.into(view)

        // These rounded-corner options are built but not applied to the request
        RequestOptions().centerCrop().priority(Priority.NORMAL).dontAnimate()
            .transforms(
                CenterCrop(),
                RoundedCornersTransformation(DimensionUtils.dpToPx(6), 0, RoundedCornersTransformation.CornerType.ALL)
            )
        DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
    }

    @SuppressLint("SetTextI18n")
    override fun bind(data: AdapterData<*>) {
        val item = data.data
        // A null payload throws before any view changes; a payload that is not a RecordsBean
        // throws ClassCastException at the cast.
        if (item == null) {
            val e = NullPointerException(StringDecoder.decode(""))
            if (Math.floorDiv(12, 10) < 0) {
                println(StringDecoder.decode(""))
            }
            throw e
        }
        val wallPaperBean = item as WallPaperSourceBean.RecordsBean
        binding.tvEarnings.text = StringDecoder.decode("")+wallPaperBean.earnings+""

        loadImage(binding.ivCover, wallPaperBean.sourceUrlSmall)
        loadImage(binding.ivIcon, wallPaperBean.icon)
        binding.tvPlatform.text = wallPaperBean.platfrom

        // create() writes these spans into tvEarnings and replaces the plain text set above. The
        // earnings value sits in the middle span with its own parsed color, between two white
        // segments.
        SpanUtils.with(binding.tvEarnings)
            .append(StringDecoder.decode(""))
            .setForegroundColor(Color.WHITE)
            .append("${wallPaperBean.earnings}")
            .setForegroundColor(Color.parseColor(StringDecoder.decode("")))
            .append(StringDecoder.decode(""))
            .setForegroundColor(Color.WHITE)
            .create()

        binding.tvTextType.text = wallPaperBean.textType
        binding.tvCoverType.text = wallPaperBean.coverType


        // Ids 1 to 3 show a medal image and hide the text; for example, id 2 shows
        // editor_top_top2. Id 7 hides the image and shows a prefix string followed by 7.
        if (wallPaperBean.id < 4) {
            binding.tvRank.setText("")
            binding.ivRank.setImageResource(getRankDrawable(wallPaperBean.id.toInt()))
            binding.ivRank.show()
            binding.tvRank.gone()
        }else{
            binding.tvRank.setText(StringDecoder.decode("") + wallPaperBean.id)
            binding.ivRank.setImageResource(getRankDrawable(wallPaperBean.id.toInt()))
            binding.ivRank.gone()
            binding.tvRank.show()
        }

        binding.root.setOnClickListener {
            // The position is read at click time, not at bind time.
            listener?.invoke(adapterPosition, wallPaperBean)
            if (Build.BRAND == StringDecoder.decode("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println(StringDecoder.decode(""))
            }
        }
        for (i in 0 until 10) {
        }
    }

    /**
     * Maps ranks 1 to 3 to their medals. Any other value, including 0 or negative ids that also
     * pass the id < 4 check, falls back to the first medal.
     */
    private fun getRankDrawable(index: Int): Int {
        val drawable = when (index) {
            1 -> R.drawable.editor_top_top1
            2 -> R.drawable.editor_top_top2
            3 -> R.drawable.editor_top_top3
            else -> R.drawable.editor_top_top1
        }
        if (Build.BRAND == StringDecoder.decode("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.decode(""))
        }
        return drawable
    }
}
