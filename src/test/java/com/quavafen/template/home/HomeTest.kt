/*
 * Tests the Home tab of MainActivity and the screens it opens. startHome builds MainActivity, taps
 * Home and finds the single HomeFragment. row() forces a layout so that a RecyclerView has bound
 * the requested row. Started screens are popped from the shadow of the activity that started them,
 * or of the application when ARouter starts them. Before each test, ARouter's stored context is
 * reset by reflection to that test's application.
 */
package com.quavafen.template.home

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.exception.HandlerException
import com.quavafen.template.R
import com.quavafen.template.editor.activity.FilmCommentaryActivity
import com.quavafen.template.editor.activity.InputActivity
import com.quavafen.template.editor.activity.MakeMoneyCaseActivity
import com.quavafen.template.editor.activity.PictureBookConfigActivity
import com.quavafen.template.editor.activity.PictureBookForChildrenActivity
import com.quavafen.template.editor.activity.TutorialContainerActivity
import com.quavafen.template.editor.adapter.DramaHomeListAdapter
import com.quavafen.template.editor.adapter.HomeRankListAdapter
import com.quavafen.template.editor.adapter.ToolsListAdapter
import com.quavafen.template.editor.bean.AdapterData
import com.quavafen.template.editor.fragment.DramaHomeInnerFragment
import com.quavafen.template.editor.fragment.HomeFragment
import com.quavafen.template.editor.fragment.HomeRankInnerFragment
import com.quavafen.template.member.bean.MemberInfo
import com.quavafen.template.module.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.MemberManager

@RunWith(RobolectricTestRunner::class)
class HomeTest {

