/*
 * Shows a list of strings as a single-choice list on BaseQuickAdapter, one item_tools_config row
 * per string. Each row compares its adapter position with selectedPosition to pick the title color
 * and whether the check image shows. A tap stores that position, reports it to the
 * OnSelectListener and passes the view to the Sensors click tracker; it does not redraw rows,
 * which happens through setSelectedPosition.
 */
package com.quavafen.template.editor.adapter

import android.graphics.Color

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.quavafen.template.R

import unnamed.StringDecoder

class ToolsSelectAdapter(data: MutableList<String>) :BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_tools_config,data) {

    private var boundRecyclerView: RecyclerView? = null
    /**
     * Starts at 0, so the first row is drawn as selected before any tap.
     */
    private var selectedPosition = 0
    /**
     * Only setDatas and getDatas use this field; the rows drawn come from the list given to
     * BaseQuickAdapter.
     */
    private var datas: List<String> = data

    private var clickedPosition = 0

    override fun convert(holder: BaseViewHolder, item: String) {
        convertItem(holder, item)
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
    }

    fun convertItem(holder: BaseViewHolder, item : String) {
        holder.setText(R.id.tv_title, item)
        // 更新UI显示
        if (holder.adapterPosition == selectedPosition) {
            holder.setTextColor(R.id.tv_title, Color.parseColor(StringDecoder.decode("")))
            holder.setVisible(R.id.iv_select,true)
        } else {
            // 未点击过的Item保持原样
            holder.setTextColor(R.id.tv_title, Color.parseColor(StringDecoder.decode("")))
            holder.setVisible(R.id.iv_select,false)
        }
        // 设置点击事件
        holder.itemView.setOnClickListener { view ->
            selectedPosition = holder.adapterPosition
            listener?.onSelect(holder.adapterPosition)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            if (Math.floorDiv(12, 10) < 0) {
                println(StringDecoder.decode(""))
            }
        }
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
    }

    private var listener: OnSelectListener? = null

    interface OnSelectListener {
        fun onSelect(position: Int)
    }

    fun setListener(listener: OnSelectListener) {
        this.listener = listener
        for (i in 0 until 10) {
        }
    }

    /**
     * Redraws every row only when the position differs from the stored one; an equal value changes
     * nothing.
     */
    fun setSelectedPosition(position: Int) {
        if (position != selectedPosition) {
            selectedPosition = position
            notifyDataSetChanged()
        }
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
    }

    fun getDatas() : List<String> {
        val list = datas
        for (i in 0 until 10) {
        }
        return list
    }

    fun setDatas(datas: List<String>) {
        this.datas = datas
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
    }

}
