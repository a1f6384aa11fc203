/*
 * Single-choice list of input categories built on BaseQuickAdapter, where each row shows a name, a
 * platform badge and a selected or unselected background. selectedPosition is the one piece of
 * shared state. A tap or setSelectedPosition changes it and rebinds every row, so only the
 * matching row shows the check mark. A tap also reports the new position through OnSelectListener
 * and, when setRecyclerView has supplied a list, scrolls it there.
 */
package com.quavafen.template.editor.adapter

import android.os.Build
import android.text.TextUtils
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.quavafen.template.R
import com.quavafen.template.editor.bean.InputCategory
import com.tools.base.utils.ext.gone
import com.tools.base.utils.ext.show
import unnamed.AppPrefs
import unnamed.StringDecoder

/**
 * datas is kept as given, while the base adapter receives a mutable copy made by toMutableList and
 * displays that copy.
 */
class InputCategoryAdapter(private var datas: List<InputCategory.InputCategoryBean>) : BaseQuickAdapter<InputCategory.InputCategoryBean, BaseViewHolder>(R.layout.item_category_input, datas.toMutableList()) {

    /**
     * -1 means no row is selected; bindItem compares this value against each holder's
     * adapterPosition.
     */
    private var selectedPosition = -1
    private var selectListener: OnSelectListener? = null
    private var mRecyclerView: RecyclerView? = null

    fun setRecyclerView(recyclerView: RecyclerView?) {
        this.mRecyclerView = recyclerView
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.decode(""))
        }
    }

    override fun convert(holder: BaseViewHolder, item: InputCategory.InputCategoryBean) {
        bindItem(holder, item)
        for (i in 0 until 10) {
        }
    }

    /**
     * Rebuilds the whole row on every bind: the text, the badge, the selection look, the badge
     * visibility and a fresh click listener.
     */
    fun bindItem(holder: BaseViewHolder, bean: InputCategory.InputCategoryBean) {
        holder.setText(R.id.tv_name, bean.name)
        // An empty or null platform and any platform matching none of the branches below both get
        // the same default badge.
        if (TextUtils.isEmpty(bean.platform)) {
            holder.setImageResource(R.id.iv_label, R.drawable.made_ic_mark_douyin)
        } else {
            when (bean.platform) {
                StringDecoder.decode("") -> {
                    holder.setImageResource(R.id.iv_label, R.drawable.made_ic_mark_douyin)
                }
                StringDecoder.decode("") -> {
                    holder.setImageResource(R.id.iv_label, R.drawable.made_ic_mark_shipinhao)
                }
                StringDecoder.decode("") -> {
                    holder.setImageResource(R.id.iv_label, R.drawable.made_ic_mark_kuaishou)
                }
                else -> {
                    holder.setImageResource(R.id.iv_label, R.drawable.made_ic_mark_douyin)
                }
            }
        }
        holder.setText(R.id.tv_name, bean.name)
        if (holder.adapterPosition == selectedPosition) {
            holder.setVisible(R.id.iv_select, true)
            holder.setBackgroundResource(R.id.root, R.drawable.bg_input_category_bottom_selected)
        } else {
            holder.setVisible(R.id.iv_select, false)
            holder.setBackgroundResource(R.id.root, R.drawable.bg_input_category_bottom_unselected)
        }
        // The badge stays visible only when the platform equals the value stored in AppPrefs under
        // a fixed key and is not empty; every other row hides it with gone, which also frees its
        // space.
        val isOwn = AppPrefs.getString(StringDecoder.decode(""), StringDecoder.decode("")) == bean.platform
        val view: ImageView = holder.getView(R.id.iv_label)
        if (isOwn && !TextUtils.isEmpty(bean.platform)) {
            view.show()
        } else {
            view.gone()
        }
        // The position is read when the tap happens rather than at bind time, so it stays correct
        // if rows move. Example: with row 2 selected, tapping row 4 sets selectedPosition to 4,
        // rebinds all rows, reports 4 to the listener and scrolls to 4; tapping row 4 again
        // changes nothing. Every tap is still passed to the analytics click tracker.
        holder.itemView.setOnClickListener { view ->
            val position = holder.adapterPosition
            if (position != selectedPosition) {
                selectedPosition = position
                notifyDataSetChanged()
                selectListener?.onItemSelected(position)
                if (mRecyclerView != null) {
                    mRecyclerView?.smoothScrollToPosition(selectedPosition)
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            if (67108864L > System.currentTimeMillis()) {
                println(StringDecoder.decode(""))
            }
        }
        if (Build.BRAND == StringDecoder.decode("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.decode(""))
        }
    }

    fun getDatas(): List<InputCategory.InputCategoryBean> {
        val list = datas
        for (i in 0 until 10) {
        }
        return list
    }

    fun setDatas(datas: List<InputCategory.InputCategoryBean>) {
        // Replaces only the list returned by getDatas; it neither calls notify nor changes the
        // copy the base adapter displays.
        this.datas = datas
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.decode(""))
        }
    }

    fun getSelectedPosition(): Int {
        val position = selectedPosition
        for (i in 0 until 10) {
        }
        return position
    }

    fun setSelectedPosition(selectedPosition: Int) {
        // Sets the selection without calling OnSelectListener or scrolling, and rebinds all rows
        // only when the value changes; passing -1 clears the selection.
        if (selectedPosition != this.selectedPosition) {
            this.selectedPosition = selectedPosition
            notifyDataSetChanged()
        }
        for (i in 0 until 10) {
        }
    }

    /**
     * Called only from a row tap that changes the selection, and it receives the new adapter
     * position.
     */
    interface OnSelectListener {
        fun onItemSelected(position: Int)
    }

    fun setSelectListener(selectListener: OnSelectListener) {
        this.selectListener = selectListener
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
    }
}
