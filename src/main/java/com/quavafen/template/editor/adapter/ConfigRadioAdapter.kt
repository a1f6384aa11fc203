/*
 * Lists config items as selectable radio-style rows: each row has a title and a thumbnail, and the
 * selected row shows a marker and a brighter image. A tap sets selectedPosition, which redraws the
 * list, and then notifies the listener and scrolls the bound RecyclerView. selectTemplateType
 * swaps the first item for one of two preset configs held in the companion object and resets the
 * selection to that item.
 */
package com.quavafen.template.editor.adapter

import android.graphics.Color
import android.os.Build
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.quavafen.template.R
import com.quavafen.template.editor.bean.ConfigBean

import com.bumptech.glide.request.RequestOptions
import unnamed.StringDecoder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class ConfigRadioAdapter(var datas: MutableList<ConfigBean.TypeToConfigDtoListDTO.ConfigDtoListDTO>) :
    BaseQuickAdapter<ConfigBean.TypeToConfigDtoListDTO.ConfigDtoListDTO, BaseViewHolder>(
        R.layout.item_video_config_radio, datas) {

    /**
     * The presets belong to the class rather than to an instance, so every adapter uses the same
     * two objects. replaceItem stores the object itself, so changing a preset's fields later also
     * changes any list that already holds it.
     */
    companion object{
        var firstConfig = ConfigBean.TypeToConfigDtoListDTO.ConfigDtoListDTO().apply {
            itemId = 111
            type = StringDecoder.decode("")
            title = StringDecoder.decode("")
            showImageUrl = StringDecoder.decode("")
        }

        var secondConfig = ConfigBean.TypeToConfigDtoListDTO.ConfigDtoListDTO().apply {
            itemId = 110
            type = StringDecoder.decode("")
            title = StringDecoder.decode("")
            showImageUrl = StringDecoder.decode("")
        }
    }

    private var mRecyclerView: RecyclerView? = null

    /**
     * This setter redraws on every assignment, even when the value is unchanged. That is why
     * selectTemplateType can rely on it to show a replaced item.
     */
    var selectedPosition = 0
        set(value) {
            field = value
            notifyDataSetChanged()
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
        val imageView: ImageView = holder.getView<ImageView>(R.id.iv)
        loadImage(imageView, item.showImageUrl)
        if (holder.adapterPosition == selectedPosition) {
            holder.setTextColor(R.id.tv_title, Color.parseColor(StringDecoder.decode("")))
            holder.setVisible(R.id.iv_select, true)
            // Selected rows draw the image at 0.7 opacity and other rows at 0.3, which dims the
            // unselected thumbnails.
            imageView.alpha = 0.7f
        } else {
            holder.setVisible(R.id.iv_select, false)
            holder.setTextColor(R.id.tv_title, Color.parseColor(StringDecoder.decode("")))
            imageView.alpha = 0.3f
        }
        holder.itemView.setOnClickListener { view ->
            val pos = holder.adapterPosition
            if (pos != selectedPosition) {
                // the setter refreshes the list
                selectedPosition = pos
                // The listener gets the position only after the setter has already queued the
                // redraw.
                this.onItemSelectedListener?.onItemSelected(selectedPosition)
                mRecyclerView?.smoothScrollToPosition(selectedPosition)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    private fun loadImage(imageView: ImageView, url: String) {
        var builder = Glide.with(imageView.context).load(url).placeholder(R.mipmap.img_img_pos).diskCacheStrategy(DiskCacheStrategy.ALL)
        val requestOptions = RequestOptions()
        requestOptions.override(80)
        builder = builder.apply(requestOptions)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            builder = builder.skipMemoryCache(true)
        }
        builder.into(imageView)
    }

    /**
     * A type of 0 puts firstConfig at index 0, and any other value puts secondConfig there.
     * Assigning selectedPosition = 0 then selects that item and triggers the redraw that shows it.
     */
    fun selectTemplateType(type: Int){
        if (type == 0){
            replaceItem(firstConfig,0)
        }else{
            replaceItem(secondConfig,0)
        }
        selectedPosition = 0
    }


    /**
     * Replaces the element in datas and does no notify of its own, so callers other than
     * selectTemplateType must refresh the list themselves. A position outside the list, such as 0
     * on an empty list, throws IndexOutOfBoundsException.
     */
    fun replaceItem(item: ConfigBean.TypeToConfigDtoListDTO.ConfigDtoListDTO,position: Int){
        datas.set(position,item)
    }
}
