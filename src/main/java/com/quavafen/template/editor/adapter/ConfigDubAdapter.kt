/*
 * Lists dub configuration entries with a cover, a title, a VIP icon and a play/stop icon. Tapping
 * an entry both selects it and toggles playback of its useUrl through the shared VideoPlayerMgr.
 * Two indices drive the drawing: selectedPosition decides which row shows the select and play
 * icons, and playingPosition decides whether that icon is play or stop. A click, a playback
 * completion, a LiveDataBus event or resetPlayingPosition changes playingPosition and then calls
 * notifyDataSetChanged, so all visible rows are redrawn. The bus subscription is made once, during
 * the first bind.
 */
package com.quavafen.template.editor.adapter

import android.graphics.Color
import android.os.Build
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavafen.template.R
import com.quavafen.template.editor.VideoPlayerMgr
import com.quavafen.template.editor.bean.ConfigBean
import unnamed.LiveDataBus
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import unnamed.MemberManager
import unnamed.StringDecoder

class ConfigDubAdapter(
    var datas: MutableList<ConfigBean.TypeToConfigDtoListDTO.ConfigDtoListDTO>
) : BaseQuickAdapter<ConfigBean.TypeToConfigDtoListDTO.ConfigDtoListDTO, BaseViewHolder>(R.layout.item_video_config_dub, datas) {
    
    /**
     * Called with the tapped position, and only after the VIP check has passed.
     */
    interface ItemSelectListener {
        fun onItemSelected(position: Int)
    }

    interface PlayStateListener {
        fun onPlayStateChanged(isPlaying: Boolean)
    }
    
    private var listener: ItemSelectListener? = null

    private var playListener: PlayStateListener? = null

    /**
     * Used only to scroll the tapped row into view; if it is null, no scrolling happens.
     */
    private var mRecyclerView: RecyclerView? = null
    /**
     * Starts at 0, so the first row is drawn as selected before any tap.
     */
    private var selectedPosition = 0

    fun setRecyclerView(recyclerView: RecyclerView?) {
        this.mRecyclerView = recyclerView
    }

    fun setListener(listener: ItemSelectListener) {
        this.listener = listener
    }

    fun setPlayListener(listener: PlayStateListener) {
        this.playListener = listener
    }

    fun getSelectedPosition(): Int = selectedPosition

    fun setSelectedPosition(position: Int) {
        // Skips the full refresh when the position does not change.
        if (position != selectedPosition) {
            selectedPosition = position
            notifyDataSetChanged()
        }
    }
    
    /**
     * Same Glide setup as the cover loader elsewhere: 80 px target, full disk caching, no memory
     * cache below Android O.
     */
    private fun loadImage(view: ImageView, url: String) {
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

    override fun convert(holder: BaseViewHolder, item: ConfigBean.TypeToConfigDtoListDTO.ConfigDtoListDTO) {
        convertItem(holder, item)
    }

    private var playingPosition = -1 // 记录当前正在播放的位置

    private var resetObserved = false // the reset event is observed once, not at every bind

    fun convertItem(holder: BaseViewHolder, item: ConfigBean.TypeToConfigDtoListDTO.ConfigDtoListDTO) {
        holder.setText(R.id.tv_title, item.title)
        
        val imageView = holder.getView<ImageView>(R.id.iv_cover)
        val textView = holder.getView<TextView>(R.id.tv_title)
        loadImage(imageView, item.showImageUrl)
        
        // The else branch clears the drawable because holders are recycled; without it, a non-VIP
        // row could keep a VIP icon left from a previous item.
        if (item.needVip) {
            textView.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.editor_made_ic_vip,
                0,
                0,
                0
            )
        } else  {
            textView.setCompoundDrawablesWithIntrinsicBounds(
               0,
                0,
                0,
                0
            )
        }

        // Only the row matching playingPosition shows the stop icon. For example, with
        // playingPosition 2, row 2 gets stop and every other row gets play, although the icon is
        // visible only on the selected row.
        if (holder.adapterPosition != playingPosition) {
            holder.setImageResource(R.id.iv_play, R.drawable.config_video_play)
        } else {
            holder.setImageResource(R.id.iv_play, R.drawable.config_video_stop)
        }


        if (holder.adapterPosition == selectedPosition) {
            holder.setTextColor(R.id.tv_title, Color.parseColor(StringDecoder.decode("")))
            holder.setVisible(R.id.iv_select, true)
            holder.setVisible(R.id.iv_play, true)
        } else {
            holder.setVisible(R.id.iv_select, false)
            holder.setVisible(R.id.iv_play, false)
            holder.setTextColor(R.id.tv_title, Color.parseColor(StringDecoder.decode("")))
        }

        holder.itemView.setOnClickListener {
            // 检查是否需要会员
            if (item.needVip && !MemberManager.getMemberInfo().isMember()) {
                ToastUtils.showShort(StringDecoder.decode(""))
                return@setOnClickListener
            }
            
            val position = holder.adapterPosition
            selectedPosition = position
            listener?.onItemSelected(position)
            mRecyclerView?.smoothScrollToPosition(selectedPosition)
            
            // Tapping the row that is already playing stops it and sets playingPosition to -1.
            // Tapping any other row reports playing, stops whatever is playing, and starts the new
            // URL. For example, if row 1 is playing and row 3 is tapped, the player stops, row 3's
            // URL starts, and playingPosition becomes 3.
            if (position == playingPosition) {
                VideoPlayerMgr.stop()
                playListener?.onPlayStateChanged(false)
                playingPosition = -1
            } else {
                // 开始播放
                playListener?.onPlayStateChanged(true)
                val videoPlayer = VideoPlayerMgr

                // 如果正在播放其他视频，先停止
                if (videoPlayer.isPlaying()) {
                    videoPlayer.stop()
                }

                // 播放新视频
                videoPlayer.playUrl(item.useUrl, Runnable {
                    onPlayCompleted()
                })
                playingPosition = position
            }
            // A full refresh redraws both the previously and the newly selected rows along with
            // their play icons.
            notifyDataSetChanged()
        }

        // 监听事件并重置播放状态
        if (!resetObserved) {
            resetObserved = true
            LiveDataBus.observe(StringDecoder.decode(""),
                holder.itemView.context as FragmentActivity) { event ->
                onPlaybackReset(event)
            }
        }
    }




    /**
     * 播放完成回调
     */
    private fun onPlayCompleted() {
        // Unlike a click, completion leaves selectedPosition unchanged.
        playingPosition = -1
        playListener?.onPlayStateChanged(false)
        notifyDataSetChanged()
    }
    
    /**
     * 事件回调：重置播放状态并刷新列表
     */
    private fun onPlaybackReset(event: String?) {
        // The event payload is ignored, so any event delivered to this observer clears the playing
        // state.
        playingPosition = -1
        notifyDataSetChanged()
    }

    /**
     * 重置播放状态
     */
    fun resetPlayingPosition() {
        // Clears only the icon state. It never calls VideoPlayerMgr.stop, so stopping the player
        // is left to the caller.
        playingPosition = -1
        notifyDataSetChanged()
    }
}