    /**
     * Runs every task due on the paused main looper, such as fragment transactions and posted list
     * updates.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Before
    fun routerOnThisApplication() {
        // ARouter keeps the application of its first init; the host makes a new one for every test
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
    }

    /** MainActivity on its Home tab. */
    private fun startHome(): Pair<MainActivity, HomeFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Tapping Home and then idling lets the tab's fragment transaction finish before the
        // fragment is looked up.
        main.binding.tabHome.performClick()
        idle()
        // single() fails the test if HomeFragment was not added or was added more than once.
        return main to main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
    }

    private fun RecyclerView.row(position: Int): View {
        measure(0, 0)
        // A full-screen size, so the requested row falls inside the laid-out area and has a
        // holder.
        layout(0, 0, 1080, 1920)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * nextStartedActivity removes the intent it returns, so each check sees only the screen
     * started by the tap before it.
     */
    private fun nextStarted(screen: Activity): Intent = shadowOf(screen).nextStartedActivity

    @Test
    fun homeShowsItsCategoriesBannerAndRankListAndARankTapAsksForThePlayer() {
        val (_, home) = startHome()
        assertEquals(2, home.binding.labelBar.labelList.adapter!!.itemCount)
        assertEquals(2, home.binding.header.bannerView.childCount)
        assertTrue((home.binding.header.bannerView.getChildAt(0) as TextView).text.startsWith("Ann"))

        // The rank list sits in a child fragment of HomeFragment, so it is found through the child
        // fragment manager.
        val rank = home.childFragmentManager.fragments.filterIsInstance<HomeRankInnerFragment>().single()
        val row = rank.binding.recyclerView.row(0)
        assertEquals("Kuai", row.findViewById<TextView>(R.id.tv_platform).text.toString())
        // This row shows its rank as an image, with the text rank hidden.
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.iv_rank).visibility)
        assertEquals(View.GONE, row.findViewById<View>(R.id.tv_rank).visibility)
        // the player's route path and extra keys are hidden strings: ARouter refuses the empty path
        assertThrows(HandlerException::class.java) { row.performClick() }
    }

    @Test
    fun aPageAppendedToAListIsReportedAsRowsInsertedAfterItsRows() {
        val app = RuntimeEnvironment.getApplication()
        // Builds an ArrayList of the given number of empty AdapterData rows.
        fun page(rows: Int) = ArrayList<AdapterData<*>>(List(rows) { AdapterData<Any>() })
        val told = ArrayList<String>()
        // Records each insert or change notification as text, so the three adapters' reports can
        // be compared in one list.
        val observer = object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(start: Int, count: Int) { told.add("inserted $start $count") }
            override fun onItemRangeChanged(start: Int, count: Int) { told.add("changed $start $count") }
        }
        // The observer is registered after the first page, so only the append is recorded: two
        // rows are present and three are added.
        HomeRankListAdapter(app).apply { replaceItems(page(2)); registerAdapterDataObserver(observer); addItems(page(3)) }
        DramaHomeListAdapter(app).apply { updateItems(page(2)); registerAdapterDataObserver(observer); appendItems(page(3)) }
        ToolsListAdapter(app).apply { replaceData(page(2)); registerAdapterDataObserver(observer); addItems(page(3)) }
        // Each adapter reports one insertion starting at position 2, the old size, with count 3,
        // and no change notification.
        assertEquals(List(3) { "inserted 2 3" }, told)
    }

    @Test
    fun aCategoryPageListsItsMoneyCasesAndATapOpensTheCase() {
        val (_, home) = startHome()
        // Tapping the second label moves the pager to that category's page, index 1.
        home.binding.labelBar.labelList.row(1).findViewById<View>(R.id.rl_item).performClick()
        idle()
        assertEquals(1, home.binding.viewPager.currentItem)
        // single() again requires exactly one such page among Home's child fragments.
        val page = home.childFragmentManager.fragments.filterIsInstance<DramaHomeInnerFragment>().single()
        assertEquals(2, page.binding.recyclerView.adapter!!.itemCount)
        val row = page.binding.recyclerView.row(0)
        assertEquals("acc1", row.findViewById<TextView>(R.id.tv_top4).text.toString())
        assertEquals("3.0", row.findViewById<TextView>(R.id.tv_label2).text.toString())

        row.performClick()
        // ARouter starts it from the application
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MakeMoneyCaseActivity::class.java.name, intent.component!!.className)
        val case = Robolectric.buildActivity(MakeMoneyCaseActivity::class.java, intent).setup().get()
        assertEquals("acc1", case.binding.tvAccountName.text.toString())
        // The case screen shows the income with a grouping separator.
        assertEquals("90,000", case.binding.tvAccumulatedincome.text.toString())
        // Start opens the creation the case's gameplay names (hidden names: "" is the first, the picture book)
        case.binding.btnStart.performClick()
        assertEquals(PictureBookForChildrenActivity::class.java.name, shadowOf(case).nextStartedActivity.component!!.className)
    }

    @Test
    fun homeButtonsStartTheirScreens() {
        val (main, home) = startHome()
        // Each header or tab button starts its own screen from the main activity.
        home.binding.header.inputButton.performClick()
        assertEquals(InputActivity::class.java.name, nextStarted(main).component!!.className)
        home.binding.tutorialButton.performClick()
        assertEquals(TutorialContainerActivity::class.java.name, nextStarted(main).component!!.className)
        home.binding.filmCommentaryButton.performClick()
        assertEquals(FilmCommentaryActivity::class.java.name, nextStarted(main).component!!.className)
        // the preset tool configuration's route path is hidden (""): ARouter refuses it
        assertThrows(HandlerException::class.java) { home.binding.routeButton.performClick() }
        home.binding.header.memberButton.performClick()
        assertEquals("com.quavafen.template.member.MemberDetailActivity", nextStarted(main).component!!.className)
        // a member sees no member button
        MemberManager.setMemberInfo(MemberInfo().apply { isMember = true })
        assertEquals(View.GONE, home.binding.header.memberButton.visibility)
        // Restored to the default member info before the share and picture-book steps.
        MemberManager.setMemberInfo(MemberInfo.defaultData())
        home.binding.header.shareButton.performClick()
        // Share opens the system chooser rather than a named screen.
        assertEquals(Intent.ACTION_CHOOSER, nextStarted(main).action)

        home.binding.header.pictureBookButton.performClick()
        val intent = nextStarted(main)
        assertEquals(PictureBookForChildrenActivity::class.java.name, intent.component!!.className)
        val books = Robolectric.buildActivity(PictureBookForChildrenActivity::class.java, intent).setup().get()
        // Lets the book list's data reach the RecyclerView before its rows are read.
        idle()
        val list = books.binding.bookList
        // Tapping the first book marks it and starts the configuration screen.
        list.row(0).findViewById<View>(R.id.fl_view).performClick()
        assertEquals(View.VISIBLE, list.row(0).findViewById<View>(R.id.iv_select).visibility)
        assertEquals(PictureBookConfigActivity::class.java.name, nextStarted(books).component!!.className)
        // a book marked isvip is refused (a toast): not picked, nothing starts
        list.row(1).findViewById<View>(R.id.fl_view).performClick()
        // The refused book stays unmarked; row() lays the list out again, so the check sees its
        // current state.
        assertEquals(View.INVISIBLE, list.row(1).findViewById<View>(R.id.iv_select).visibility)
        assertNull(shadowOf(books).nextStartedActivity)
    }

    @Test
    fun theClosedGuideStaysClosed() {
        val (_, home) = startHome()
        // The guide is shown the first time Home opens.
        assertEquals(View.VISIBLE, home.binding.guideLayout.visibility)
        home.binding.guideClose.performClick()
        // isShown is false once the guide or any parent is not visible.
        assertFalse(home.binding.guideLayout.isShown)
        // A second MainActivity in the same test finds the guide closed, so the closed state
        // outlives the activity that closed it.
        val (_, again) = startHome()
        assertEquals(View.GONE, again.binding.guideLayout.visibility)
    }
}
