/*
 * Shows a horizontal row of category labels above a ViewPager2 that has one page per category, and
 * keeps the two in step. Categories are loaded from the view model on the first visible pass, and
 * the pager and the label list are then built over that same list. Tapping a label moves the
 * pager. When the pager settles, the selected flags on the shared category beans are rewritten,
 * and the label row is redrawn and scrolled. A pending label from getLabel is applied once data
 * exists and then cleared, and an app bar listener adjusts the tab bar's top margin.
 */
package com.quavafen.template.editor.fragment

import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.appbar.AppBarLayout
import com.quavafen.template.R
import com.quavafen.template.databinding.FragmentToolsBinding
import com.quavafen.template.editor.adapter.DramaToolLabelAdapter
import com.quavafen.template.editor.adapter.ToolsHomeAdapter
import com.quavafen.template.editor.bean.DramaPagerCategoryBean
import com.quavafen.template.editor.viewmodel.DramaHomeViewModel
import com.tools.base.fragment.LazyAbstractFragment
import unnamed.LiveDataBus
import unnamed.DimensionUtils
import unnamed.EntryNavigator
import unnamed.StringDecoder
import unnamed.ViewUtils

@Route(path = "/166235/ToolsFragment")
class ToolsFragment : LazyAbstractFragment<FragmentToolsBinding>() {

    /**
     * Set only after the categories load, so the visibility hook never looks for the pending
     * category before the pager exists.
     */
    var dataLoaded = false

    /**
     * Created once and reused if already present; it holds the same list the page callback
     * changes, so flag updates appear after notifyDataSetChanged.
     */
    var labelAdapter: DramaToolLabelAdapter? = null
    private var homeAdapter: ToolsHomeAdapter? = null
    /**
     * Index of the shown page, written both by label taps and by the pager when it goes idle.
     */
    private var currentPage: Int = 0

    private var categories: List<DramaPagerCategoryBean> = ArrayList()
    private val viewModel: DramaHomeViewModel by viewModels()
    /**
     * Compared with 2 in the app bar listener, which increments it only while it differs from 2
     * and the bar is fully expanded.
     */
    private var offsetState = 2

    companion object {
        /**
         * Returns a new fragment with an empty arguments bundle.
         */
        fun create(): ToolsFragment {
            return ToolsFragment().apply {
                arguments = Bundle()
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        group: ViewGroup?
    ): FragmentToolsBinding {
        return FragmentToolsBinding.inflate(inflater)
    }

    override fun initView() {
    }

    override fun onLazyLoad() {
    }

    override fun initData() {
    }

    override fun initArguments() {
    }

    override fun onVisible() {
        super.onVisible()
    }

    override fun initListeners() {
        bindClicks()
        initAppBarListener()
    }

    private fun bindClicks() {
        binding.layoutTabBar.actionButton.setOnClickListener {
            LiveDataBus.post(
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
        }

        binding.layoutHeader.entryButton.setOnClickListener {
            EntryNavigator.open(requireActivity())
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Earlier visibility changes are ignored; before loading, the pending label is handled
        // during pager setup instead.
        if (isVisibleToUser && dataLoaded) {
            selectPendingCategory()
        }
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        // Loading here rather than at creation defers the work until the fragment is first shown.
        categories = viewModel.loadCategories(StringDecoder.decode(""))
        dataLoaded = true

        initViewPager()
        initLabelList()

        homeAdapter?.notifyDataSetChanged()
        labelAdapter?.notifyDataSetChanged()
    }

    private fun initLabelList() {
        if (labelAdapter == null) {
            labelAdapter = DramaToolLabelAdapter(requireContext(), categories)
        }
        val layoutManager =
            LinearLayoutManager(context).apply { orientation = LinearLayoutManager.HORIZONTAL }
        // The 8dp dimension, truncated to whole pixels.
        val spaceWidth = resources.getDimension(R.dimen.base_dp_8).toInt()
        // Spacing before the first label and after the last one
        val decoration = object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // With 5 labels, position 0 gets 8dp on the left and position 4 gets 8dp on the
                // right, while positions 1 to 3 get no extra space.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.left = spaceWidth
                }
                val position = parent.getChildAdapterPosition(view)
                // If labelAdapter is null the right side is null, so the comparison fails and the
                // right inset stays 0.
                if (position == labelAdapter?.itemCount?.minus(1)) {
                    outRect.right = spaceWidth
                } else {
                    outRect.right = 0
                }
            }
        }
        binding.layoutTabBar.rvLabel.layoutManager = layoutManager
        binding.layoutTabBar.rvLabel.addItemDecoration(decoration)
        binding.layoutTabBar.rvLabel.adapter = labelAdapter
        labelAdapter?.setOnItemSelectListener(object : DramaToolLabelAdapter.OnItemSelectListener {

            override fun onItemSelected(position: Int, bean: DramaPagerCategoryBean) {
                // Only moves the pager; the page callback updates the selected flags once
                // scrolling stops.
                binding.viewPager.setCurrentItem(position)
                currentPage = position
            }
        })
    }

    private fun initViewPager() {
        homeAdapter = ToolsHomeAdapter(1, categories, this)
        binding.viewPager?.apply {
            adapter = homeAdapter
            // Keeps one page on each side of the current one alive.
            offscreenPageLimit = 1
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    // Acting only when idle means the pages passed during a drag or fling never
                    // become selected.
                    if (state == ViewPager2.SCROLL_STATE_IDLE) {
                        currentPage = binding.viewPager.currentItem
                        // 改变标签栏下面的提示符号
                        for (index in categories.indices) {
                            categories[index].isSelect = false
                        }
                        categories[currentPage].isSelect = true
                        labelAdapter?.notifyDataSetChanged()

                        // 分类标签栏的滚动位置
                        binding.layoutTabBar.rvLabel.scrollToPosition(currentPage)
                    }
                }
            })
            // With no pending label, the next call overrides this and shows page 0; otherwise the
            // pending category may jump to its own page.
            setCurrentItem(currentPage)
            if (TextUtils.isEmpty(getLabel())) {
                setCurrentItem(0)
            } else {
                selectPendingCategory()
            }
        }
    }

    private fun initAppBarListener() {
        binding.appBarLayout.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                if (this.offsetState == 2 && verticalOffset == 0) {
                    ViewUtils.setTopMargin(binding.layoutTabBar.root, DimensionUtils.dpToPx(0))
                } else if (!ViewUtils.isVisible(binding.layoutHeader.extraContainer)) {
                    ViewUtils.setTopMargin(binding.layoutTabBar.root, DimensionUtils.dpToPx(36))
                } else {
                    ViewUtils.setTopMargin(binding.layoutTabBar.root, DimensionUtils.dpToPx(16))
                }
                if (this.offsetState != 2 && verticalOffset == 0) {
                    this.offsetState++
                }
            }
        )
    }

    /**
     * 根据标签选中指定VP页面
     */
    private fun selectPendingCategory() {
        // With nothing pending it returns early, before the clear at the end.
        if (TextUtils.isEmpty(getLabel())) {
            return
        }
        // Each matching name triggers a smooth scroll, so if several categories share the name,
        // the last match wins.
        categories.forEachIndexed { index, dramaPagerCategoryBean ->
            if (dramaPagerCategoryBean.name == getLabel()) {
                binding.viewPager.setCurrentItem(index, true)
            }
        }
        // Clearing stops later visibility changes from jumping again; this runs even when no
        // category matched.
        setLabel("")
    }
}
