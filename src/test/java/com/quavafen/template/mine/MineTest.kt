/*
 * Exercises the Mine area and the settings, update, download and detail screens under Robolectric.
 * Tests that need a backend start one through BackendStandIn. generate and listed talk to that
 * backend directly through HttpRequest to make and list records, while the screens are built with
 * Robolectric and driven by clicks. await pumps the main looper until a condition holds, because
 * answers come back on other threads. startMine, page and pages walk from MainActivity to a list
 * page of the Mine pager and record its item counts as more pages load.
 */
package com.quavafen.template.mine

import android.content.ComponentName
import android.content.ContentUris
import android.content.Intent
import android.content.pm.ProviderInfo
import android.os.Bundle
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.quavafen.template.R
import com.quavafen.template.databinding.FragmentDramaHomeInnerBinding
import com.quavafen.template.editor.activity.DownloadActivity
import com.quavafen.template.editor.activity.ImageViewDetailActivity
import com.quavafen.template.editor.activity.SettingActivity
import com.quavafen.template.editor.activity.TutorialsActivity
import com.quavafen.template.editor.activity.WordingDetailActivity
import com.quavafen.template.editor.adapter.TutorialsAdapter
import com.quavafen.template.editor.bean.GenerateRecordBean
import com.quavafen.template.editor.bean.ResultBean
import com.quavafen.template.editor.fragment.MineImageFragment
import com.quavafen.template.editor.fragment.MineInnerFragment
import com.quavafen.template.editor.fragment.MineWordingFragment
import com.quavafen.template.editor.viewmodel.ImageViewDetailViewModel
import com.quavafen.template.editor.viewmodel.MineWordingViewModel
import com.quavafen.template.member.bean.MemberInfo
import com.quavafen.template.module.main.MainActivity
import com.quavafen.template.module.mine.MineFragment
import com.telravik.tool.network.response.IResponse
import com.tools.base.fragment.LazyAbstractFragment
import com.scwang.smart.refresh.layout.constant.RefreshState
import backend.BackendStandIn
import com.alibaba.android.arouter.exception.HandlerException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.HttpRequest
import unnamed.MemberManager
import unnamed.UrlBuilder
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MineTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Stays null in tests that never start a backend, which is why stopBackend uses a safe call.
     */
    private var backend: BackendStandIn? = null

    private fun startBackend(version: Int) {
        backend = BackendStandIn.start(0, version)
        // Set right after start, so every URL built afterwards points at this backend.
        UrlBuilder.setBaseUrl(backend!!.url())
    }

    @After
    fun stopBackend() {
        backend?.stop()
    }

    /**
     * Checks the condition before each round, then advances the main looper's clock 10 ms so
     * delayed tasks run too, then sleeps 5 ms. After 1000 rounds, about five seconds of real
     * sleep, it fails and names what was awaited.
     */
    private fun await(what: String, done: () -> Boolean) {
        for (i in 0 until 1000) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(5)
        }
        throw AssertionError("no $what")
    }

    /** A record made by the stand-in, as a generation request makes one. */
    private fun generate(vararg values: String): ResultBean {
        var result: ResultBean? = null
        val request = HttpRequest.create(UrlBuilder.build(""))
        // Each value goes in as its own parameter, in order. The backend builds the record from
        // them, as the script test's text "720 1280 a script" shows.
        values.forEach { request.param("", it) }
        request.execute(object : IResponse<ResultBean> {
            override fun onSuccess(data: ResultBean?) { result = data }
            // A failure throws inside the callback, which runs while await pumps the looper, so
            // the test fails at that await.
            override fun onFailure(code: String?, msg: String?) = throw AssertionError(msg)
        })
        await("record") { result != null }
        return result!!
    }

    private fun checkUpdate(): Dialog {
        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        setting.binding.checkUpdateItem.performClick()
        // Dialogs are found through ShadowDialog, so this waits for whichever dialog was shown
        // last.
        await("update dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        return Dialog(ShadowDialog.getLatestDialog())
    }

    private class Dialog(val dialog: android.app.Dialog) {
        /**
         * The non-null assertion makes a missing view fail at once with a NullPointerException.
         */
        fun <T : View> view(id: Int): T = dialog.findViewById<T>(id)!!
        fun text(id: Int) = view<TextView>(id).text.toString()
        /**
         * Both INVISIBLE and GONE count as not shown.
         */
        fun shown(id: Int) = view<View>(id).visibility == View.VISIBLE
    }

    @Test
    fun updateCheckWithANewerVersionDownloadsItAndInstallsIt() {
        // Version 2 is newer than the app, so the dialog offers the update, and its "Version 2"
        // text comes from this number.
        startBackend(2)
        // the provider blankj's manifest declares (the installer hands the apk over through it)
        shadowOf(app.packageManager).addOrUpdateProvider(ProviderInfo().apply {
            packageName = app.packageName
            name = "com.blankj.utilcode.util.UtilsFileProvider"
            authority = app.packageName + ".utilcode.fileprovider"
            metaData = Bundle().apply { putInt("android.support.FILE_PROVIDER_PATHS", com.blankj.utilcode.R.xml.util_code_provider_paths) }
        })
        val dialog = checkUpdate()
        assertEquals("Version 2", dialog.text(com.obraren.update.R.id.tv_update_content))
        assertEquals(app.getString(R.string.lists_update_title), dialog.text(com.obraren.update.R.id.tv_update_title))
        // a forced update has no "later"
        assertFalse(dialog.shown(com.obraren.update.R.id.btn_update_cancel))

        dialog.view<View>(com.obraren.update.R.id.btn_update_confirm).performClick()
        // The dialog closes once the download finishes, so this waits for the apk to arrive.
        await("download") { !dialog.dialog.isShowing }
        // the settings' configuration asks for no progress
        assertFalse(dialog.shown(com.obraren.update.R.id.update_progress))
        // The install is the next activity started through the application: an ACTION_VIEW of the
        // apk with the package-archive MIME type.
        val install = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        // The file name carries the version given to startBackend.
        assertTrue(install.data.toString().endsWith("/app-2.apk"))
    }

    @Test
    fun updateCheckWithTheSameVersionSaysItIsTheLatest() {
        // This is the same version as the app, so there is nothing to install.
        startBackend(1)
        val dialog = checkUpdate()
        assertEquals(app.getString(R.string.mine_update_latest), dialog.text(com.obraren.update.R.id.tv_update_title))
        assertFalse(dialog.shown(com.obraren.update.R.id.btn_update_confirm))
        dialog.view<View>(com.obraren.update.R.id.btn_update_cancel).performClick()
        // Cancel dismisses the dialog synchronously, so no looper pumping is needed.
        assertFalse(dialog.dialog.isShowing)
    }

    @Test
    fun settingsLinksOpenTheirPages() {
        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // nextStartedActivity removes the intent it returns, so each assertion sees only the start
        // caused by its own click. An item that started nothing would give null and fail on
        // action.
        with(setting.binding) { listOf(userAgreementItem, privacyPolicyItem, feedbackItem, contactItem) }.forEach {
            it.performClick()
            assertEquals(Intent.ACTION_VIEW, shadowOf(setting).nextStartedActivity.action)
        }
    }

    private fun download(url: String) = Robolectric.buildActivity(DownloadActivity::class.java,
        // the route's key is a hidden string ("" at run time): the url goes under it
        Intent(app, DownloadActivity::class.java).putExtra("", url)).setup().get()

    @Test
    fun downloadShowsItsProgressAndEnds() {
        startBackend(1)
        // The record's genUrl is what gets downloaded.
        val record = generate("640", "480", "a cat")
        val screen = download(record.genUrl)
        // DownloadActivity finishes itself when the transfer ends.
        await("download") { screen.isFinishing }
        assertEquals(100, (screen.binding as com.quavafen.template.databinding.DialogDownloadBinding).progressBar.progress)
        // The file lands in the app's external Downloads directory, named after the last path
        // segment of genUrl.
        val file = File(app.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS), File(record.genUrl).name)
        // The expected size works out to 54 + 147456 = 147510 bytes.
        assertEquals(54 + 256 * 3 * 192, file.length().toInt())

        // A second screen on the same URL is cancelled before its transfer is awaited, and cancel
        // finishes it at once.
        val cancelled = download(record.genUrl)
        (cancelled.binding as com.quavafen.template.databinding.DialogDownloadBinding).cancelButton.performClick()
        assertTrue(cancelled.isFinishing)
    }

    /** MainActivity on its Mine tab. */
    private fun startMine(): MineFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.tabMine.performClick()
        // idle lets the tab's fragment transaction run. single then fails if there is no
        // MineFragment or more than one.
        shadowOf(Looper.getMainLooper()).idle()
        return main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
    }

    /** The Mine pager's page [index], chosen on the label strip. */
    private fun page(mine: MineFragment, index: Int): Fragment {
        // Before a layout pass the RecyclerView has no view holders, so
        // findViewHolderForAdapterPosition would return null. Measuring and laying it out at 1080
        // by 200 creates them.
        mine.binding.mineLabelBar.mineLabelList.apply { measure(0, 0); layout(0, 0, 1080, 200) }
        mine.binding.mineLabelBar.mineLabelList.findViewHolderForAdapterPosition(index)!!.itemView.findViewById<View>(R.id.rl_item).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // ViewPager2's FragmentStateAdapter tags each page's fragment "f" plus its item id, which
        // by default is its position.
        return mine.childFragmentManager.findFragmentByTag("f$index")!!
    }

    /** A shown list page's item count after the first page and after each load more. */
    private fun pages(page: Fragment, loads: Int): List<Int> {
        @Suppress("UNCHECKED_CAST")
        val binding = (page as LazyAbstractFragment<FragmentDramaHomeInnerBinding>).binding
        val counts = ArrayList<Int>()
        await("first page") { (binding.recyclerView.adapter?.itemCount ?: 0) > 0 }
        counts.add(binding.recyclerView.adapter!!.itemCount)
        repeat(loads) {
            // autoLoadMore returns false when it starts nothing. The count is then taken as it
            // stands, without waiting.
            if (binding.refreshLayout.autoLoadMore()) {
                // The state returning to None means the load, or the end of the data, has been
                // handled.
                await("load more") { binding.refreshLayout.state == RefreshState.None }
            }
            counts.add(binding.recyclerView.adapter!!.itemCount)
        }
        return counts
    }

    @Test
    fun mineListsShowTheRecordsPageByPage() {
        startBackend(1)
        // Twelve records with a first page of ten: the first page shows 10, one load more brings
        // the other 2, and a second load finds nothing, giving [10, 12, 12].
        repeat(12) { generate("720", "1280", "picture $it") }
        val mine = startMine()
        // the served categories: "" (the videos, as the hidden names compare), then another (the images)
        assertEquals(listOf(10, 12, 12), pages(page(mine, 0).also { assertTrue(it is MineInnerFragment) }, 2))
        assertEquals(listOf(10, 12), pages(page(mine, 1).also { assertTrue(it is MineImageFragment) }, 1))
        // the scripts' category name is hidden as the videos' is, so the tab never picks it: shown here alone
        val scripts = MineWordingFragment.newInstance(0, 1, 0, "")
        // A plain AppCompatActivity hosts the fragment. commitNow attaches it synchronously, so
        // pages can read its binding right away.
        Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            .supportFragmentManager.beginTransaction().add(android.R.id.content, scripts).commitNow()
        assertEquals(listOf(10, 12), pages(scripts, 1))
    }

    @Test
    fun imagesLoadMoreEndsWhenTheNextPageComesBackEmpty() {
        startBackend(1)
        // Eleven records: the first page shows ten, leaving exactly one for the second page.
        val made = List(11) { generate("720", "1280", "picture $it") }
        val binding = (page(startMine(), 1) as MineImageFragment).binding
        await("first page") { (binding.recyclerView.adapter?.itemCount ?: 0) > 0 }
        // one deleted meanwhile: the second page is empty
        val deleted = ImageViewDetailViewModel().apply { deleteImage(made[0].requestId) }.getDeleteLiveData()
        await("delete") { deleted.value != null }
        // The load must start and then return to None. A load that never ended would make this
        // await time out.
        assertTrue(binding.refreshLayout.autoLoadMore())
        await("load more ended") { binding.refreshLayout.state == RefreshState.None }
    }

    @Test
    fun imagesKeepTheirPlaceWhenMoreAreLoaded() {
        startBackend(1)
        repeat(12) { generate("720", "1280", "picture $it") }
        val binding = (page(startMine(), 1) as MineImageFragment).binding
        val list = binding.recyclerView
        await("first page") { (list.adapter?.itemCount ?: 0) > 0 }
        fun first() = list.run {
            // scrollToPosition takes effect only at the next layout, so first() measures the list
            // at exactly 1080 by 400 and lays it out before asking for the first visible position.
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 400)
            (layoutManager as GridLayoutManager).findFirstVisibleItemPosition()
        }
        list.scrollToPosition(8)
        val place = first()
        // A value above zero shows the scroll took effect before loading more.
        assertTrue(place > 0)
        assertTrue(binding.refreshLayout.autoLoadMore())
        await("load more") { binding.refreshLayout.state == RefreshState.None }
        // Twelve items: the first ten plus the two from the second page.
        assertEquals(12, list.adapter!!.itemCount)
        // not back at the top (once loaded, the refresh layout scrolls the list on by its footer)
        assertTrue(first() >= place)
    }

    /** The records the stand-in lists (its first page). */
    private fun listed(): List<String> {
        var page: GenerateRecordBean? = null
        HttpRequest.create(UrlBuilder.build("")).param("", 1).execute(object : IResponse<GenerateRecordBean> {
            override fun onSuccess(data: GenerateRecordBean?) { page = data }
            override fun onFailure(code: String?, msg: String?) = throw AssertionError(msg)
        })
        await("page") { page != null }
        // Only the request ids are kept, which is what the delete test compares.
        return page!!.generateRecordDtoList.map { it.requestId }
    }

    /**
     * The detail of a finished image (mode 2). Its extras' keys are hidden strings, all "" at run time, so one extra
     * cannot carry them: the fields are set as the injector sets them from keyed extras.
     */
    private fun imageDetail(requestId: String): ImageViewDetailActivity {
        // The controller is created without setup, so the fields can be set on the instance before
        // onCreate reads them.
        val screen = Robolectric.buildActivity(ImageViewDetailActivity::class.java)
        screen.get().mode = 2
        // imageUrl holds a request id here, the value deleteImage later receives.
        screen.get().imageUrl = requestId
        return screen.setup().get()
    }

    @Test
    fun imageDetailDeletesTheImageOnTheServer() {
        startBackend(1)
        val record = generate("720", "1280", "a cat")
        val detail = imageDetail(record.requestId)
        // the confirm dialog (SYSDiaLogUtils) asks for a system service by a hidden name and stops there: its "yes" is this call
        ViewModelProvider(detail)[ImageViewDetailViewModel::class.java].deleteImage(detail.imageUrl)
        await("delete") { detail.isFinishing }
        // The one record this test made has been deleted, so the backend lists none.
        assertEquals(emptyList<String>(), listed())
    }

    @Test
    fun imageDetailSavesTheImageToTheAlbum() {
        // No backend is started: saving works from the activity's fields alone.
        val detail = imageDetail("")
        val resolver = shadowOf(app.contentResolver)
        // The shadow content resolver needs a stream registered for the URI it will write to. This
        // registers one for the Images URI with id 1, the one the save's insert is expected to
        // get.
        resolver.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), ByteArrayOutputStream())
        detail.binding.tvSave.performClick()
        // single fails unless exactly one row was inserted. That row's display name must be the
        // detail's createTime.
        val saved = resolver.insertStatements.single().contentValues
        assertEquals(detail.createTime.toString(), saved.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
        assertFalse(detail.isFinishing)
    }

    /** A script's detail; its extras' keys are hidden strings, so the fields are set as the injector sets them. */
    private fun wordingDetail(wordingId: String, wordingJson: String): WordingDetailActivity {
        // Same pattern as imageDetail: the fields are set before setup runs onCreate.
        val screen = Robolectric.buildActivity(WordingDetailActivity::class.java)
        screen.get().wordingId = wordingId
        screen.get().wordingJson = wordingJson
        return screen.setup().get()
    }

    @Test
    fun scriptDetailShowsItsTextKeepsAnEditSharesAndSubmitsToTheTextCheck() {
        startBackend(1)
        generate("720", "1280", "a script")
        // the record as the Mine scripts list has it (its request id and result open the detail)
        val list = MineWordingViewModel().apply { loadRecords("") }
        await("list") { list.records.value != null }
        val record = list.records.value!!.first()
        val json = record.genResult
        val screen = wordingDetail(record.requestId, json)
        // The text arrives after the detail loads it, so it is awaited. It is the three generate
        // values joined by spaces.
        await("text") { screen.binding.etContent.text.toString() == "720 1280 a script" }

        screen.binding.ivEditWording.performClick()
        screen.binding.etContent.setText("A new script")
        screen.binding.ivEnsure.performClick()
        // A second detail with the same request id and the same JSON shows the edit. So the edit
        // is kept apart from the JSON passed in.
        assertEquals("A new script", wordingDetail(record.requestId, json).binding.etContent.text.toString())

        screen.binding.ivShare.performClick()
        // Sharing starts a chooser rather than a specific app.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(screen).nextStartedActivity.action)

        // the text passes the server's check; the configuration screen's route is a hidden string ("" at run time)
        screen.binding.llSubmit.performClick()
        // The navigation after the check throws HandlerException while the looper runs. await's
        // condition never holds, so it keeps pumping the looper until that exception escapes, and
        // assertThrows expects exactly that type.
        assertThrows(HandlerException::class.java) { await("text check") { false } }
    }

    @Test
    fun memberCardShowsTheStateItsDeadlineAndTheVersion() {
        // MemberManager is a Kotlin object, so it is called here without INSTANCE.
        MemberManager.setMemberInfo(MemberInfo().apply { isMember = true; memberDeadline = "2030-01-01" })
        val mine = startMine()
        assertEquals("2030-01-01", mine.binding.mineHeader.mineDeadlineText.text.toString())
        assertTrue(mine.binding.mineHeader.mineDeadlineText.visibility == View.VISIBLE && mine.binding.mineHeader.mineMemberButton.visibility == View.GONE)
        assertEquals("1.0.0", mine.binding.mineHeader.mineVersionText.text.toString())

        // Resetting MemberInfo switches the card back without reopening the screen, so the
        // fragment follows later member info changes.
        MemberManager.setMemberInfo(MemberInfo.defaultData())
        assertTrue(mine.binding.mineHeader.mineDeadlineText.visibility == View.GONE && mine.binding.mineHeader.mineMemberButton.visibility == View.VISIBLE)
    }

    @Test
    fun tutorialListOpensFromItsLaunch() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        TutorialsActivity.launch(host)
        // launch only starts the intent; the page is then built from that intent.
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(ComponentName(app, TutorialsActivity::class.java), intent.component)
        val page = Robolectric.buildActivity(TutorialsActivity::class.java, intent).setup().get()
        assertTrue(page.binding.recyclerView.adapter is TutorialsAdapter)
        page.binding.ivBack.performClick()
        // The back button finishes the page.
        assertTrue(page.isFinishing)
    }
}
