/*
 * Binds each ChickenTheSoulBean to an item_picture_item row: the title text, a Glide thumbnail, a
 * VIP badge that is always hidden, and select and refresh icons shown only on the row whose
 * adapter position equals selectedPosition. Taps on the row and on the refresh icon go to a single
 * ItemActionListener, along with the holder's current adapter position.
 */
package com.quavafen.template.editor.adapter

import android.os.Build
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavafen.template.R
import com.quavafen.template.editor.bean.ChickenTheSoulBean
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import unnamed.DimensionUtils

class CheckSoulListAdapter(
    var datas: MutableList<ChickenTheSoulBean>
) : BaseQuickAdapter<ChickenTheSoulBean, BaseViewHolder>(R.layout.item_picture_item, datas) {
    
    /**
     * Both callbacks get the position read from the holder at click time, which can differ from
     * the bind-time position if items have moved since.
     */
    interface ItemActionListener {
        fun onItemClick(position: Int, item: ChickenTheSoulBean)
        fun onRefresh(position: Int, item: ChickenTheSoulBean)
    }

    private var listener: ItemActionListener? = null
    /**
     * -1 means no row is selected, because no adapter position is negative.
     */
    private var selectedPosition = -1

    fun setListener(listener: ItemActionListener) {
        this.listener = listener
    }

    /**
     * Only stores the value. Rows already on screen keep their old select state until rebound, so
     * the caller has to notify the adapter.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }
    
    private fun loadImage(view: ImageView, url: String) {
        DimensionUtils.dpToPx(6)
        // Asks Glide for an 80 px target size and caches on disk with DiskCacheStrategy.ALL. Below
        // Android O the memory cache is skipped.
        var requestOptions = Glide
            .with(view.context)
            .load(url)
            .placeholder(R.mipmap.img_img_pos)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .apply(RequestOptions().apply { override(80) })
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            requestOptions = requestOptions.skipMemoryCache(true)
        }
        requestOptions
            .into(view)
    }

    override fun convert(holder: BaseViewHolder, item: ChickenTheSoulBean) {
        bindItem(holder, item)
    }

    fun bindItem(holder: BaseViewHolder, item: ChickenTheSoulBean) {
        holder.setText(R.id.tv_title, item.title)

        val imageView = holder.getView<ImageView>(R.id.iv)

        loadImage(imageView, item.bgSrc)
        //会员标识
        val imageViewVIP = holder.getView<ImageView>(R.id.im_vip)
        imageViewVIP.visibility = View.GONE

        // 根据选中位置绘制选中状态
        if (holder.adapterPosition == selectedPosition) {
            holder.setVisible(R.id.iv_select, true)
            holder.setVisible(R.id.iv_refresh, true)
        } else {
            holder.setVisible(R.id.iv_select, false)
            holder.setVisible(R.id.iv_refresh, false)
        }

        // 设置点击事件
        holder.getView<View>(R.id.fl_view).setOnClickListener {
            // Updates the selection without notifying the adapter, so the highlight moves only
            // when something later rebinds the rows.
            selectedPosition = holder.adapterPosition
            listener?.onItemClick(holder.adapterPosition, item)
        }

        holder.getView<View>(R.id.iv_refresh).setOnClickListener {
            listener?.onRefresh(holder.adapterPosition, item)
        }
    }

}
