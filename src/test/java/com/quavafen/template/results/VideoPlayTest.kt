/*
 * Robolectric tests of the video player screen, run against a local HTTP server that each test
 * starts on a free port and points UrlBuilder at. The first test has ChickEnTheSoulViewModel
 * request a generation so the server makes a file. It then opens VideoPlayActivity on that file's
 * URL and checks that the player is set to play it in a loop. Next it grants the permission, taps
 * download and compares the bytes written to the album with the server's bytes. The second test
 * checks that tapping share starts a send or chooser intent.
 */
package com.quavafen.template.results

import android.content.ContentUris
import android.content.Intent
import android.os.Looper
import android.provider.MediaStore
import com.google.android.exoplayer2.Player
import com.quavafen.template.editor.activity.VideoPlayActivity
import com.quavafen.template.editor.bean.WallPaperSourceBean
import com.quavafen.template.editor.viewmodel.ChickEnTheSoulViewModel
import backend.BackendStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.StringDecoder
import unnamed.UrlBuilder
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
class VideoPlayTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendStandIn

    @Before
    fun startBackend() {
        // Port 0 lets the system pick a free port, so the URL is read back with url(); 1 is the
        // version the server reports to update checks.
        backend = BackendStandIn.start(0, 1)
        UrlBuilder.setBaseUrl(backend.url())
    }

    @After
    fun stopBackend() = backend.stop()

    /**
     * Alternates idling the main looper with 5 ms sleeps for up to 2000 rounds, at least ten
     * seconds, so results posted to the main thread get delivered; throws if done never holds.
     */
    private fun await(done: () -> Boolean) {
        for (i in 0 until 2000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(5)
        }
        throw AssertionError("timed out")
    }

    /** The player as the lists start it: the record under its route extra. */
    private fun play(src: String): VideoPlayActivity {
        val record = WallPaperSourceBean.RecordsBean()
        record.src = src
        val intent = Intent(app, VideoPlayActivity::class.java).putExtra(StringDecoder.decode(""), record)
        return Robolectric.buildActivity(VideoPlayActivity::class.java, intent).setup().get()
    }

    /** A file the stand-in made for a generation request. */
    private fun madeFile(): String {
        val model = ChickEnTheSoulViewModel()
        model.requestResult(1, 2, StringDecoder.decode(""), "a clip")
        await { model.resultData.value != null }
        // genUrl names a file that the server keeps and serves back on GET, so the player can load
        // it and the test can read it again.
        return model.resultData.value!!.genUrl
    }

    @Test
    fun playerPlaysTheRecordAndSavesItToTheAlbum() {
        val src = madeFile()
        val screen = play(src)
        val player = screen.binding.playerView.getPlayer()!!
        assertEquals(src, player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertTrue(player.playWhenReady)
        assertEquals(Player.REPEAT_MODE_ALL, player.repeatMode)

        // the user grants the storage permissions the player asks for
        shadowOf(app).grantPermissions(StringDecoder.decode(""))
        val written = ByteArrayOutputStream()
        shadowOf(app.contentResolver).registerOutputStream(
            ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, 1), written)
        screen.binding.btnDownload.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // Waits both for bytes in the album stream and for the progress dialog to close.
        await { written.size() > 0 && !dialog.isShowing }
        val expected = java.net.URL(src).readBytes()
        assertTrue(expected.contentEquals(written.toByteArray()))
    }

    @Test
    fun shareOpensTheShareSheet() {
        val screen = play(backend.url() + "files/none.mp4")
        screen.binding.tvShare.performClick()
        val action = shadowOf(app).nextStartedActivity.action
        assertTrue(action == Intent.ACTION_CHOOSER || action == Intent.ACTION_SEND)
    }
}
