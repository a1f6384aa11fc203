/*
 * Gives each fragment a view binding and a fixed setup order. onCreateView stores the subclass's
 * binding and returns its root; onViewCreated then runs initArguments, initData and initListeners
 * in that order, so data setup can use the arguments and listeners attach only after the first
 * data is in the views.
 */
package com.telravik.tool.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Base fragment: the binding is the fragment's view; once it is created the fragment reads
 * its arguments, then binds its data and its listeners.
 */
abstract class AbstractFragment<VB : ViewBinding> : Fragment() {

    /**
     * Unset until onCreateView runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VB

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    open fun initArguments() {}

    open fun initData() {}

    open fun initListeners() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initArguments()
        initData()
        initListeners()
    }
}
