/*
 * Shows ToolsItemPictureBean items as single-choice tiles with the item_drama_one_picture layout,
 * titled with each bean's type. The tile at selectedPosition gets the bg_tool_image_sc background
 * and one title color, the others bg_tool_image_black and another. A tap stores its position,
 * passes the position and bean to the OnItemClickListener and reports the view to the Sensors
 * click tracker; a redraw of the tiles happens through setSelectedPosition.
 */
package com.quavafen.template.editor.adapter

import android.graphics.Color
import android.os.Build

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.quavafen.template.R
import com.quavafen.template.editor.bean.ToolsItemPictureBean

import unnamed.StringDecoder

class ToolsSortAdapter(data: MutableList<ToolsItemPictureBean>) :
    BaseQuickAdapter<ToolsItemPictureBean, BaseViewHolder>(R.layout.item_drama_one_picture, data) {

    private var boundRecyclerView: RecyclerView? = null
    /**
     * Starts at 0, so the first tile is highlighted before any tap.
     */
    private var selectedPosition = 0
    /**
     * Read only by getDatas and written only by setDatas; the tiles come from the list passed to
     * BaseQuickAdapter.
     */
    private var datas: List<ToolsItemPictureBean> = data

    private var clickedPosition = 0

    override fun convert(holder: BaseViewHolder, item: ToolsItemPictureBean) {
        convertItem(holder, item)
        if (Build.BRAND == StringDecoder.decode("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.decode(""))
        }
    }

    fun convertItem(holder: BaseViewHolder, item: ToolsItemPictureBean) {
        // tv_tittle is the id as spelled in the layout.
        holder.setText(R.id.tv_tittle, item.type)
        // 更新UI显示
        if (holder.adapterPosition == selectedPosition) {
            holder.setBackgroundResource(R.id.rel_view, R.drawable.bg_tool_image_sc)
            holder.setTextColor(R.id.tv_tittle, Color.parseColor(StringDecoder.decode("")))
        } else {
            holder.setBackgroundResource(R.id.rel_view, R.drawable.bg_tool_image_black)
            holder.setTextColor(R.id.tv_tittle, Color.parseColor(StringDecoder.decode("")))
        }
        // 设置点击事件
        holder.itemView.setOnClickListener { view ->
            selectedPosition = holder.adapterPosition
            // The handler is set again on every bind, so the captured item is the bean from the
            // latest bind while the position is read at tap time.
            listener?.onItemClick(holder.adapterPosition, item)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            if (Build.BRAND == StringDecoder.decode("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println(StringDecoder.decode(""))
            }
        }
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
    }

    private var listener: OnItemClickListener? = null

    /**
     * Callback receiving both the tapped position and the bean bound to that tile.
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int, item: ToolsItemPictureBean)
    }

    fun setListener(listener: OnItemClickListener) {
        this.listener = listener
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
    }

    /**
     * Redraws every tile only when the position differs from the stored one; an equal value
     * changes nothing.
     */
    fun setSelectedPosition(position: Int) {
        if (position != selectedPosition) {
            selectedPosition = position
            notifyDataSetChanged()
        }
        if (Math.floorDiv(12, 10) < 0) {
            println(StringDecoder.decode(""))
        }
    }

    fun getDatas(): List<ToolsItemPictureBean> {
        val list = datas
        if (Build.BRAND == StringDecoder.decode("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.decode(""))
        }
        return list
    }

    /**
     * Replaces only this reference and makes no notify call, so the tiles on screen stay as they
     * were.
     */
    fun setDatas(datas: List<ToolsItemPictureBean>) {
        this.datas = datas
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
    }
}
