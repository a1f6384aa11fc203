/*
 * Subclasses provide only inflateBinding, initView and initData. binding is lateinit and assigned
 * in onCreate, so reading it before then throws UninitializedPropertyAccessException. Injection
 * comes first so that fields filled from the intent's extras are already set when initView and
 * initData run.
 */
package com.telravik.tool.base.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Base screen: injects the ARouter extras, sets the binding as content, then calls initView
 * and after it initData, so that listeners set in initData replace those set in initView.
 */
abstract class AbstractActivity<VB : ViewBinding> : AppCompatActivity() {

    lateinit var binding: VB

    abstract fun inflateBinding(inflater: LayoutInflater): VB

    abstract fun initView()

    abstract fun initData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        binding = inflateBinding(layoutInflater)
        setContentView(binding.root)
        initView()
        initData()
    }
}
