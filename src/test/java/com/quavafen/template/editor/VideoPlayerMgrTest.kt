/*
 * Tests VideoPlayerMgr's completion reporting and ConfigDubAdapter's play icon against a real
 * ExoPlayer. The player plays a short generated MP3 served by a local HTTP server. Before each
 * test, the object's private player field is replaced by reflection with a fresh player built on
 * the current application, and the server is started. After each test, playback is stopped and the
 * server is shut down. runUntil advances the main looper's clock in 50 ms steps, so player
 * callbacks reach the test.
 */
package com.quavafen.template.editor

import android.os.Looper
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ExoPlayer
import com.quavafen.template.R
import com.quavafen.template.editor.adapter.ConfigDubAdapter
import com.quavafen.template.editor.bean.ConfigBean
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class VideoPlayerMgrTest {

    private lateinit var server: HttpServer
    private lateinit var url: String

    /** About one second of MPEG audio: 40 frames (128 kbit/s, 44.1 kHz, mono) with silent data. */
    private fun mp3(): ByteArray {
        // One 417-byte frame, with only its first four bytes set and the rest left zero.
        val frame = ByteArray(417)
        frame[0] = 0xFF.toByte(); frame[1] = 0xFB.toByte(); frame[2] = 0x90.toByte(); frame[3] = 0xC4.toByte()
        // Appends forty copies of the frame; each += builds a new, longer array.
        return ByteArray(0).let { var all = it; repeat(40) { all += frame }; all }
    }

    @Before
    fun playerOnThisTestsLoopers() {
        // the host quits a test's background loopers at its end, the player's playback thread with them
        VideoPlayerMgr::class.java.getDeclaredField("player").apply { isAccessible = true }
            .set(VideoPlayerMgr, ExoPlayer.Builder(RuntimeEnvironment.getApplication()).build())
    }

    @Before
    fun serve() {
        val body = mp3()
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Every request gets the same body, with its exact length sent in the headers.
        server.createContext("/") { exchange ->
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        // The file name exists only in the URL; the handler on "/" serves the same body for any
        // path.
        url = "http://127.0.0.1:${server.address.port}/clip.mp3"
    }

    @After
    fun stop() {
        // Stopping playback before the server goes away keeps the player from fetching from a
        // closed port.
        VideoPlayerMgr.stop()
        server.stop(0)
    }

    private fun runUntil(done: () -> Boolean) {
        val looper = shadowOf(Looper.getMainLooper())
        var steps = 0
        // At most 400 rounds, about 20 seconds of looper time. The loop ends early once done()
        // holds, and a timeout is left to the assertions that follow.
        while (!done() && steps++ < 400) {
            looper.idleFor(Duration.ofMillis(50))
            // The short real sleep gives the player's own threads time to load and decode between
            // looper steps.
            Thread.sleep(5)
        }
    }

    @Test
    fun playReportsCompletionOncePerPlay() {
        var first = 0
        var second = 0
        VideoPlayerMgr.playUrl(url) { first++ }
        runUntil { first > 0 }
        assertEquals(1, first)

        // A second play with a new callback on the same manager.
        VideoPlayerMgr.playUrl(url) { second++ }
        runUntil { second > 0 }
        // Another two seconds of looper time after completion. Counts that stay at 1 show that
        // neither callback fires again, the first play's included.
        repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        assertEquals(1, second)
        assertEquals(1, first)
    }

    @Test
    fun aDubPreviewPlayedToItsEndShowsThePlayIconAgain() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // An empty image URL, with the served MP3 as the audio to preview.
        val dub = ConfigBean.TypeToConfigDtoListDTO.ConfigDtoListDTO().apply { title = "voice"; showImageUrl = ""; useUrl = url }
        val list = RecyclerView(host).apply { layoutManager = LinearLayoutManager(host); adapter = ConfigDubAdapter(mutableListOf(dub)) }
        host.setContentView(list)
        // Measures and lays out before each lookup, so the holder reflects the latest rebind after
        // a tap or completion.
        fun row() = list.run { measure(0, 0); layout(0, 0, 1080, 400); findViewHolderForAdapterPosition(0)!!.itemView }
        // Reads which drawable resource the row's play image was created from.
        fun icon() = shadowOf(row().findViewById<ImageView>(R.id.iv_play).drawable).createdFromResId
        row().performClick()
        // Right after the tap, the row shows the stop icon while the clip plays.
        assertEquals(R.drawable.config_video_stop, icon())
        // Once the clip ends, the row switches back to the play icon.
        runUntil { icon() == R.drawable.config_video_play }
        assertEquals(R.drawable.config_video_play, icon())
    }
}
