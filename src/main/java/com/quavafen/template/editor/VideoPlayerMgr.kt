package com.quavafen.template.editor

import com.google.android.exoplayer2.DeviceInfo
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import unnamed.AppContextHolder
import unnamed.VideoCache
import unnamed.c60
import unnamed.d60
import unnamed.ex0
import unnamed.f11
import unnamed.gx0
import unnamed.ln0
import unnamed.n50
import unnamed.o50
import unnamed.o51
import unnamed.o90
import unnamed.p50
import unnamed.wn0
import unnamed.y50

object VideoPlayerMgr {
    private var player: y50

    init {
        player = y50.b(AppContextHolder.getInstance().getContext()).b()
    }

    private val cacheDataSourceFactory = lazy {
        val source = f11.b()
        val cacheDataSourceFactoryGO = CacheDataSource.Factory().j(VideoCache.getCache()).p(source)
        cacheDataSourceFactoryGO
    }

    private fun getCacheDataSourceFactory(): DataSource.Factory? {
        return cacheDataSourceFactory.value
    }

    fun isPlaying(): Boolean {
        val isPlaying = player.isPlaying()
        return isPlaying
    }
    fun pause() {
        player.pause()
    }

    fun playUrl(url: String, runnable: Runnable?) {
        player.stop()
        val mediaItem = MediaItem.fromUri(url)
        val target            = getCacheDataSourceFactory()
        if (target != null) {
            val build = target.let {
                val source = ln0.b(it).c(mediaItem)
                source
            }

            player.U(build)
            player.setRepeatMode(0)
            player.m0(true)
            // runs the callback once playback has ended
            player.A1(PlaybackListener(runnable))
            player.seekTo(0)
            player.prepare()
        }
    }

    fun resume() {
        player.play()
    }

    private class PlaybackListener(val runnable: Runnable?) : Player.Listener {
        override fun h(state:Int) {
            p50.o(this, state)
            if (state == 4) {
                runnable?.run()
            }
        }

        override fun E(value: Int) {
            p50.b(this, value)

        }

        override fun H(info: DeviceInfo) {
            p50.e(this, info)

        }

        override fun K(index: Int, flag: Boolean) {
            p50.f(this, index, flag)

        }

        override fun M() {
            p50.u(this)

        }

        override fun S(value: wn0, value1: ex0) {
            o50.z(this, value, value1)

        }

        override fun U(parameters: gx0) {
            o50.y(this, parameters)

        }

        override fun V(first: Int, second: Int) {
            p50.A(this, first, second)

        }

        override fun W(value: Int) {
            o50.q(this, value)

        }

        override fun Z() {
            o50.v(this)

        }

        override fun a(flag: Boolean) {
            p50.z(this, flag)

        }

        override fun b(value: n50) {
            p50.n(this, value)

        }

        override fun b0(volume: Float) {
            p50.E(this, volume)

        }

        override fun c(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {
            p50.t(this, oldPosition, newPosition , reason)

        }

        override fun d(value:Int) {
            p50.p(this, value)
        }

        override fun d0(playWhenReady: Boolean, reason: Int) {
            o50.o(this, playWhenReady, reason)
        }

        override fun e(value: d60) {
            p50.C(this, value)
        }

        override fun f(value: Player.Commands) {
            p50.c(this, value)
        }

        override fun f0(value: o90) {
            p50.a(this, value)

        }

        override fun g(value: c60, reason: Int) {
            p50.B(this, value, reason)

        }

        override fun i(p0: MediaMetadata) {
            p50.k(this, p0)

        }

        override fun j(flag: Boolean) {
            p50.y(this, flag)

        }

        override fun k(p0: Metadata) {
            p50.l(this, p0)

        }

        override fun l(value: Long) {
            p50.w(this, value)

        }

        override fun l0(value: Long) {
            o50.f(this, value)

        }

        override fun n(cues: List<*>) {
            p50.d(this, cues)

        }

        override fun o(value: o51) {
            p50.D(this, value)

        }

        override fun onRepeatModeChanged(repeatMode: Int) {
            p50.v(this, repeatMode)

        }

        override fun p(p0: PlaybackException) {
            p50.r(this, p0)

        }

        override fun q(flag: Boolean) {
            p50.h(this, flag)

        }

        override fun r(p0: PlaybackException) {
            p50.q(this, p0)

        }

        override fun s(p0: Player, p1: Player.Events) {
            p50.g(this, p0, p1)

        }

        override fun t(value: Long) {
            p50.x(this, value)

        }

        override fun u(p0: MediaItem, p1:Int) {
            p50.j(this, p0, p1)

        }

        override fun v(p0: Boolean, p1: Int) {
            p50.m(this, p0, p1)

        }

        override fun w(p0: MediaMetadata) {
            p50.s(this, p0)

        }

        override fun x(flag: Boolean) {
            p50.i(this, flag)

        }

        override fun y(flag: Boolean) {
            o50.e(this, flag)
        }

    }

    fun release() {
        player.release()
    }

    fun stop() {
        player.stop()
    }
}
