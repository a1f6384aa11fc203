/*
 * Drives the error page, the theme dialog, the user guide and ChickEnTheSoulViewModel under
 * Robolectric, against a backend started by BackendStandIn before each test. Each screen is built
 * from the intent its predecessor started, so every step follows what the app itself launched.
 * await drains the main looper until a condition holds, because the backend answers on other
 * threads.
 */
package com.quavafen.template.results

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import com.quavafen.template.databinding.ActivityMakeErrorBinding
import com.quavafen.template.editor.activity.MakeErrorActivity
import com.quavafen.template.editor.activity.ThemeDialogActivity
import com.quavafen.template.editor.activity.UserGuideActivity
import com.quavafen.template.editor.viewmodel.ChickEnTheSoulViewModel
import backend.BackendStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.StringDecoder
import unnamed.UrlBuilder

@RunWith(RobolectricTestRunner::class)
class ResultScreensTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Always set in startBackend before a test body runs.
     */
    private lateinit var backend: BackendStandIn

    @Before
    fun startBackend() {
        backend = BackendStandIn.start(0, 1)
        UrlBuilder.setBaseUrl(backend.url())
    }

    @After
    fun stopBackend() = backend.stop()

    /** Runs the main looper until [done] holds (answers from the stand-in come on other threads). */
    private fun await(done: () -> Boolean) {
        // Unlike the other test files' loops, this one drains first and then checks. It gives up
        // after about ten seconds of 5 ms sleeps.
        for (i in 0 until 2000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(5)
        }
        throw AssertionError("timed out")
    }

    private fun errorPage() = Robolectric.buildActivity(MakeErrorActivity::class.java).setup().get()

    @Test
    fun errorPageUseThemeAppliesItThroughTheServerAndClosesDialogAndPage() {
        val page = errorPage()
        (page.binding as ActivityMakeErrorBinding).clUseTheme.performClick()
        // The dialog is built from the intent the page started, so it receives whatever extras the
        // page put in it.
        val next = shadowOf(page).nextStartedActivity
        assertEquals(ThemeDialogActivity::class.java.name, next.component!!.className)

        val dialog = Robolectric.buildActivity(ThemeDialogActivity::class.java, next).setup().get()
        dialog.binding.confirmButton.performClick()
        // Confirming sends the request to the backend, and the dialog closes once it answers.
        await { dialog.isFinishing }
        // The error page closes along with the dialog.
        assertTrue(page.isFinishing)
    }

    @Test
    fun themeDialogStaysOpenWhenTheServerGivesNoAnswer() {
        // With no backend, the theme request fails.
        backend.stop()
        val page = errorPage()
        (page.binding as ActivityMakeErrorBinding).clUseTheme.performClick()
        val dialog = Robolectric.buildActivity(ThemeDialogActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        dialog.binding.confirmButton.performClick()
        // isInitialized turns true once any value has been set, even null, so it marks that the
        // failed answer arrived.
        await { dialog.viewModel().getPathLiveData().isInitialized }
        assertFalse(dialog.isFinishing)
        assertFalse(page.isFinishing)
        dialog.binding.cancelButton.performClick()
        // Cancel closes the dialog even though the request failed.
        assertTrue(dialog.isFinishing)
    }

    private fun ThemeDialogActivity.viewModel() =
        androidx.lifecycle.ViewModelProvider(this)[com.quavafen.template.editor.viewmodel.ProcessViewModel::class.java]

    @Test
    fun errorPageSettingsOpensThePhoneSettingsAndConfirmCloses() {
        val page = errorPage()
        val binding = page.binding as ActivityMakeErrorBinding
        binding.tvClickSetting.performClick()
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(page).nextStartedActivity.action)
        // Opening the phone settings leaves the error page open; only confirm closes it.
        assertFalse(page.isFinishing)
        binding.iTvConfirm.performClick()
        assertTrue(page.isFinishing)
    }

    @Test
    fun userGuideSecondStepClosesOnTap() {
        // the second step as its route extra (guide order 2) starts it
        val intent = Intent(app, UserGuideActivity::class.java).putExtra(StringDecoder.decode(""), 2)
        val guide = Robolectric.buildActivity(UserGuideActivity::class.java, intent).setup().get()
        // guideMode is read from the intent extra.
        assertEquals(2, guide.guideMode)
        guide.onBackPressed()
        // Back is ignored on this step; only a tap on actionPagView closes it.
        assertFalse(guide.isFinishing)
        guide.binding.actionPagView.performClick()
        assertTrue(guide.isFinishing)
    }

    @Test
    fun chickenSoupGenerationReachesTheServerAndComesBackAsAResult() {
        val model = ChickEnTheSoulViewModel()
        model.requestResult(3, 7, StringDecoder.decode(""), "a bowl of warm soup")
        // The answer arrives through resultData, set once the backend replies.
        await { model.resultData.value != null }
        val result = model.resultData.value!!
        assertEquals(2, result.status)
        // genUrl starts with the backend's URL, showing the result came from the backend started
        // in startBackend.
        assertTrue(result.genUrl.startsWith(backend.url()))
    }
}
