/*
 * Forwards draw and measure calls to an n96 drawer that l96.a.a builds from the options. The
 * drawer is created in init, so it exists before any call, and updateOptions replaces it.
 */
package unnamed

import android.graphics.Canvas

class IndicatorDelegate(indicatorOptions: u96) : n96 {

    private lateinit var mIDrawer: n96

    init {
        initDrawer(indicatorOptions)
    }

    private fun initDrawer(indicatorOptions: u96) {
        mIDrawer = l96.a.a(indicatorOptions)
    }

    override fun a(canvas: Canvas) {
        mIDrawer.a(canvas)
    }

    /**
     * Layout changes are ignored; only drawing and measuring reach the drawer.
     */
    override fun b(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    }

    override fun c(widthMeasureSpec: Int, heightMeasureSpec: Int): i96.b {
        return mIDrawer.c(widthMeasureSpec, heightMeasureSpec)
    }

    fun updateOptions(indicatorOptions: u96) {
        initDrawer(indicatorOptions)
    }
}
