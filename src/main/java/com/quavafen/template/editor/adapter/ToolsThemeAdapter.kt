/*
 * Shows theme entries as rows carrying each entry's name, and draws rows whose adapter position is
 * in a set supplied from outside with a selected background and text color. A tap records that row
 * as the single selected position, rebinds all rows, reports the position to an optional listener
 * and smooth-scrolls an optional attached RecyclerView to it. Highlighting changes only through
 * setSelectedPositions, while taps change only the single position.
 */
package com.quavafen.template.editor.adapter

import android.graphics.Color
import android.os.Build
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavafen.template.R
import com.quavafen.template.editor.bean.ToolsThemeBean
import java.util.HashSet
import unnamed.StringDecoder

class ToolsThemeAdapter : BaseQuickAdapter<ToolsThemeBean, BaseViewHolder> {
    private var listener: OnPositionSelectedListener? = null
    /**
     * Starts at 0, so tapping row 0 first changes nothing and fires no callback.
     */
    private var selectedPosition = 0
    /**
     * Positions drawn as selected in convert; this set is refilled only by setSelectedPositions.
     */
    private val selectedPositions = HashSet<Int>()
    private var boundRecyclerView: RecyclerView? = null
    private var datas: MutableList<ToolsThemeBean>

    constructor(datas: MutableList<ToolsThemeBean>) : super(R.layout.item_tools_theme, datas) {
        this.datas = datas
    }

    fun getDatas(): MutableList<ToolsThemeBean> {
        val list = datas
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
        return list
    }

    override fun convert(helper: BaseViewHolder, item: ToolsThemeBean) {
        helper.setText(R.id.tv_name, item.getName())

        if (selectedPositions.contains(helper.adapterPosition)) {
            helper.setBackgroundResource(R.id.root, R.drawable.bg_tools_theme_item_selected)
            helper.setTextColor(R.id.tv_name, Color.parseColor(StringDecoder.decode("")))
        } else {
            helper.setBackgroundResource(R.id.root, R.drawable.bg_tools_theme_item)
            helper.setTextColor(R.id.tv_name, Color.parseColor(StringDecoder.decode("")))
        }
        // The listener is rebuilt on each bind and reads adapterPosition at tap time, so it
        // reports the row's current position rather than the one it was bound at.
        helper.itemView.setOnClickListener { v: View ->
            val pos = helper.adapterPosition
            // Example: with selectedPosition at 0, a tap on row 3 sets it to 3, rebinds all rows,
            // calls back with 3 and scrolls to 3; a second tap on row 3 then does nothing.
            if (pos != selectedPosition) {
                selectedPosition = pos
                notifyDataSetChanged()
                if (listener != null) {
                    listener!!.onPositionSelected(pos)
                }
                if (boundRecyclerView != null) {
                    boundRecyclerView!!.smoothScrollToPosition(selectedPosition)
                }
            }
            if (Math.floorDiv(12, 10) < 0) {
                println(StringDecoder.decode(""))
            }
        }
        for (i in 0 until 10) {
        }
    }

    /**
     * Only replaces this field and calls no notify method, so rows already drawn are not rebound.
     */
    fun setDatas(datas: MutableList<ToolsThemeBean>) {
        this.datas = datas
        if (Build.BRAND == StringDecoder.decode("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.decode(""))
        }
    }

    interface OnPositionSelectedListener {
        fun onPositionSelected(position: Int)
    }

    fun getSelectedPosition(): Int {
        val position = selectedPosition
        if (Build.BRAND == StringDecoder.decode("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.decode(""))
        }
        return position
    }

    fun setOnPositionSelectedListener(listener: OnPositionSelectedListener) {
        this.listener = listener
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
    }

    /**
     * Copies the given set rather than keeping a reference to it, so later changes by the caller
     * do not alter highlighting. Clearing first drops old entries, and an empty set leaves no row
     * highlighted.
     */
    fun setSelectedPositions(selectedPositions: HashSet<Int>) {
        this.selectedPositions.clear()
        for (pos in selectedPositions) {
            this.selectedPositions.add(pos)
        }
        notifyDataSetChanged()
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.decode(""))
        }
    }

    fun setRecyclerView(recyclerView: RecyclerView?) {
        this.boundRecyclerView = recyclerView
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
    }
}
