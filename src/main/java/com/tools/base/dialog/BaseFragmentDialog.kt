/*
 * Base dialog fragment that inflates its content through a view binding, then sizes and centres
 * the window and sets how the user may dismiss it, all inside onCreateView. Subclasses supply
 * createBinding, initData and initView, and may override the size and cancel hooks. initData and
 * then initView run once the view exists. Views looked up by id are cached until the view is
 * destroyed.
 */
package com.tools.base.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.viewbinding.ViewBinding
import com.tools.base.R

/**
 *
 * @describe:dialogfragment基类
 */
abstract class BaseFragmentDialog<VB : ViewBinding> : AppCompatDialogFragment() {

    lateinit var binding: VB

    /**
     * Maps view ids to the views found by findCachedView. It is emptied in onDestroyView so that
     * no entry outlives its view hierarchy.
     */
    @JvmField
    var viewCache: MutableMap<Int, View> = mutableMapOf()

    open fun getDialogMargin(): Int {
        return resources.getDimensionPixelOffset(R.dimen.base_dp_30)
    }

    open fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    open fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    /**
     * 是否可取消及点击外部关闭
     */
    open fun isCancelableByUser(): Boolean {
        return false
    }

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    open fun applyWindowLayout() {
        dialog?.window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            decorView.setPadding(0, 0, 0, 0)
            attributes = attributes.apply {
                gravity = Gravity.CENTER
                width = getDialogWidth()
                height = getDialogHeight()
            }
        }
    }

    open fun applyCancelBehavior() {
        dialog?.setCancelable(isCancelableByUser())
        dialog?.setCanceledOnTouchOutside(isCancelableByUser())
        // When the dialog is not cancellable, back presses are also consumed by the key listener.
        if (!isCancelableByUser()) dialog?.setOnKeyListener(BackKeyListener())
    }

    abstract fun initData(savedInstanceState: Bundle?)

    abstract fun initView()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding must be assigned first, because binding.root is returned below and initView
        // reads the lateinit field later.
        binding = createBinding(inflater, container)
        applyWindowLayout()
        applyCancelBehavior()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData(savedInstanceState)
        initView()
    }

    open fun clearViewCache() {
        viewCache.clear()
    }

    open fun findCachedView(viewId: Int): View? {
        return viewCache.getOrPut(viewId) {
            // The return exits findCachedView with null, so a missing id or a missing view is not
            // cached and is looked up again on the next call.
            view?.findViewById<View>(viewId) ?: return null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
