/*
 * Keeps the three tab fragments in one container, creating each on its first selection and after
 * that only hiding and showing it. selectTab is the single path for both the launch extras,
 * through initData, and taps on the tab buttons. It leaves exactly one tab shown and one tab
 * button selected.
 */
package com.quavafen.template.module.main

import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import com.quavafen.template.R
import com.quavafen.template.databinding.ActivityMainBinding
import com.quavafen.template.editor.fragment.HomeFragment
import com.quavafen.template.editor.fragment.ToolsFragment
import com.quavafen.template.module.mine.MineFragment
import com.telravik.tool.base.activity.AbstractActivity
import com.tools.base.fragment.LazyAbstractFragment

/**
 * The main screen (route /main/MainPage): the Home, Tools and Mine tabs. The extra tabIndex
 * (or tabId) chooses the tab, secondTabName is the label handed to it.
 */
class MainActivity : AbstractActivity<ActivityMainBinding>() {

    /**
     * Index 0 is Home, 1 is Tools and 2 is Mine; each slot stays null until that tab is first
     * selected.
     */
    private val tabs = arrayOfNulls<Fragment>(3)

    override fun inflateBinding(inflater: LayoutInflater): ActivityMainBinding {
        return ActivityMainBinding.inflate(inflater)
    }

    override fun initView() {
        binding.tabHome.setOnClickListener { selectTab(0) }
        binding.tabTools.setOnClickListener { selectTab(1) }
        binding.tabMine.setOnClickListener { selectTab(2) }
    }

    override fun initData() {
        // tabIndex wins over tabId, even when tabIndex is 0. With neither extra present, tab 0
        // opens.
        val index = intent.getIntExtra("tabIndex", intent.getIntExtra("tabId", 0))
        // Out-of-range indexes are clamped: 5 becomes 2 (Mine) and -1 becomes 0 (Home).
        selectTab(index.coerceIn(0, tabs.size - 1), intent.getStringExtra("secondTabName"))
    }

    // The tabs are HomeFragment.create(), ToolsFragment.create() and MineFragment().
    private fun createTab(index: Int): Fragment = when (index) {
        0 -> HomeFragment.create()
        1 -> ToolsFragment.create()
        else -> MineFragment()
    }

    private fun selectTab(index: Int, label: String? = null) {
        val transaction = supportFragmentManager.beginTransaction()
        tabs.forEachIndexed { i, tab ->
            if (i != index && tab != null) transaction.hide(tab)
        }
        // Only a newly created tab is added to the transaction; one that already exists is just
        // shown again.
        val tab = tabs[index] ?: createTab(index).also {
            tabs[index] = it
            transaction.add(R.id.fl_container, it)
        }
        transaction.show(tab)
        // A label is set only from the launch extra, and only when the tab is a
        // LazyAbstractFragment; taps pass no label.
        if (label != null) (tab as? LazyAbstractFragment<*>)?.setLabel(label)
        // commitNow applies the hide, add and show at once, so every tab is attached before its
        // visibility hint is set below.
        transaction.commitNow()
        // the tabs learn they are shown or hidden as in a pager
        tabs.forEachIndexed { i, t -> t?.userVisibleHint = i == index }
        binding.tabHome.isSelected = index == 0
        binding.tabTools.isSelected = index == 1
        binding.tabMine.isSelected = index == 2
    }
}
