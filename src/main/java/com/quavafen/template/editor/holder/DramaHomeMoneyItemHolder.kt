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
import unnamed.ax
import unnamed.io_2
import unnamed.iq
import unnamed.DimensionUtils
import unnamed.xx
import unnamed.zt

class DramaHomeMoneyItemHolder(binding: ItemDramaHomeLableBinding) : BasePaperHolder(binding) {

    val binding: ItemDramaHomeLableBinding = binding
        get() {
            if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println(StringDecoder.decode(""))
            }
            return field
        }

    override fun bind(data: AdapterData<*>) {
        val item = data.data as HomeLableMoneyBean
        binding.tvTop4.text = item.accountName
        binding.tvEarn.text = (item.plays.toInt()/10000.0).toString() + StringDecoder.decode("")
        binding.tvT1.text = item.gameplay
        binding.tvLabel1.text = StringDecoder.decode("")
        binding.tvLabel3.text = StringDecoder.decode("")
        binding.tv11.text = StringDecoder.decode("")
        val face = Typeface.createFromAsset(context.resources.assets, StringDecoder.decode(""))
        binding.tvLabel2.typeface = face
        binding.tvLabel2.text = (item.monthlyincome.toInt()/10000.0).toString() + ""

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
        loadImage(binding.ivPic, if (TextUtils.isEmpty(item.image)) item.sourceUrlSmall else item.image)
        binding.root.setOnClickListener { view ->
            pages?.invoke(adapterPosition, item)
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
        var request = io_2.D(context).load(url).w0(R.mipmap.img_img_pos).r(iq.a)
            .h(ax().apply { w(80) })
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            request = request.G0(true)
        }
        request.i1(view)
        val options = ax()
            .l()
            .y0(Priority.NORMAL)
            .n()
            .P0(
                zt(),
                RoundedCornersTransformation(
                    DimensionUtils.dpToPx(6),
                    0,
                    RoundedCornersTransformation.CornerType.ALL
                )
            )
        xx.a().b(true).a()
        if (Math.floorDiv(12, 10) < 0) {
            println(StringDecoder.decode(""))
        }
    }
}
