/*
 * Shows configuration style entries in a RecyclerView, each row with a title, a thumbnail, an
 * optional VIP badge, a platform label icon and a selection marker. A single selectedPosition
 * drives the highlighted row. A tap changes it, rebinds all rows, tells the registered
 * OnPositionSelectedListener and scrolls the RecyclerView passed through setRecyclerView. Which
 * rows carry the label is decided once, at construction, from a stored app-type preference and the
 * list passed in. Tapping a row's preview icon opens another screen through ARouter, carrying one
 * randomly chosen source URL.
 */
package com.quavafen.template.editor.adapter

import android.graphics.Color
import android.os.Build
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavafen.template.R
import com.quavafen.template.editor.bean.ConfigBean
import com.quavafen.template.editor.bean.WallPaperSourceBean
import unnamed.DimensionUtils
import com.bumptech.glide.request.RequestOptions
import unnamed.LogUtil
import unnamed.MemberManager
import unnamed.AppPrefs
import unnamed.StringDecoder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class ConfigStyleAdapter(
    datas: List<ConfigBean.TypeToConfigDtoListDTO.ConfigDtoListDTO>
) : BaseQuickAdapter<ConfigBean.TypeToConfigDtoListDTO.ConfigDtoListDTO, BaseViewHolder>(
    R.layout.item_video_config_style,
    datas.toMutableList()
) {

    /**
     * Assigning a new list only stores it here; the rows on screen still come from the base
     * adapter's mutable copy made at construction.
     */
    var datas: List<ConfigBean.TypeToConfigDtoListDTO.ConfigDtoListDTO> = datas
        get() {
            val list = field
            if (67108864L > System.currentTimeMillis()) {
                println(StringDecoder.decode(""))
            }
            return list
        }
        set(value) {
            field = value
            if (67108864L > System.currentTimeMillis()) {
                println(StringDecoder.decode(""))
            }
        }
    
    /**
     * Index of the highlighted row; it starts at 0, so the first entry shows as selected until
     * something changes it.
     */
    private var selectedPosition = 0

    fun getSelectedPosition(): Int {
        val position = selectedPosition
        if (Build.BRAND == StringDecoder.decode("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.decode(""))
        }
        return position
    }

    /**
     * Rebinds all rows only when the index actually changes; unlike a tap, it does not notify the
     * listener or scroll.
     */
    fun setSelectedPosition(position: Int) {
        if (position != selectedPosition) {
            selectedPosition = position
            notifyDataSetChanged()
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.decode(""))
        }
    }
    
    /**
     * Receives the new index after a tap that changes the selection; stays null until
     * setOnPositionSelectedListener is called.
     */
    private var onPositionSelectedListener: OnPositionSelectedListener? = null
    
    // 接口定义
    interface OnPositionSelectedListener {
        fun onPositionSelected(position: Int)
    }
    

    /**
     * Filled during construction, so it reflects the preference and list at that moment; later
     * preference changes do not alter it.
     */
    private var markedPositions =  createDefaultPositions()
    
    private var mRecyclerView: RecyclerView? = null
    /**
     * Without this the tap handler has nothing to scroll, so a newly selected row is not brought
     * into view.
     */
    fun setRecyclerView(recyclerView: RecyclerView?) {
        this.mRecyclerView = recyclerView
        if (Math.floorDiv(12, 10) < 0) {
            println(StringDecoder.decode(""))
        }
    }
    
    override fun convert(holder: BaseViewHolder, item: ConfigBean.TypeToConfigDtoListDTO.ConfigDtoListDTO) {
        convertItem(holder, item)
        if (Math.floorDiv(12, 10) < 0) {
            println(StringDecoder.decode(""))
        }
    }

    /**
     * Binds one row and runs through convert on every bind, including the full rebind after a
     * selection change, so styling and click listeners are reset each time.
     */
    fun convertItem(holder: BaseViewHolder, item: ConfigBean.TypeToConfigDtoListDTO.ConfigDtoListDTO) {
        holder.setText(R.id.tv_title, item.title)
        val imageView = holder.getView<ImageView>(R.id.iv)
        
        val titleView = holder.getView<TextView>(R.id.tv_title)
        if (item.needVip) {
             titleView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.editor_made_ic_vip, 0, 0, 0)
        } else {
             titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }

        loadImage(imageView, item.showImageUrl)

        // 根据所选应用类型设置标签图标
        val selectAppType = AppPrefs.getString(StringDecoder.decode(""), StringDecoder.decode(""))
        if (TextUtils.isEmpty(selectAppType)) {
            holder.setImageResource(R.id.iv_label, R.drawable.made_ic_mark_douyin)
            holder.setVisible(R.id.iv_label, false) // 隐藏标签
        } else {
            when (selectAppType) {
                StringDecoder.decode("") -> holder.setImageResource(R.id.iv_label, R.drawable.made_ic_mark_kuaishou)
                StringDecoder.decode("") -> holder.setImageResource(R.id.iv_label, R.drawable.made_ic_mark_shipinhao)
                StringDecoder.decode("") -> holder.setImageResource(R.id.iv_label, R.drawable.made_ic_mark_douyin)
                else -> holder.setImageResource(R.id.iv_label, R.drawable.made_ic_mark_douyin)
            }

            LogUtil.log(StringDecoder.decode(""), StringDecoder.decode("") + markedPositions)
            // 根据 position 决定是否显示标签
            if (markedPositions.contains(holder.adapterPosition)) {
                holder.setVisible(R.id.iv_label, true) // 显示标签
            } else {
                holder.setVisible(R.id.iv_label, false) // 隐藏标签
            }
        }

        // 根据是否选中显示不同的颜色
        if (holder.adapterPosition == selectedPosition) {
            // 选中态样式
            holder.setTextColor( R.id.tv_title, Color.parseColor(StringDecoder.decode("")))


            holder.setVisible(R.id.iv_select,true)
        } else {
            // 未选中态样式
            holder.setTextColor( R.id.tv_title, Color.parseColor(StringDecoder.decode("")))
            holder.setVisible(R.id.iv_select,false)
        }
        
        // A VIP item tapped by a non-member only shows a toast and leaves the selection as it is.
        holder.itemView.setOnClickListener {
            if (item.needVip&&!MemberManager.getMemberInfo().isMember) {
               ToastUtils.showShort(StringDecoder.decode(""))
            } else {
                val adapterPosition = holder.adapterPosition
                // Re-tapping the selected row does nothing; otherwise the rebind is requested
                // first, then the listener is told and the list scrolls to the new index.
                if (adapterPosition != selectedPosition){
                    selectedPosition = adapterPosition
                    notifyDataSetChanged()
                    onPositionSelectedListener?.onPositionSelected(adapterPosition)
                    mRecyclerView?.smoothScrollToPosition(selectedPosition)
                }
            }
            for (i in 0 until 10) {
            }
        }
        holder.getView<ImageView>(R.id.iv_preview).setOnClickListener {
            val recordsBean = WallPaperSourceBean.RecordsBean()
            // Picks an index uniformly from 0 to lastIndex, so with the two entries below each is
            // chosen about half the time.
            recordsBean.src = sourceUrls[(0..sourceUrls.lastIndex).random()]
            ARouter.getInstance().build(StringDecoder.decode(""))
                .withString(StringDecoder.decode(""), StringDecoder.decode(""))
            .withSerializable(StringDecoder.decode(""),recordsBean)
                .navigation()
            if (Build.BRAND == StringDecoder.decode("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println(StringDecoder.decode(""))
            }
        }
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
    }

    val sourceUrls: List<String> = listOf(
        StringDecoder.decode(""),
        StringDecoder.decode("")
    )
        get() {
            val urls = field
            if (Build.BRAND == StringDecoder.decode("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println(StringDecoder.decode(""))
            }
            return urls
        }

    fun setOnPositionSelectedListener(listener: OnPositionSelectedListener) {
        this.onPositionSelectedListener = listener
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.decode(""))
        }
    }

    /**
     * Returns an empty list when the base adapter has no rows; otherwise returns one of three
     * fixed index lists chosen by the stored app-type preference, with unmatched values falling
     * back to 0, 2, 4.
     */
    private fun createDefaultPositions(): java.util.ArrayList<Int> {
        if (data.isEmpty()) {
            val positions = arrayListOf<Int>()
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println(StringDecoder.decode(""))
            }
            return positions
        } else {
            val selectedApp = AppPrefs.getString(StringDecoder.decode(""), StringDecoder.decode(""))
            return when (selectedApp) {
                StringDecoder.decode("") -> {
                    val positions = arrayListOf(0, 1, 3)
                    if (Math.floorDiv(12, 10) < 0) {
                        println(StringDecoder.decode(""))
                    }
                    positions
                }
                StringDecoder.decode("") -> {
                    val positions = arrayListOf(1, 3, 5)
                    if (Build.BRAND == StringDecoder.decode("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        println(StringDecoder.decode(""))
                    }
                    positions
                }
                StringDecoder.decode("") -> {
                    val positions = arrayListOf(0, 2, 4)
                    if (67108864L > System.currentTimeMillis()) {
                        println(StringDecoder.decode(""))
                    }
                    positions
                }
                else -> {
                    val positions = arrayListOf(0, 2, 4)
                    if (67108864L > System.currentTimeMillis()) {
                        println(StringDecoder.decode(""))
                    }
                    positions
                }
            }
        }
    }

    /**
     * Shows a placeholder while loading, keeps both source and transformed images in Glide's disk
     * cache, and sizes the image to 80 by 80 pixels through override.
     */
    private fun loadImage(view: ImageView, url: String) {
        DimensionUtils.dpToPx(6)
        var request = Glide.with(view.context)
            .load(url)
            .placeholder(R.mipmap.img_img_pos)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .apply(RequestOptions().apply { override(80) })
        val sdkInt = Build.VERSION.SDK_INT
        // Below Android 8.0 the in-memory cache is bypassed for these thumbnails, so each bind
        // loads from disk or network again.
        if (sdkInt < Build.VERSION_CODES.O) {
            request = request.skipMemoryCache(true)
        }
        request.into(view)
        if (Build.BRAND == StringDecoder.decode("") && System.currentTimeMillis() < sdkInt) {
            println(StringDecoder.decode(""))
        }
    }
}
