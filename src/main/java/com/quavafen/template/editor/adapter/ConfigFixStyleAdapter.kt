/*
 * Shows a horizontal-or-vertical list of config items, each with a title and a Glide-loaded
 * thumbnail, and keeps one item marked as selected. A tap updates selectedPosition, whose setter
 * redraws every row, then tells the registered listener and scrolls the RecyclerView passed to
 * bindRecyclerView. Neither the listener nor the RecyclerView has to be set: when they are
 * missing, only the highlight changes.
 */
package com.quavafen.template.editor.adapter

import android.graphics.Color
import android.os.Build
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.quavafen.template.R
import com.quavafen.template.editor.bean.ConfigBean

import com.bumptech.glide.request.RequestOptions
import unnamed.StringDecoder
import unnamed.DimensionUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class ConfigFixStyleAdapter(var datas: MutableList<ConfigBean.TypeToConfigDtoListDTO.ConfigDtoListDTO>) :
    BaseQuickAdapter<ConfigBean.TypeToConfigDtoListDTO.ConfigDtoListDTO, BaseViewHolder>(
        R.layout.item_video_config_fixed_style, datas) {

    /**
     * Stays null until bindRecyclerView is called, and then a selection does not scroll the list.
     */
    private var mRecyclerView: RecyclerView? = null

    /**
     * Starts at 0, so the first row shows as selected. Setting the same value again does nothing.
     * A new value calls notifyDataSetChanged so that both the old and the new selected rows are
     * redrawn.
     */
    var selectedPosition = 0
        set(value) {
            if (value != field) {
                field = value
                notifyDataSetChanged()
            }
        }

    private var onItemSelectedListener: OnItemSelectedListener? = null

    interface OnItemSelectedListener {
        fun onItemSelected(position: Int)
    }

    fun bindRecyclerView(view: RecyclerView?) {
        mRecyclerView = view
    }

    fun setOnItemSelectedListener(listener: OnItemSelectedListener) {
        onItemSelectedListener = listener
    }

    override fun convert(holder: BaseViewHolder, item: ConfigBean.TypeToConfigDtoListDTO.ConfigDtoListDTO) {
        holder.setText(R.id.tv_title, item.title)
        val imageView: ImageView = holder.getView(R.id.iv)
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        loadImage(imageView, item.showImageUrl)
        // Row highlight is decided from the holder's current adapter position and
        // selectedPosition, and is re-evaluated on every bind.
        if (holder.adapterPosition == selectedPosition) {
            holder.setTextColor(R.id.tv_title, Color.parseColor(StringDecoder.decode("")))
            holder.setVisible(R.id.iv_select, true)
        } else {
            holder.setTextColor(R.id.tv_title, Color.parseColor(StringDecoder.decode("")))
            holder.setVisible(R.id.iv_select, false)
        }
        holder.itemView.setOnClickListener { view ->
            val pos = holder.adapterPosition
            if (pos != selectedPosition) {
                // the setter refreshes the list
                selectedPosition = pos
                this.onItemSelectedListener?.onItemSelected(selectedPosition)
                // The listener runs after the setter has queued the refresh, so it receives the
                // new position.
                mRecyclerView?.smoothScrollToPosition(selectedPosition)
            }
            // Analytics tracking runs on every tap, including taps on the row that is already
            // selected.
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    private fun loadImage(imageView: ImageView, url: String) {
        DimensionUtils.dpToPx(6)
        var builder = Glide.with(imageView.context).load(url).placeholder(R.mipmap.img_img_pos).diskCacheStrategy(DiskCacheStrategy.ALL)
        val requestOptions = RequestOptions()
        // override with one argument asks Glide for an 80 by 80 pixel target.
        requestOptions.override(80)
        builder = builder.apply(requestOptions)
        // Below API 26, the image skips Glide's memory cache and relies on the disk cache, which
        // is set to ALL above.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            builder = builder.skipMemoryCache(true)
        }
        builder.into(imageView)
    }

}
