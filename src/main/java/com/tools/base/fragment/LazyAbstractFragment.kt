/*
 * Fragment base class that tracks real visibility by combining resume and pause, hidden changes,
 * the user-visible hint and the visibility of a parent of the same type. Each change goes through
 * handleVisible or handleInvisible, which flip one visible flag, call the hooks and pass the
 * change to child fragments of this type. On a visible transition while the fragment is started,
 * onLazyLoad is posted after getLoadDelay milliseconds.
 */
package com.tools.base.fragment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.viewbinding.ViewBinding
import com.telravik.tool.base.fragment.AbstractFragment
import unnamed.FragmentVisibility

abstract class LazyAbstractFragment<VB : ViewBinding> : AbstractFragment<VB>(), FragmentVisibility,
    LifecycleObserver {
    lateinit var hostActivity: AppCompatActivity

    open fun getLoadDelay(): Long = 300L
    private var visible = false
    /**
     * Chooses between onFirstVisible and onVisibleAgain. It is never reset, so only the fragment's
     * first visible transition counts, even when its view is recreated.
     */
    private var firstVisit = true

    private var label: String = ""
    private val handler = Handler()
    /**
     * Allows the delayed load. It is set false once onLazyLoad has run and set true again by
     * onViewCreated.
     */
    private var ready = true
    @JvmField
    var viewCache: MutableMap<Int, View> = mutableMapOf()

    open fun clearViewCache() {
        viewCache.clear()
    }

    open fun findCachedView(viewId: Int): View? {
        return viewCache.getOrPut(viewId) {
            view?.findViewById<View>(viewId) ?: return null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops any load still waiting on the handler, so onLazyLoad does not run after the view
        // is destroyed.
        handler.removeCallbacksAndMessages(null)
        clearViewCache()
    }

    fun getLabel(): String {
        return label
    }

    fun setLabel(lbl: String) {
        label = lbl
    }

    override fun isFragmentVisible(): Boolean = visible

    abstract fun onLazyLoad()
    private fun runDelayedLoad() {
        onLazyLoad()
        ready = false
    }

    private fun dispatchInvisible() {
        for (child in this.childFragmentManager.fragments) {
            if (child is LazyAbstractFragment<*>) {
                child.handleInvisible()
            }
        }
    }

    private fun dispatchVisible() {
        for (child in this.childFragmentManager.fragments) {
            if (child is LazyAbstractFragment<*>) {
                child.handleVisible()
            }
        }
    }

    private fun handleInvisible() {
        if (visible) {
            visible = false
            onInvisible()
            dispatchInvisible()
        }
    }

    private fun handleVisible() {
        // All five conditions must hold. The !visible check makes repeated calls, such as onResume
        // after an unhide, do nothing until handleInvisible clears the flag.
        if (isParentVisible() && isResumed && !isHidden && userVisibleHint && !visible) {
            visible = true
            onVisible()
            // 延迟加载只在视图创建后的首次可见时执行
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) && ready) {
                // With the default delay, onLazyLoad runs about 300 ms after the fragment becomes
                // visible.
                handler.postDelayed({ runDelayedLoad() }, getLoadDelay())
            }
            if (firstVisit) {
                firstVisit = false
                onFirstVisible()
            } else {
                onVisibleAgain()
            }
            // Children are told only after visible is set, so their isParentVisible check sees
            // this fragment as visible.
            dispatchVisible()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ready = true
        initView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host is not an AppCompatActivity.
        hostActivity = context as AppCompatActivity
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            handleVisible()
        } else {
            handleInvisible()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            handleInvisible()
        } else {
            handleVisible()
        }
    }

    override fun onResume() {
        super.onResume()
        handleVisible()
    }

    override fun onPause() {
        super.onPause()
        handleInvisible()
    }

    abstract fun initView()

    private fun isParentVisible(): Boolean {
        val parent = parentFragment
        // A parent that is absent or is not of this type never blocks visibility.
        return parent == null || parent !is LazyAbstractFragment<*> || parent.isFragmentVisible()
    }
}
