/*
 * Robolectric tests of the tools tab and of the screens and adapters it leads to, run against a
 * local HTTP server started for each test on a free port, with UrlBuilder pointed at it. UI tests
 * build a host activity, put an adapter in a RecyclerView and click its rows. Network tests call
 * view models directly and poll the main looper until their LiveData fills. After each test the
 * server is stopped and MemberManager is reset to MemberInfo.defaultData(), so membership set in
 * one test cannot leak into the next.
 */
package com.quavafen.template.tools

import android.app.Activity
import android.content.ContentUris
import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import com.quavafen.template.editor.activity.CoverImageActivity
import com.quavafen.template.editor.activity.UserGuideActivity
import com.quavafen.template.R
import com.quavafen.template.editor.adapter.ToolsListAdapter
import com.quavafen.template.editor.adapter.ToolsSelectAdapter
import com.quavafen.template.editor.adapter.ToolsSortAdapter
import com.quavafen.template.editor.adapter.ToolsThemeAdapter
import com.quavafen.template.editor.fragment.ToolsFragment
import com.quavafen.template.editor.fragment.ToolsInnerFragment
import com.quavafen.template.module.main.MainActivity
import com.quavafen.template.editor.bean.AdapterData
import com.quavafen.template.editor.bean.ToolsItemBigImageBean
import com.quavafen.template.editor.bean.ToolsItemPictureBean
import com.quavafen.template.editor.bean.ToolsThemeBean
import com.quavafen.template.editor.viewmodel.CopyExtractionViewModel
import com.quavafen.template.editor.viewmodel.PictureMaterViewModel
import com.quavafen.template.editor.viewmodel.ToolsInnerViewModel
import com.quavafen.template.editor.activity.PictureMaterialActivity
import com.quavafen.template.member.bean.MemberInfo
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
import unnamed.MemberManager
import unnamed.UrlBuilder
import java.io.ByteArrayOutputStream
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ToolsTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendStandIn

    @Before
    fun startBackend() {
        backend = BackendStandIn.start(0, 1)
        UrlBuilder.setBaseUrl(backend.url())
    }

    @After
    fun stopBackend() {
        backend.stop()
        MemberManager.setMemberInfo(MemberInfo.defaultData())
    }

    private fun setMember(member: Boolean) = MemberManager.setMemberInfo(MemberInfo().apply { isMember = member })

    /** The screen's intent with its extra as the caller puts it, under the hidden ("") key. */
    private fun intent(type: Class<*>, extra: String) = Intent(app, type).putExtra("", extra)

    private fun <T : Activity> start(type: Class<T>, intent: Intent): T = Robolectric.buildActivity(type, intent).setup().get()

    /** Runs the main looper until [done] holds (answers from the stand-in arrive on it). */
    private fun await(done: () -> Boolean) {
        // Ten-second deadline with 20 ms sleeps; a timeout ends in the assertTrue below.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    private fun videoFile() = File.createTempFile("picked", ".mp4").apply { writeBytes(ByteArray(4096) { it.toByte() }) }

    @Test
    fun toolsTabShowsItsCategoriesAndItsEntryOpensTheUserGuide() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.tabTools.performClick()
        // Idling lets the fragment transaction started by the tab click run before the fragment
        // manager is searched.
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails if the tab added no ToolsFragment or more than one.
        val tools = main.supportFragmentManager.fragments.filterIsInstance<ToolsFragment>().single()
        assertTrue(tools.isVisible)
        assertEquals(2, tools.binding.layoutTabBar.rvLabel.adapter!!.itemCount)
        assertTrue(tools.childFragmentManager.findFragmentByTag("f0") is ToolsInnerFragment)
        tools.binding.layoutHeader.entryButton.performClick()
        // nextStartedActivity reads the intent from Robolectric's record of started activities,
        // without launching the screen.
        assertEquals(UserGuideActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun extractionIsRequestedThroughTheStandIn() {
        val model = CopyExtractionViewModel()
        // The server sets status 2 on each record it generates, which is what the assertion below
        // expects back.
        model.requestExtraction(1, "", backend.url() + "uploads/app/picked.mp4")
        await { model.getTextLiveData().value != null }
        assertEquals(2, model.getTextLiveData().value!!.status)
    }

    @Test
    fun bigImageAndMaterialCardsHandTheirTapToThePage() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val adapter = ToolsListAdapter(host)
        val taps = mutableListOf<Pair<Int, Any?>>()
        // Each tap records its adapter position and the bean the adapter handed over, so the
        // assertion checks both the order and that the same instances come back.
        adapter.setItemListener { position, data -> taps.add(position to data) }
        val card = ToolsItemBigImageBean().apply { name = "cover"; colors = intArrayOf(Color.RED, Color.BLUE); positions = floatArrayOf(0f, 1f); url = "" }
        val material = ToolsItemPictureBean.ListDTO().apply { link = ""; desc = "material" }
        // The two rows use view types 3 and 7, and the listener must report them at positions 0
        // and 1 in that order.
        adapter.replaceData(arrayListOf(AdapterData<Any>().apply { setData(card); viewType = 3 },
            AdapterData<Any>().apply { setData(material); viewType = 7 }))
        val list = RecyclerView(host).apply { layoutManager = LinearLayoutManager(host); this.adapter = adapter }
        host.setContentView(list)
        // Idling lets the RecyclerView lay out its rows, so that view holders exist for both
        // positions.
        shadowOf(Looper.getMainLooper()).idle()
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(listOf(0 to card, 1 to material), taps)
    }

    /**
     * Measures with spec 0, which is UNSPECIFIED with size 0, then lays out in a 1080 by 1920 box,
     * so rows are bound at once and the holder at the position can be found without idling the
     * looper.
     */
    private fun RecyclerView.row(position: Int): View {
        measure(0, 0)
        layout(0, 0, 1080, 1920)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun aThemeTapAfterAnotherIsReportedEvenOnTheFirstTheme() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Three themes give positions 0 to 2; the taps below go to 1 and then back to 0.
        val themes = ToolsThemeAdapter(MutableList(3) { ToolsThemeBean().apply { name = "theme $it" } })
        val taps = ArrayList<Int>()
        themes.setOnPositionSelectedListener(object : ToolsThemeAdapter.OnPositionSelectedListener {
            override fun onPositionSelected(position: Int) { taps.add(position) }
        })
        val list = RecyclerView(host).apply { layoutManager = LinearLayoutManager(host); adapter = themes }
        host.setContentView(list)
        list.row(1).performClick()
        list.row(0).performClick()
        // Both taps must be reported in tap order, including the return to position 0.
        assertEquals(listOf(1, 0), taps)
    }

    @Test
    fun aSelectionSetInCodeIsTheOneShown() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val names = ToolsSelectAdapter(mutableListOf("a", "b", "c"))
        val groups = ToolsSortAdapter(MutableList(3) { ToolsItemPictureBean().apply { type = "group $it" } })
        val nameList = RecyclerView(host).apply { layoutManager = LinearLayoutManager(host); adapter = names }
        val groupList = RecyclerView(host).apply { layoutManager = LinearLayoutManager(host); adapter = groups }
        host.setContentView(LinearLayout(host).apply { addView(nameList); addView(groupList) })
        // The selections are set after the lists are attached but before row() lays them out, so
        // the rows are bound already showing the chosen position.
        names.setSelectedPosition(2)
        groups.setSelectedPosition(2)
        assertEquals(View.VISIBLE, nameList.row(2).findViewById<View>(R.id.iv_select).visibility)
        // Robolectric records which resource a drawable was inflated from, so the background is
        // checked by its resource id rather than by its pixels.
        assertEquals(R.drawable.bg_tool_image_sc,
            shadowOf(groupList.row(2).findViewById<View>(R.id.rel_view).background).createdFromResId)
    }

    @Test
    fun coverPageChangeImageWaitsForItsImages() {
        // the cover list is read under a hidden asset name, so no image has come
        val screen = start(CoverImageActivity::class.java, Intent(app, CoverImageActivity::class.java).putExtra("", 0))
        screen.binding.changeImageButton.performClick()
        // With no image to move to, the index stays at 0 and the screen stays open.
        assertEquals(0, screen.selectedIndex)
        assertFalse(screen.isFinishing)
    }

    @Test
    fun coverAndMaterialGenerationAnswersComeFromTheStandIn() {
        // the requests CoverImageActivity's generate and PictureMaterialActivity's use send (member only)
        val cover = ToolsInnerViewModel()
        cover.loadMaterialDetail("subtitle", "", "title")
        val material = PictureMaterViewModel()
        material.loadMaterial("a material")
        // Polls until both view models have posted their answers from the local server.
        await { cover.materialResult.value != null && material.materialResult.value != null }
        assertFalse(material.isLoading)
    }

    @Test
    fun failedExtractionCoverAndMaterialRequestsPostNoResult() {
        backend.stop() // the answer is the connection's error text, not JSON
        val extraction = CopyExtractionViewModel()
        val cover = ToolsInnerViewModel()
        val material = PictureMaterViewModel()
        val posted = mutableListOf<Any?>()
        // observeForever needs no lifecycle owner; the await below expects exactly three
        // deliveries, one per request, and each of them must be null.
        extraction.getTextLiveData().observeForever { posted.add(it) }
        cover.materialResult.observeForever { posted.add(it) }
        material.materialResult.observeForever { posted.add(it) }
        extraction.requestExtraction(1, "", "picked.mp4")
        cover.loadMaterialDetail("subtitle", "", "title")
        material.loadMaterial("a material")
        await { posted.size == 3 }
        assertEquals(listOf(null, null, null), posted)
        // The loading flag must be cleared on failure as well.
        assertFalse(material.isLoading)
    }

    @Test
    fun pictureMaterialIsSavedToTheAlbumAndUseIsForMembers() {
        // The extra is the material's URL on the local server, passed under the key that intent()
        // uses.
        val screen = start(PictureMaterialActivity::class.java, intent(PictureMaterialActivity::class.java, backend.url() + "files/none.bmp"))
        val written = ByteArrayOutputStream()
        shadowOf(app.contentResolver).registerOutputStream(
            ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), written)
        // No await follows, so the save is expected to write to the registered album stream during
        // the click.
        screen.binding.saveButton.performClick()
        assertTrue(written.size() > 0)

        // This test sets no membership, and use is expected to send the user to
        // MemberDetailActivity.
        screen.binding.useButton.performClick()
        assertEquals("com.quavafen.template.member.MemberDetailActivity",
            shadowOf(screen).nextStartedActivity.component!!.className)
    }
}
