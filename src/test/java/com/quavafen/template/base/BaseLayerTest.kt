/*
 * Checks the base activity and lazy fragment classes, and JsonLoader, under Robolectric. Each test
 * builds a small subclass, or hosts one in a bare AppCompatActivity. It drives lifecycle calls or
 * fragment transactions, then reads counters that the subclass keeps. The asset test compares the
 * loader's output with the framework's own asset stream.
 */
package com.quavafen.template.base

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.telravik.tool.base.activity.AbstractActivity
import com.tools.base.fragment.LazyAbstractFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import unnamed.JsonLoader

@RunWith(RobolectricTestRunner::class)
class BaseLayerTest {

    /** As InputActivity: initView sets an empty Generate listener, initData the one that acts. */
    class GenerateScreen : AbstractActivity<ViewBinding>() {
        var generated = 0
        /**
         * Wraps a bare FrameLayout in a ViewBinding lambda, so binding.root is the single view
         * whose click listener initView and then initData set.
         */
        override fun inflateBinding(inflater: LayoutInflater) = FrameLayout(this).let { root -> ViewBinding { root } }
        override fun initView() = binding.root.setOnClickListener { }
        /**
         * A view keeps one click listener, so this replaces initView's. The count of 1 in the
         * first test shows this is the one left in place.
         */
        override fun initData() = binding.root.setOnClickListener { generated++ }
    }

    /**
     * Counts each lazy-fragment hook separately, so the tests can tell first visibility, later
     * visibility and loading apart.
     */
    class Page : LazyAbstractFragment<ViewBinding>() {
        var first = 0
        var again = 0
        var loads = 0
        override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = FrameLayout(inflater.context).let { root -> ViewBinding { root } }
        override fun onLazyLoad() { loads++ }
        override fun initView() {}
        override fun onFirstVisible() { first++ }
        override fun onVisibleAgain() { again++ }
    }

    @Test
    fun initDataListenersReplaceInitViewOnes() {
        val screen = Robolectric.buildActivity(GenerateScreen::class.java).setup().get()
        // A single click must raise generated to exactly 1: the empty listener from initView must
        // no longer be attached.
        screen.binding.root.performClick()
        assertEquals(1, screen.generated)
    }

    @Test
    fun firstVisibleFiresOnceAndVisibleAgainOnReturn() {
        // A bare AppCompatActivity, already resumed by setup(), serves only as a place to add the
        // page.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val page = Page()
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // commitNow adds the page visibly to a resumed host, which counts as its first visibility.
        assertEquals(1, page.first)
        // Going through pause, stop and resume brings the page back once. Hiding and showing it
        // brings it back a second time. That is why again ends at 2 while first stays 1.
        host.pause().stop().start().resume()
        host.get().supportFragmentManager.beginTransaction().hide(page).commitNow()
        host.get().supportFragmentManager.beginTransaction().show(page).commitNow()
        assertEquals(1, page.first)
        assertEquals(2, page.again)
    }

    @Test
    fun aPageAddedHiddenLoadsWhenShown() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val page = Page()
        val fragments = host.get().supportFragmentManager
        // Adding and hiding in one transaction means the page is never visible on add, so no load
        // may happen until it is shown.
        fragments.beginTransaction().add(android.R.id.content, page).hide(page).commitNow()
        fragments.beginTransaction().show(page).commitNow()
        // Advances the main looper's clock by one second, so tasks posted within that time,
        // delayed ones included, run before loads is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(1, page.loads)
    }

    @Test
    fun assetReaderGivesTheTextOrEmptyWhenMissing() {
        val context = RuntimeEnvironment.getApplication()
        // the app's asset names are hidden strings; the framework's assets show the reader at work
        assertEquals(context.assets.open("geoid_map/README.md").reader().readText(), JsonLoader.load(context, "geoid_map/README.md"))
        // The equality above would also pass if both sides were empty, and this check rules that
        // out.
        assert(JsonLoader.load(context, "geoid_map/README.md").isNotEmpty())
        // A missing asset gives the empty string; no exception reaches the test.
        assertEquals("", JsonLoader.load(context, "no-such-asset.json"))
    }
}
