/*
 * A BaseQuickAdapter that fills each picture-book row with a title, a cover loaded through Glide,
 * a VIP badge and selection icons. convert delegates to bindItem, which decides per row from
 * selectedPosition and the bean's flags. Tapping a row whose isIsvip is false stores that row's
 * position as selected and reports it to the OnItemActionListener. Otherwise the tap only shows a
 * toast. The datas field is kept apart from the base adapter's own list, which is a copy made in
 * the constructor.
 */
package com.quavafen.template.editor.adapter

import android.os.Build
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.quavafen.template.R
import com.quavafen.template.editor.bean.PictureBookListBean
import unnamed.StringDecoder
import com.bumptech.glide.request.RequestOptions
import unnamed.DimensionUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class PictureBookListAdapter(datas: List<PictureBookListBean>) :
    BaseQuickAdapter<PictureBookListBean, BaseViewHolder>(R.layout.item_picture_item, datas.toMutableList()) {

    /**
     * setDatas and getDatas touch only this field, never the base adapter's displayed list.
     */
    private var datas = datas
    private var listener: OnItemActionListener? = null
    /**
     * Holds the adapter position of the row that shows the select and refresh icons, and starts at
     * -1.
     */
    private var selectedPosition = -1
    fun setDatas(datas: List<PictureBookListBean>) {
        this.datas = datas
    }

    override fun convert(holder: BaseViewHolder, item: PictureBookListBean) {
        bindItem(holder, item)
    }

    fun bindItem(holder: BaseViewHolder, bean: PictureBookListBean) {
        holder.setText(R.id.tv_title,bean.title)

        val imgCover = holder.getView<ImageView>(R.id.iv)
        loadImage(imgCover, bean.bgSrc)

        //选中
        if (holder.adapterPosition == selectedPosition){
            // Both icons are shown or hidden together. They are only decided at bind time, so
            // changing selectedPosition leaves visible rows unchanged until they are rebound.
            holder.setVisible(R.id.iv_select,true)
            holder.setVisible(R.id.iv_refresh,true)
        }else{
            holder.setVisible(R.id.iv_select,false)
            holder.setVisible(R.id.iv_refresh,false)
        }

        //vip
        if (bean.isVip){
            // The badge follows isVip, while the click handler below checks isIsvip.
            holder.getView<ImageView>(R.id.im_vip).visibility = View.VISIBLE
        }else{
            holder.getView<ImageView>(R.id.im_vip).visibility = View.GONE
        }

        //选择
        holder.getView<View>(R.id.fl_view).setOnClickListener(object : View.OnClickListener {
            // The position is read at click time, so it reflects the row's current place in the
            // adapter rather than its place when it was bound.
            @SensorsDataInstrumented
            override fun onClick(v: View?) {
                //是否会员
                if (!bean.isIsvip){
                    //单选
                    selectedPosition = holder.adapterPosition
                    //设置资源
                    listener?.onPictureSelected(holder.adapterPosition, bean.list,bean)
                }else{
                    // Rows with isIsvip set are neither selected nor reported to the listener.
                    ToastUtils.showShort(StringDecoder.decode(""))
                }
                // The tracking call runs after either branch.
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }

        })
        //刷新
        holder.getView<View>(R.id.iv_refresh).setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(v: View?) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }

        });
    }

    private fun loadImage(imgCover: ImageView, url: String) {
        DimensionUtils.dpToPx(6)
        // override(80) asks Glide for an 80-pixel target size. The placeholder shows until the
        // load finishes, and DiskCacheStrategy.ALL keeps both source and resized data on disk.
        Glide.with(imgCover.context)
            .load(url)
            .placeholder(R.mipmap.img_img_pos)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .apply(RequestOptions().override(80))
            .apply {
                // Below API 26 the memory cache is skipped for these covers.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    skipMemoryCache(true)
                }
            }
            .into(imgCover)
    }

    fun getDatas(): List<PictureBookListBean> {
        return datas
    }

    fun setListener(listener: OnItemActionListener) {
        this.listener = listener
    }



    /**
     * No notify call follows, so the caller must refresh the rows for the icons to move.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }


/**
 * Callbacks to the host. onPictureSelected receives the row position, the bean's list and the bean
 * itself.
 */
interface OnItemActionListener {
        fun onPictureSelected(position: Int, list: List<PictureBookListBean.ListDTO>,bean:PictureBookListBean)
        fun onItemRefresh(position: Int,bean:PictureBookListBean)
    }
}
