/*
 * Wraps one shared ExoPlayer that plays a single URL at a time, reading media through a disk cache
 * that falls back to HTTP. playUrl stops the current item and builds a progressive source from a
 * lazily created cache factory. It swaps in a new end-of-playback listener and prepares from
 * position zero with playWhenReady set, so playback starts once enough is buffered. pause, resume,
 * stop and release act directly on the same player. The player is built once, when the object is
 * first used, and nothing creates a new one after release.
 */
package com.quavafen.template.editor

import com.google.android.exoplayer2.DeviceInfo
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.video.VideoSize
import unnamed.AppContextHolder
import unnamed.VideoCache

object VideoPlayerMgr {
    private var player: ExoPlayer

    /**
     * Runs on first access of the object, so AppContextHolder must already hold a context.
     * ExoPlayer expects calls from the thread whose looper it was built with, which is the
     * creating thread's looper when it has one, otherwise the main looper.
     */
    init {
        player = ExoPlayer.Builder(AppContextHolder.getInstance().getContext()).build()
    }

    /**
     * Built on the first playUrl. Reads that hit VideoCache come from disk, and misses go to
     * DefaultHttpDataSource.
     */
    private val cacheDataSourceFactory = lazy {
        val source = DefaultHttpDataSource.Factory()
        CacheDataSource.Factory().setCache(VideoCache.getCache()).setUpstreamDataSourceFactory(source)
    }

    private fun getCacheDataSourceFactory(): DataSource.Factory? {
        return cacheDataSourceFactory.value
    }

    fun isPlaying(): Boolean {
        return player.isPlaying()
    }
    fun pause() {
        player.pause()
    }

    /**
     * Holds the listener added by the latest playUrl so the next call can remove it. Without that,
     * every earlier runnable would fire again when a later item ends.
     */
    private var playbackListener: Player.Listener? = null

    /**
     * If runnable is null, reaching the end of playback does nothing.
     */
    fun playUrl(url: String, runnable: Runnable?) {
        player.stop()
        val mediaItem = MediaItem.fromUri(url)
        val dataSourceFactory = getCacheDataSourceFactory()
        if (dataSourceFactory != null) {
            val mediaSource = dataSourceFactory.let {
                ProgressiveMediaSource.Factory(it).createMediaSource(mediaItem)
            }

            player.setMediaSource(mediaSource)
            // With REPEAT_MODE_ONE or ALL the player never reaches STATE_ENDED, so the callback
            // would never run.
            player.setRepeatMode(Player.REPEAT_MODE_OFF)
            player.setPlayWhenReady(true)
            // runs the callback once playback has ended; the previous play's listener goes
            playbackListener?.let { player.removeListener(it) }
            playbackListener = PlaybackListener(runnable).also { player.addListener(it) }
            // Every URL starts from the beginning, even when the player was partway through the
            // previous item.
            player.seekTo(0)
            // Moves the player out of idle and starts loading. Because playWhenReady is already
            // true, playback begins as soon as the player is ready.
            player.prepare()
        }
    }

    fun resume() {
        player.play()
    }

    /**
     * Only onPlaybackStateChanged does anything. Every other override just calls the default
     * Player.Listener method, so those events are ignored.
     */
    private class PlaybackListener(val runnable: Runnable?) : Player.Listener {
        override fun onPlaybackStateChanged(state:Int) {
            super.onPlaybackStateChanged(state)
            // Fires each time the player enters the ended state. For example, seeking back after
            // the end and playing to the end again runs the runnable a second time.
            if (state == Player.STATE_ENDED) {
                runnable?.run()
            }
        }

        override fun onAudioSessionIdChanged(value: Int) {
            super.onAudioSessionIdChanged(value)

        }

        override fun onDeviceInfoChanged(info: DeviceInfo) {
            super.onDeviceInfoChanged(info)

        }

        override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {
            super.onDeviceVolumeChanged(volume, muted)

        }

        override fun onRenderedFirstFrame() {
            super.onRenderedFirstFrame()

        }

