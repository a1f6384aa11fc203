/*
 * Shows one money-making case passed in by ARouter: the injected bean fills the text views and
 * gives a video URL that ExoPlayer plays in a loop through a disk-caching HTTP source. initData
 * builds the player and binds it to the video view; onPause pauses it and onDestroy stops and
 * releases it, so the player field is the state shared across the lifecycle. The start button
 * picks the next screen by comparing the bean's gameplay with decoded strings. A small map keeps
 * views looked up by id.
 */
package com.quavafen.template.editor.activity

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.telravik.tool.base.activity.AbstractActivity
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.quavafen.template.R
import com.quavafen.template.databinding.ActivityMakeMoneyCaseBinding
import com.quavafen.template.editor.bean.HomeLableMoneyBean
import com.quavafen.template.editor.bean.WallPaperSourceBean

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

import kotlin.jvm.JvmField

import unnamed.StatusBarHelper
import unnamed.StringDecoder
import com.google.android.exoplayer2.ExoPlayer
import unnamed.VideoCache
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource

@Route(path = "/process/MakeMoneyCaseActivity")
class MakeMoneyCaseActivity() : AbstractActivity<ActivityMakeMoneyCaseBinding>() {
    /**
     * Filled by ARouter's Autowired injection; if it stays null, initData creates no player and
     * sets no text, and the start button does nothing.
     */
    @JvmField
    @Autowired
    var moneyBean: HomeLableMoneyBean? = null
    /**
     * Keys are view ids; only lookups that found a view are stored.
     */
    var viewCache: MutableMap<Int, View> = mutableMapOf()
    /**
     * Stays null until initData runs with a bean; the lifecycle callbacks use safe calls, so
     * without a player they do nothing.
     */
    private var player: Player? = null
    private var videoSource: String = ""
    //缓存
    private val cacheDataSourceFactory by lazy {
        // Built on first use, so one factory serves this activity; reads try VideoCache's cache
        // first and go to HTTP on a miss.
        val defaultDataSourceFactory = DefaultHttpDataSource.Factory()
        CacheDataSource.Factory().setCache(VideoCache.getCache()).setUpstreamDataSourceFactory(defaultDataSourceFactory)
    }

    private fun getCacheFactory(): DataSource.Factory {
        return cacheDataSourceFactory
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stop comes before release; once released, the player cannot be played again.
        player?.stop()
        player?.release()
    }

    override fun onPause() {
        super.onPause()
        player?.pause()
    }

    override fun initData() {
        moneyBean?.let { bean ->
            val exoPlayer = ExoPlayer.Builder(this).build()
            player = exoPlayer
            exoPlayer.let { player ->
                val recordsBean = WallPaperSourceBean.RecordsBean()
                recordsBean.src = bean.src

                binding.videoView.videoBean = recordsBean
                binding.videoView.setPlayer(player)

                // The same src string is both the media URI and the value returned later by
                // getVideoSource.
                val mediaItem = MediaItem.fromUri(bean.src)
                setVideoSource(bean.src)
                getCacheFactory()?.let { dataSourceFactory ->
                    val cacheMediaSource = ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)
                    // Repeat mode, play-when-ready and the seek to zero are set before prepare, so
                    // playback starts from the beginning once buffering finishes and loops from
                    // then on.
                    player.setMediaSource(cacheMediaSource)
                    player.setRepeatMode(Player.REPEAT_MODE_ALL)
                    player.setPlayWhenReady(true)
                    player.seekTo(0)
                    player.prepare()
                }

            }

            DecimalFormat(StringDecoder.decode(""))
            binding.tvText.text = bean.text
            binding.tvPlatform.text = bean.platfrom
            binding.tvAccountName.text = bean.accountName
            binding.tvGameplay.text = bean.gameplay
            binding.tvGivelike.text = bean.givelike
            binding.tvPlays.text = bean.plays
            binding.tvCumulativelikes.text = bean.cumulativelikes
            binding.tvNumberofFans.text = bean.numberofFans
            // The value goes through toInt and then gets US grouping, so 1234567 is shown as
            // "1,234,567".
            binding.tvAccumulatedincome.text = formatNumber(bean.accumulatedincome.toInt())
            binding.tvCycle.text = bean.cycle + StringDecoder.decode("")
            binding.tvMonthlyincome.text = formatNumber(bean.monthlyincome.toInt())
            binding.tvStartingmode.text = bean.startingmode
            binding.tvCommenton.text = bean.commenton
        }
        binding.btnStart.setOnClickListener {
            moneyBean?.let {
                val gameplay: String? = it.gameplay
                // The checks run in order and the first match wins; the last three branches all
                // open InputActivity, and if nothing matches the click does nothing.
                if (gameplay.equals(StringDecoder.decode(""))) {
                    PictureBookForChildrenActivity.start(this)

                } else if (gameplay.equals(StringDecoder.decode(""))) {
                    InputActivity.launch(this)

                } else if (gameplay.equals(StringDecoder.decode(""))) {
                    InputActivity.launch(this)

                } else if (gameplay.equals(StringDecoder.decode(""))) {
                    InputActivity.launch(this)
                }
            }
        }
    }

    override fun initView() {
        StatusBarHelper.setup(this, false)
        binding.btnBack.setOnClickListener {
            finish()
        }
        // Shrinks the player's previous/next buttons; a missing view is ignored
        try {
            val exoPrev = findViewById<ImageButton>(R.id.exo_prev)
            // A 1 by 1 size keeps each button in the layout while hiding it in practice; the new
            // params are LinearLayout ones.
            exoPrev.layoutParams = LinearLayout.LayoutParams(1, 1)
            val exoNext = findViewById<ImageButton>(R.id.exo_next)
            exoNext.layoutParams = LinearLayout.LayoutParams(1, 1)
        } catch (e: Exception) {
        }
    }

    fun formatNumber(num: Int): String {
        // Locale.US keeps the comma as the grouping mark whatever the device language.
        val formatter = NumberFormat.getNumberInstance(Locale.US)
        return formatter.format(num)
    }

    fun getVideoSource(): String {
        return videoSource
    }

    fun setVideoSource(videoSource: String) {
        this.videoSource = videoSource
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityMakeMoneyCaseBinding {
        return ActivityMakeMoneyCaseBinding.inflate(inflater)
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    fun findCachedView(id: Int): View? {
        return viewCache.getOrPut(id) {
            // A null lookup leaves the whole function through the non-local return, so nothing is
            // cached and the next call searches again; after the layout is replaced,
            // clearViewCache keeps old views from being returned.
            findViewById(id) ?: return null
        }
    }

}
