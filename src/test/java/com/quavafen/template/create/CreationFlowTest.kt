package com.quavafen.template.create

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import com.sun.net.httpserver.HttpServer
import com.alibaba.android.arouter.exception.HandlerException
import com.quavafen.template.R
import com.quavafen.template.databinding.DialogInputEditBinding
import com.quavafen.template.editor.activity.InputEditActivity
import com.quavafen.template.editor.activity.PictureBookConfigActivity
import com.quavafen.template.editor.activity.PlatformSelectActivity
import com.quavafen.template.editor.activity.ResultLoadingActivity
import com.quavafen.template.editor.activity.VideoConfigActivity
import com.quavafen.template.editor.adapter.PlatformAdapter
import com.quavafen.template.editor.adapter.PlatformInputAdapter
import com.quavafen.template.editor.bean.PlatformBean
import com.quavafen.template.editor.bean.GenerateRecordBean
import com.quavafen.template.editor.viewmodel.PictureBookViewModel
import com.quavafen.template.editor.viewmodel.ProcessViewModel
import com.quavafen.template.member.bean.MemberInfo
import com.telravik.tool.network.response.IResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.LiveDataBus
import unnamed.HttpRequest
import unnamed.MemberManager
import unnamed.UrlBuilder
import java.net.InetAddress
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class CreationFlowTest {

    private lateinit var backend: BackendStandIn
    /**
     * Built lazily on first use, so tests that never open a screen never create it.
     */
    private val host: Activity by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }

    @Before
    fun startBackend() {
        // Port 0 takes any free port; url() below carries the port actually bound.
        backend = BackendStandIn.start(0, 1)
        UrlBuilder.setBaseUrl(backend.url())
    }

    @After
    fun stopBackend() = backend.stop()

    /** Runs the main looper until [done] holds; what a task on it threw is handed back. */
    private fun idleUntil(done: () -> Boolean): Throwable? {
        // 2000 rounds with a 5 ms sleep each give background threads roughly ten seconds of wall
        // time to post their results.
        repeat(2000) {
            try {
                // A task that throws aborts idle(). Catching it lets callers assert on the
                // throwable, as submit() does for the navigation ARouter refuses.
                shadowOf(Looper.getMainLooper()).idle()
            } catch (t: Throwable) {
                return t
            }
            // Checked after each idle, so a condition that is already true returns null after a
            // single pass.
            if (done()) return null
            Thread.sleep(5)
        }
        // Reached only when done() never held within the 2000 rounds.
        throw AssertionError("timed out")
    }

    /** The values of each generation the stand-in kept (newest first), asked as the Mine lists ask. */
    private fun generated(): List<String> {
        var page: GenerateRecordBean? = null
        // Sends the request the Mine lists send and keeps the page passed to onSuccess. onFailure
        // does nothing, so a failed request ends only through the timeout.
        HttpRequest.create(UrlBuilder.build("")).param("", 1).execute(object : IResponse<GenerateRecordBean> {
            override fun onSuccess(data: GenerateRecordBean?) { page = data }
            override fun onFailure(code: String?, msg: String?) {}
        })
        idleUntil { page != null }
        return page!!.generateRecordDtoList.map { java.net.URL(com.alibaba.fastjson.JSON.parseObject(it.genResult).getString("compandGenUrl")).readText() }
    }

    /**
     * Replaces the member info with a fresh one carrying the given member flag. Each test uses
     * this to decide between paywall and submission.
     */
    private fun member(isMember: Boolean) = MemberManager.setMemberInfo(MemberInfo().apply { setMember(isMember) })

    /** A configuration screen as its own start() opens it, until its configuration has come from the server. */
    private fun <T : Activity> configScreen(start: (Activity) -> Unit, type: Class<T>): Pair<T, ProcessViewModel> {
        // The screen's own start() is given the host, so the intent it builds is recorded on the
        // host's shadow.
        start(host)
        val screen = Robolectric.buildActivity(type, shadowOf(host).nextStartedActivity).setup().get()
        // Asking the screen's own ViewModelStoreOwner yields the ProcessViewModel instance the
        // screen uses, so its LiveData shows what the screen received.
        val viewModel = ViewModelProvider(screen as androidx.lifecycle.ViewModelStoreOwner)[ProcessViewModel::class.java]
        // Null here means no looper task threw before the configuration arrived.
        assertNull(idleUntil { viewModel.getConfigLiveData().value != null })
        return screen to viewModel
    }

    /** Submits and waits for the answer; the screen closes, and the result page's route is hidden (""). */
    private fun submit(screen: Activity, viewModel: ProcessViewModel, button: View) {
        button.performClick()
        // After the answer, the screen moves on to the result page. That navigation throws on the
        // main looper and ends idleUntil with the exception, which is checked last.
        val stop = idleUntil { viewModel.getResultLiveData().value != null }
        assertEquals(2, viewModel.getResultLiveData().value!!.status)
        assertTrue(screen.isFinishing)
        assertTrue(stop is HandlerException)
    }

    @Test
    fun platformChoiceMarksTheTappedPlatformAndConfirmRunsTheCallersCallback() {
        var called = 0
        // The callback given to show() must not run when a row is chosen, only on confirm.
        PlatformSelectActivity.show(host) { called++ }
        val screen = Robolectric.buildActivity(PlatformSelectActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val list = screen.binding.rvPlatform
        // A row counts as marked when its iv_select image is visible.
        fun marked(i: Int) = list.getChildAt(i).findViewById<ImageView>(R.id.iv_select)!!.visibility == View.VISIBLE
        assertEquals(3, list.childCount)
        assertTrue(marked(0))

        // idleUntil { true } runs exactly one pass of the main looper, so any refresh the click
        // posted is applied before the marks are read.
        list.getChildAt(2).performClick()
        idleUntil { true }
        assertTrue(marked(2) && !marked(0))
        assertEquals(0, called)
        screen.binding.btnConfirm.performClick()
        assertEquals(1, called)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aNewPlatformListIsTheOneListed() {
        val platforms = PlatformBean.getList()
        // Each adapter starts with one platform and is then given the whole list. An itemCount
        // equal to the list size shows the new list replaced the old one rather than being added
        // after it.
        val choice = PlatformAdapter(platforms.take(1)).apply { setDatas(platforms) }
        val input = PlatformInputAdapter(platforms.take(1)).apply { setDatas(platforms) }
        assertEquals(listOf(platforms.size, platforms.size), listOf(choice.itemCount, input.itemCount))
    }

    @Test
    fun textEditReturnsTheEditedTextAndRefusesMoreThan2000Characters() {
        var returned: String? = null
        // launch takes the text to edit and a callback for the confirmed text.
        InputEditActivity.launch(host, "a story about a cat") { returned = it }
        val screen = Robolectric.buildActivity(InputEditActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val binding = screen.binding as DialogInputEditBinding
        assertEquals("a story about a cat", binding.inputEdit.text.toString())
        // The counter shows the text's length: "a story about a cat" has 19 characters.
        assertEquals("19", binding.countText.text.toString())

        // 2001 is one over the limit the test name gives, and the counter still shows the full
        // length.
        binding.inputEdit.setText("x".repeat(2001))
        assertEquals("2001", binding.countText.text.toString())
        // Confirming over the limit neither calls the callback nor closes the screen, so the text
        // can still be shortened.
        binding.confirmButton.performClick()
        assertEquals(null, returned)
        assertFalse(screen.isFinishing)

        // A text within the limit reaches the callback exactly as edited, and the screen finishes.
        binding.inputEdit.setText("a story about a dog in the rain")
        binding.confirmButton.performClick()
        assertEquals("a story about a dog in the rain", returned)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun theInputTextIsCheckedOnTheServer() {
        val viewModel = PictureBookViewModel()
        viewModel.checkBook("a story about a cat who learns to fly")
        idleUntil { viewModel.checkResult.value != null }
        assertTrue(viewModel.checkResult.value!!.isCheckSuccess)
    }

    @Test
    fun aTextCheckAnsweredWithNoDataPostsNoResult() {
        // A one-off server on the loopback address and a free port. It answers every path with
        // success but no data field.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { ex ->
            val body = """{"success":true,"code":200,"msg":"ok"}""".toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        server.start()
        UrlBuilder.setBaseUrl("http://localhost:${server.address.port}/")
        val viewModel = PictureBookViewModel()
        var posted = false
        // observeForever needs no lifecycle, so any value posted, null included, sets posted.
        viewModel.checkResult.observeForever { posted = true }
        viewModel.checkBook("a story about a cat who learns to fly")
        // idleUntil throws on timeout, so the test passes only if checkResult is posted. The
        // assertions then require that nothing threw and that the posted value is null.
        val thrown = idleUntil { posted }
        // Stopped with no delay once the answer has been handled.
        server.stop(0)
        assertNull(thrown)
        assertNull(viewModel.checkResult.value)
    }

    @Test
    fun pictureBookConfigurationIsSubmittedForAMemberWithEveryChoice() {
        member(true)
        val (screen, viewModel) = configScreen(PictureBookConfigActivity::start, PictureBookConfigActivity::class.java)
        // style, dub, ratio and fixed style are the server's first items (id 1); no music (0); type 1; no text
        assertEquals(listOf(0, 1, 1, 1), listOf(screen.getSelectedId(), screen.getDubId(), screen.getRadioId(), screen.getFixId()))
        submit(screen, viewModel, screen.binding.createButton)
        // A single generation was kept, so the configuration was submitted exactly once with the
        // values selected above.
        assertEquals(listOf("0 1 1 1 1 "), generated())
    }

    @Test
    fun aPlaybackResetRefreshesTheDubListOnceHoweverOftenItsRowsWereBound() {
        member(true)
        val (screen, _) = configScreen(PictureBookConfigActivity::start, PictureBookConfigActivity::class.java)
        val dubs = screen.binding.dubRecycler
        // the rows bound again, as each tap or selection binds them
        repeat(2) {
            // Measuring and laying out after notifyDataSetChanged makes the RecyclerView bind its
            // rows again. Here that happens twice.
            dubs.adapter!!.notifyDataSetChanged()
            dubs.measure(0, 0)
            dubs.layout(0, 0, 1080, 400)
        }
        var refreshes = 0
        // Registered after the rebinding, so only refreshes caused by the reset post are counted.
        dubs.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { refreshes++ }
        })
        // No looper idling follows, so the refresh has to happen while post runs. Exactly one
        // onChanged is expected however many times the rows were bound.
        LiveDataBus.post("", "reset")
        assertEquals(1, refreshes)
    }

    @Test
    fun fixedStyleSendsItsRatio() {
        member(true)
        val (screen, viewModel) = configScreen(PictureBookConfigActivity::start, PictureBookConfigActivity::class.java)
        // Choosing the fixed-style tab turns off the free style choice, and the submission carries
        // the fixed style's values.
        screen.binding.fixStyleTab.performClick()
        assertFalse(screen.isStyleEnabled())
        submit(screen, viewModel, screen.binding.createButton)
        // the first fixed styles take ratio 111
        assertEquals(listOf("0 1 1 111 1 "), generated())
    }

    @Test
    fun videoConfigurationOpensThePaywallForANonMemberAndIsSubmittedForAMember() {
        member(false)
        val (screen, viewModel) = configScreen(VideoConfigActivity::start, VideoConfigActivity::class.java)
        // As a non-member, export starts the member detail screen instead of submitting.
        screen.binding.btnExport.performClick()
        assertEquals("com.quavafen.template.member.MemberDetailActivity", shadowOf(screen).nextStartedActivity.component!!.className)
        assertEquals(emptyList<String>(), generated())

        // Membership changes on the same open screen, and the same button now submits.
        member(true)
        submit(screen, viewModel, screen.binding.btnExport)
        // no video (0), dub 1, type 1, ratio 1, style 1, no text
        assertEquals(listOf("0 1 1 1 1 "), generated())
    }

    @Test
    fun resultPageClosesOnDoneAndOpensThePaywallForANonMember() {
        member(false)
        // what the configuration screens' route carries: their extras all share the hidden key, the image URL is put last
        val intent = Intent(host, ResultLoadingActivity::class.java).putExtra("", backend.url() + "files/config-1-0.bmp")
        val screen = Robolectric.buildActivity(ResultLoadingActivity::class.java, intent).setup().get()
        // The screen reads the extra into imageUrl unchanged.
        assertEquals(backend.url() + "files/config-1-0.bmp", screen.imageUrl)
        // A non-member's member button opens the member detail screen, and the result page stays
        // open.
        screen.binding.btnMember.performClick()
        assertEquals("com.quavafen.template.member.MemberDetailActivity", shadowOf(screen).nextStartedActivity.component!!.className)
        screen.binding.btnDone.performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun resultPageClosesOnItsCloseControl() {
        // An intent with no extras at all: closing works even without an image URL.
        val screen = Robolectric.buildActivity(ResultLoadingActivity::class.java, Intent(host, ResultLoadingActivity::class.java)).setup().get()
        screen.binding.tvClose.performClick()
        assertTrue(screen.isFinishing)
    }
}