        override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {
            super.onTrackSelectionParametersChanged(parameters)

        }

        override fun onSurfaceSizeChanged(width: Int, height: Int) {
            super.onSurfaceSizeChanged(width, height)

        }

        override fun onPositionDiscontinuity(value: Int) {
            super.onPositionDiscontinuity(value)

        }

        override fun onShuffleModeEnabledChanged(flag: Boolean) {
            super.onShuffleModeEnabledChanged(flag)

        }

        override fun onAudioAttributesChanged(value: AudioAttributes) {
            super.onAudioAttributesChanged(value)

        }

        override fun onVolumeChanged(volume: Float) {
            super.onVolumeChanged(volume)

        }

        override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {
            super.onPositionDiscontinuity(oldPosition, newPosition , reason)

        }

        override fun onPlaybackSuppressionReasonChanged(value:Int) {
            super.onPlaybackSuppressionReasonChanged(value)
        }

        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            super.onPlayerStateChanged(playWhenReady, playbackState)
        }

        override fun onPlaybackParametersChanged(value: PlaybackParameters) {
            super.onPlaybackParametersChanged(value)
        }

        override fun onAvailableCommandsChanged(value: Player.Commands) {
            super.onAvailableCommandsChanged(value)
        }

        override fun onTracksChanged(value: Tracks) {
            super.onTracksChanged(value)

        }

        override fun onTimelineChanged(value: Timeline, reason: Int) {
            super.onTimelineChanged(value, reason)

        }

        override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {
            super.onMediaMetadataChanged(mediaMetadata)

        }

        override fun onSkipSilenceEnabledChanged(flag: Boolean) {
            super.onSkipSilenceEnabledChanged(flag)

        }

        override fun onMetadata(metadata: Metadata) {
            super.onMetadata(metadata)

        }

        override fun onSeekBackIncrementChanged(value: Long) {
            super.onSeekBackIncrementChanged(value)

        }

        override fun onMaxSeekToPreviousPositionChanged(value: Long) {
            super.onMaxSeekToPreviousPositionChanged(value)

        }

        override fun onCues(cues: List<Cue>) {
            super.onCues(cues)

        }

        override fun onVideoSizeChanged(value: VideoSize) {
            super.onVideoSizeChanged(value)

        }

        override fun onRepeatModeChanged(repeatMode: Int) {
            super.onRepeatModeChanged(repeatMode)

        }

        override fun onPlayerErrorChanged(error: PlaybackException?) {
            super.onPlayerErrorChanged(error)

        }

        override fun onIsLoadingChanged(flag: Boolean) {
            super.onIsLoadingChanged(flag)

        }

        override fun onPlayerError(error: PlaybackException) {
            super.onPlayerError(error)

        }

        /**
         * Receives in one batch all the events raised in the same looper pass, after the
         * individual callbacks above.
         */
        override fun onEvents(player: Player, events: Player.Events) {
            super.onEvents(player, events)

        }

        override fun onSeekForwardIncrementChanged(value: Long) {
            super.onSeekForwardIncrementChanged(value)

        }

        override fun onMediaItemTransition(mediaItem: MediaItem?, reason:Int) {
            super.onMediaItemTransition(mediaItem, reason)

        }

        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            super.onPlayWhenReadyChanged(playWhenReady, reason)

        }

        override fun onPlaylistMetadataChanged(mediaMetadata: MediaMetadata) {
            super.onPlaylistMetadataChanged(mediaMetadata)

        }

        override fun onIsPlayingChanged(flag: Boolean) {
            super.onIsPlayingChanged(flag)

        }

        override fun onLoadingChanged(flag: Boolean) {
            super.onLoadingChanged(flag)
        }

    }

    /**
     * Frees the player's codecs and other resources. The field still points at the released
     * player, and no method here rebuilds it.
     */
    fun release() {
        player.release()
    }

    /**
     * Puts the player in the idle state but keeps its media. resume only sets playWhenReady, so
     * playback does not restart after stop until playUrl prepares it again.
     */
    fun stop() {
        player.stop()
    }
}
