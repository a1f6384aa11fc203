package com.quavafen.template.editor.holder

import android.os.Build
import android.text.TextUtils
import android.view.View

import com.quavafen.template.R
import com.quavafen.template.databinding.ItemToolsNormalBinding
import com.quavafen.template.editor.bean.AdapterData
import com.quavafen.template.editor.bean.ToolsItemBean

import unnamed.DimensionUtils as UnitConverter
import unnamed.ax
import unnamed.io_2
import unnamed.iq
import unnamed.no
import unnamed.uw

class ToolsNormalItemHolder(
    val binding: ItemToolsNormalBinding
) : BasePaperHolder(binding) {
    override fun bind(data: AdapterData<*>) {
        val bean = data.data as ToolsItemBean
        loadImage(bean.bgSrc)
        binding.tvTitle.text = bean.title
        binding.tvTag.text = bean.tag
        if (bean.isNeedVip) {
            binding.vipBadge.visibility = View.VISIBLE
        } else {
            binding.vipBadge.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(bean.tag)) {
            binding.tvTag.visibility = View.VISIBLE
        } else {
            binding.tvTag.visibility = View.GONE
        }
        binding.itemLayout.setOnClickListener {
            listener?.let { callback -> callback(adapterPosition, bean) }
        }
    }

    private fun loadImage(source: String) {
        UnitConverter.dpToPx(6)
        val builder: no = io_2.D(context)
            .load(source)
            .w0(R.mipmap.img_img_pos)
            .r(iq.a)
        val options: uw<ax> = ax()
        options.w(80)
        var request: no = builder.h(options)
        // Devices below API 26 get an extra request option
        if (Build.VERSION.SDK_INT < 26) {
            request = request.G0(true)
        }
        request.i1(binding.ivBg)
    }
}
