/*
 * Shows a row of platform icons in which at most one row is selected; no row is selected at start.
 * A row shows its selected state by swapping its image between `selectedResId` and `resId`. A tap
 * selects the row, redraws all rows, reports the index to an optional listener and scrolls the
 * list there.
 */
package com.quavafen.template.editor.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.quavafen.template.R
import com.quavafen.template.editor.bean.PlatformBean

class PlatformInputAdapter(
    mDataList: List<PlatformBean>,
) : BaseQuickAdapter<PlatformBean, BaseViewHolder>(R.layout.item_platform_input, mDataList.toMutableList()) {

    private var mRecyclerView: RecyclerView? = null
    private var mDataList: List<PlatformBean> = mDataList
    /**
     * -1 matches no adapter position, so every row first draws with `resId`.
     */
    private var selectedPosition = -1
    private var mListener: OnSelectListener? = null

    override fun convert(
        holder: BaseViewHolder,
        item: PlatformBean,
    ) {
        bindItem(holder, item)
    }

    fun setRecyclerView(mRecyclerView: RecyclerView?) {
        this.mRecyclerView = mRecyclerView
    }

    fun bindItem(holder: BaseViewHolder, bean: PlatformBean) {
        // Rows are drawn fresh on each bind, so the old row loses its `selectedResId` image as
        // soon as the full redraw runs.
        if (holder.adapterPosition == selectedPosition) {
            holder.setImageResource(R.id.iv, bean.selectedResId)
        } else {
            holder.setImageResource(R.id.iv, bean.resId)
        }

        // The listener is set again on every bind, and the tapped index is taken from the holder
        // at click time.
        holder.itemView.setOnClickListener { view: View ->
            onItemClick(
                holder,
                this,
                view,
            )
        }
    }

    fun setListener(listener: OnSelectListener) {
        mListener = listener
    }

    /**
     * 设置当前选中项
     */
    fun setSelectedPosition(position: Int) {
        // Passing -1 clears the selection, and every row redraws with `resId`.
        if (position != selectedPosition) {
            selectedPosition = position
            notifyDataSetChanged()
        }
    }

    /**
     * 获取当前数据
     */
    fun getDatas(): List<PlatformBean> {
        return mDataList
    }

    /**
     * 获取当前选中项
     */
    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    /**
     * 设置数据
     */
    fun setDatas(list: List<PlatformBean>) {
        // `getDatas` returns this list reference, while `setList` replaces what the base adapter
        // displays.
        mDataList = list
        setList(list)
    }

    interface OnSelectListener {
        fun onPositionSelected(position: Int)
    }

    @SensorsDataInstrumented
    private fun onItemClick(
        holder: BaseViewHolder,
        adapter: PlatformInputAdapter,
        view: View,
    ) {
        val tempPosition = holder.adapterPosition
        // Only a tap on a row other than the selected one changes state; for example, with -1
        // selected, tapping row 0 selects 0, reports 0 and scrolls to 0.
        if (tempPosition != adapter.selectedPosition) {
            adapter.selectedPosition = tempPosition
            adapter.notifyDataSetChanged()
            if (null != adapter.mListener) {
                adapter.mListener?.onPositionSelected(tempPosition)
            }
            adapter.mRecyclerView?.smoothScrollToPosition(adapter.selectedPosition)
        }
        // Every tap is tracked, even one that leaves the selection unchanged.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
