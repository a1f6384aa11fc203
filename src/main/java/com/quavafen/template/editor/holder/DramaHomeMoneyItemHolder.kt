/*
 * Fills one home-list row from a HomeLableMoneyBean: account name, gameplay text, fixed labels,
 * play count and monthly income scaled down by 10000, a platform icon and a thumbnail. bind runs
 * for each row the adapter shows and reads the inherited context and listener. Clicks pass the
 * position and item to the listener, then report the view click to the Sensors analytics helper.
 * loadImage holds the Glide thumbnail request.
 */
package com.quavafen.template.editor.holder

import android.graphics.Typeface
import android.os.Build
import android.text.TextUtils
import android.widget.ImageView

import com.bumptech.glide.Priority
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.quavafen.template.R
import com.quavafen.template.databinding.ItemDramaHomeLableBinding
import com.quavafen.template.editor.bean.AdapterData
import com.quavafen.template.editor.bean.HomeLableMoneyBean

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

import unnamed.StringDecoder
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import unnamed.DimensionUtils
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.bumptech.glide.load.resource.bitmap.CenterCrop

class DramaHomeMoneyItemHolder(binding: ItemDramaHomeLableBinding) : BasePaperHolder(binding) {

    val binding: ItemDramaHomeLableBinding = binding
        get() {
            if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println(StringDecoder.decode(""))
            }
            return field
        }

    override fun bind(data: AdapterData<*>) {
        // The cast throws ClassCastException if the adapter hands this holder any other payload
        // type.
        val item = data.data as HomeLableMoneyBean
        binding.tvTop4.text = item.accountName
        // The play count is turned into an Int and divided by 10000.0, so 125000 shows as "12.5"
        // followed by the decoded suffix.
        binding.tvEarn.text = (item.plays.toInt()/10000.0).toString() + StringDecoder.decode("")
        binding.tvT1.text = item.gameplay
        binding.tvLabel1.text = StringDecoder.decode("")
        binding.tvLabel3.text = StringDecoder.decode("")
        binding.tv11.text = StringDecoder.decode("")
        // The typeface is read from the assets again on every bind.
        binding.tvLabel2.typeface = Typeface.createFromAsset(context.resources.assets, StringDecoder.decode(""))
        // Monthly income is scaled the same way, so 30000 shows as "3.0".
        binding.tvLabel2.text = (item.monthlyincome.toInt()/10000.0).toString() + ""

        // Each matching platform sets its own icon background and replaces the tv11 text set
        // above. If no branch matches, ivView keeps the background it already had.
        if (item.platfrom.equals(StringDecoder.decode(""))){
            binding.ivView.setBackgroundResource(R.drawable.home_item_douyin)
            binding.tv11.text = StringDecoder.decode("")
        } else if (item.platfrom.equals(StringDecoder.decode(""))){
            binding.ivView.setBackgroundResource(R.drawable.home_item_xiaohongshu)
            binding.tv11.text = StringDecoder.decode("")
        } else if (item.platfrom.equals(StringDecoder.decode(""))){
            binding.ivView.setBackgroundResource(R.drawable.home_item_kuaishou)
            binding.tv11.text = StringDecoder.decode("")
        }
        // An image that is null or empty falls back to sourceUrlSmall.
        loadImage(binding.ivPic, if (TextUtils.isEmpty(item.image)) item.sourceUrlSmall else item.image)
        // adapterPosition is read when the click happens, not when the row is bound. A null
        // listener is skipped, but the click is still tracked.
        binding.root.setOnClickListener { view ->
            listener?.invoke(adapterPosition, item)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println(StringDecoder.decode(""))
            }
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.decode(""))
        }
    }

    private fun loadImage(view: ImageView, url: String) {
        DimensionUtils.dpToPx(6)
        // The image is cached on disk in every form and sized to 80 px. The placeholder shows
        // until it loads.
        var request = Glide.with(context).load(url).placeholder(R.mipmap.img_img_pos).diskCacheStrategy(DiskCacheStrategy.ALL)
            .apply(RequestOptions().apply { override(80) })
        // Below Android 8.0 (API 26), the memory cache is skipped for this request.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            request = request.skipMemoryCache(true)
        }
        request.into(view)
        val options = RequestOptions()
            .centerCrop()
            .priority(Priority.NORMAL)
            .dontAnimate()
            .transform(
                CenterCrop(),
                RoundedCornersTransformation(
                    DimensionUtils.dpToPx(6),
                    0,
                    RoundedCornersTransformation.CornerType.ALL
                )
            )
        DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
        if (Math.floorDiv(12, 10) < 0) {
            println(StringDecoder.decode(""))
        }
    }
}
