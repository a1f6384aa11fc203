/*
 * Shows a thumbnail image on top of a PlayerView until the attached player has video ready.
 * Setting videoBean loads the bean's small source URL into the thumbnail with Glide and makes it
 * visible. setPlayer adds a listener that hides the thumbnail when loading stops or the state
 * reaches STATE_READY, and starts or stops a main-thread runnable as the state changes. The
 * constructors run initView, which sets up the lateinit views that videoBean and setPlayer use.
 * release stops the runnable and clears the handler.
 */
package com.quavafen.template.editor

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.video.VideoSize
import com.quavafen.template.R
import com.quavafen.template.editor.bean.WallPaperSourceBean
import com.tools.base.utils.ext.gone
import com.bumptech.glide.Glide
import unnamed.StringDecoder

class VideoPlayerView : FrameLayout {

    private var videoBeanValue: WallPaperSourceBean.RecordsBean? = null
    private lateinit var playerView: PlayerView
    private lateinit var thumbnail: ImageView
    private var player: Player? = null
    private var handler: Handler? = null

    /**
     * Setting null clears only the stored bean, so the previous thumbnail image and its visibility
     * stay as they were.
     */
    var videoBean: WallPaperSourceBean.RecordsBean?
        get() = videoBeanValue
        set(value) {
            videoBeanValue = value
            value?.let {
                Glide.with(context)
                    .load(it.getSourceUrlSmall())
                    .into(thumbnail)
                thumbnail.visibility = View.VISIBLE
            }
        }

    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor (context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {

        handler = Handler(Looper.getMainLooper())

        // The layout is inflated with no parent, so its layoutParams are set here. With XML
        // attributes, generateLayoutParams reads this FrameLayout's layout attributes from them.
        // Without them, the child fills the view.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_video_player, null)
        if (attrs == null) {
            view.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        } else {
            view.layoutParams = generateLayoutParams(attrs)
        }
        addView(view)


        playerView = view.findViewById(R.id.player_view)
        thumbnail = view.findViewById(R.id.iv_thumbnail)
    }

    /**
     * Each call adds a new listener to the given player without removing earlier ones, and passing
     * null only detaches the view.
     */
    fun setPlayer(player: Player?) {
        this.player = player
        player?.addListener(object : Player.Listener {
            override fun onPositionDiscontinuity(
                oldPosition: Player.PositionInfo,
                newPosition: Player.PositionInfo,
                reason: Int
            ) {
                super.onPositionDiscontinuity(oldPosition, newPosition, reason)
            }

            override fun onIsLoadingChanged(isLoading: Boolean) {
                if (!isLoading) {
                    thumbnail.gone()
                }
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {

            }

            override fun onPlayerError(error: PlaybackException) {
                Log.e(StringDecoder.decode(""), StringDecoder.decode("") + error.message)
            }

            override fun onPlaybackStateChanged(state: Int) {
                // The runnable is posted on entering STATE_READY and removed for any other state,
                // such as buffering or ended, so its loop runs only while the player is ready.
                if (state == Player.STATE_READY) {
                    val duration = getPlayer()!!.duration;
                    handler?.post(progressRunnable)
                    thumbnail.visibility = View.GONE
                } else {
                    handler?.removeCallbacks(progressRunnable)
                }
            }

            // A 1080x1920 video has a height greater than its width, so the resize mode stays
            // unchanged. A 1920x1080 or 720x720 video switches to RESIZE_MODE_FIT.
            override fun onVideoSizeChanged(videoSize: VideoSize) {
                // Landscape or square videos are fitted inside the view
                if (videoSize.height <= videoSize.width) {
                    playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                }
            }
        })
        playerView.player = player
    }

    fun getPlayer(): Player? {
        return this.player
    }


    // Re-posts itself every 200 ms while playback is ready
    private val progressRunnable = object : Runnable {
        override fun run() {
            handler?.postDelayed(this, 200)
        }
    }

    fun release() {
        // Once the handler is null, a later STATE_READY cannot post the runnable again, so the
        // loop stays stopped after release.
        handler?.removeCallbacks(progressRunnable)
        handler = null
    }
}
