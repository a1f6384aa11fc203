/*
 * Shows a paged two-column grid of generation records, fetched through MineImageViewModel and
 * drawn by MineListAdapter inside a pull-to-refresh layout. A full refresh sets the refreshing
 * flag and asks the view model for page 1, while a load-more sets loadingMore and asks for the
 * next page. Either way the result returns through the records LiveData into onRecordsLoaded. That
 * method uses the two flags to choose between replacing and appending items and to pick the
 * refresh-layout completion call, and finishLoading then clears the flags. Refreshes requested by
 * the event bus or by the page becoming visible again pass through a two-second throttle.
 */
package com.quavafen.template.editor.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.tools.base.utils.ext.gone
import com.tools.base.utils.ext.invisible
import com.tools.base.utils.ext.show
import com.quavafen.template.databinding.FragmentDramaHomeInnerBinding
import com.quavafen.template.editor.adapter.MineListAdapter
import com.quavafen.template.editor.bean.AdapterData
import com.quavafen.template.editor.bean.MineImageBean.GenerateRecordDtoListDTO
import com.quavafen.template.editor.viewmodel.MineImageViewModel
import com.tools.base.fragment.LazyAbstractFragment
import com.tools.base.view.CusLoadMoreLayout
import com.tools.base.view.CusRefreshLayout
import unnamed.LiveDataBus
import unnamed.AnalyticsTracker
import unnamed.GlideImageLoader
import unnamed.LogUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import unnamed.StringDecoder

class MineImageFragment : LazyAbstractFragment<FragmentDramaHomeInnerBinding>() {
    public companion object Factory {
        /**
         * Packs the four values into a Bundle set as the fragment's arguments, so the keys here
         * must match the ones initArguments reads back.
         */
        public fun newInstance(id: Int, type: Int, position: Int, name: String): MineImageFragment {
            val bundle = Bundle()
            bundle.putInt(StringDecoder.decode(""), id)
            bundle.putInt(StringDecoder.decode(""), type)
            bundle.putInt(StringDecoder.decode(""), position)
            bundle.putString(StringDecoder.decode(""), name)
            val fragment = MineImageFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDramaHomeInnerBinding =
        FragmentDramaHomeInnerBinding.inflate(inflater)

    public override fun initData() {
    }

    private val viewModel: MineImageViewModel by viewModels()
    override fun initView() {
        // Null entries are dropped from each emitted list; a null emission reaches onRecordsLoaded
        // as null, which is handled like an empty page.
        viewModel.records.observe(viewLifecycleOwner){
            onRecordsLoaded(it?.filterNotNull()?.toMutableList())
        }
        // Events on this bus key, scoped to the view lifecycle, go through the throttle, so a
        // burst of events causes at most one reload per refreshInterval.
        LiveDataBus.observe(
            StringDecoder.decode(""), viewLifecycleOwner
        ) {
            refreshThrottled()
        }
    }

    /**
     * The first lazy load calls refreshData directly, bypassing the throttle and leaving
     * lastRefreshTime at 0.
     */
    override fun onLazyLoad() {
        refreshData()
    }

    /**
     * Also builds the grid and the refresh layout, so binding must exist by now. The fallback of 1
     * applies only when arguments is null; a bundle without the key makes getInt return 0.
     */
    override fun initArguments() {
        ownerId = arguments?.getString(StringDecoder.decode("")) ?: ""
        sourceType = (arguments?.getInt(StringDecoder.decode("")) ?: 1).toString()
        initHomeRv()
        initRefresh()
    }

    /**
     * The loading view is shown on every visibility and is hidden again only when onRecordsLoaded
     * receives a result.
     */
    override fun onVisible() {
        super.onVisible()
        showLoadingView()
    }

    /**
     * Coming back to the page reloads page 1 unless a throttled refresh ran less than
     * refreshInterval ms ago.
     */
    override fun onVisibleAgain() {
        super.onVisibleAgain()
        refreshThrottled()
    }

    private var adapter: MineListAdapter? = null

    /**
     * True from refreshData until its result is handled; tells onRecordsLoaded to replace the
     * items rather than append them.
     */
    private var refreshing: Boolean = false

    /**
     * Set only by onLoadMore and cleared in finishLoading, where it selects the load-more
     * completion call.
     */
    private var loadingMore: Boolean = false

    private var scrollOffset: Int = 0

    /**
     * Records shown so far: replaced on refresh and extended on load-more.
     */
    private var records: MutableList<GenerateRecordDtoListDTO> = mutableListOf()

    /**
     * Time in ms of the last throttled refresh; it stays 0 until the first one.
     */
    private var lastRefreshTime: Long = 0

    private var ownerId: String = StringDecoder.decode("")

    private var sourceType: String = StringDecoder.decode("")

    /**
     * Throttle window in milliseconds.
     */
    val refreshInterval: Int = 2000

    // Ignores refresh requests that arrive within refreshInterval ms of the last one
    private fun refreshThrottled() {
        // Example: with lastRefreshTime at 10000, a request at 11500 gives a gap of 1500, which is
        // under 2000, so it is dropped. A request at 12000 gives a gap of exactly 2000, which is
        // not less, so it refreshes.
        if (System.currentTimeMillis() - lastRefreshTime < refreshInterval) {
            return
        }
        lastRefreshTime = System.currentTimeMillis()
        refreshData()
    }

    private fun refreshData() {
        refreshing = true
        // pageNo is reset here so that later load-more checks count from page 1.
        viewModel.pageNo = 1
        viewModel.loadRecords(ownerId, 1)
    }

    private fun initRefresh() {
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setEnableFooterTranslationContent(true)
        binding.refreshLayout.setEnableNestedScroll(true)
        binding.refreshLayout.setRefreshHeader(CusRefreshLayout(context))
        binding.refreshLayout.setRefreshFooter(CusLoadMoreLayout(context))
        binding.refreshLayout.setOnLoadMoreListener { onLoadMore(it) }
        binding.refreshLayout.setOnRefreshListener { onRefresh(it) }
    }

    private fun onLoadMore(refreshLayout: RefreshLayout) {
        // If the last loaded page has already reached totalPage, the footer closes with
        // no-more-data and no request is sent. For example, pageNo 3 with totalPage 3 stops here.
        if (viewModel.pageNo >= viewModel.totalPage) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData()
            return
        }
        loadingMore = true
        viewModel.loadRecords(ownerId, viewModel.pageNo + 1)
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        refreshData()
    }

    private fun initHomeRv() {
        adapter = MineListAdapter(requireContext())
        // Two columns with every item spanning one, so each item takes half the width.
        val layoutManager = GridLayoutManager(requireContext(), 2)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return 1
            }
        }
        with(binding.recyclerView) {
            layoutManager?.let {
                adapter = this@MineImageFragment.adapter
                setLayoutManager(it)
            }
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        scrollOffset
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    scrollOffset = dy
                }
            })
        }
        // Behaviour depends on the record's status. Status 1 only shows a toast. Status 2 logs an
        // analytics event and then routes with requestId, type, status and genResult. Any other
        // status routes with the same extras but logs no event. The cast holds because
        // onRecordsLoaded only adds GenerateRecordDtoListDTO items.
        adapter?.setClickListener { _, data ->
            val d = data as GenerateRecordDtoListDTO
            context?.let {
                when (d.status) {
                    1 -> {
                        ToastUtils.showShort(StringDecoder.decode(""))
                    }

                    2 -> {
                        AnalyticsTracker.trackEventVarargs(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
                        ARouter.getInstance().build(StringDecoder.decode(""))
                            .withString(StringDecoder.decode(""), d.requestId)
                            .withString(StringDecoder.decode(""), StringDecoder.decode(""))
                            .withString(StringDecoder.decode(""), d.type)
                            .withInt(StringDecoder.decode(""), d.status)
                            .withSerializable(StringDecoder.decode(""), d.genResult)
                            .navigation()
                    }

                    else -> {
                        ARouter.getInstance().build(StringDecoder.decode(""))
                            .withString(StringDecoder.decode(""), d.requestId)
                            .withString(StringDecoder.decode(""), StringDecoder.decode(""))
                            .withString(StringDecoder.decode(""), d.type)
                            .withInt(StringDecoder.decode(""), d.status)
                            .withSerializable(StringDecoder.decode(""), d.genResult)
                            .navigation()
                    }
                }
            }
        }
    }

    private fun onRecordsLoaded(list: MutableList<GenerateRecordDtoListDTO>?) {
        // On a refresh, the empty view reflects page 1: a null or empty list shows the retry view,
        // and anything else hides it.
        if (refreshing) {
            if (list.isNullOrEmpty()) {
                showRetryButton()
            } else {
                hideEmptyView()
            }
        }
        hideLoadingView()
        // An empty page leaves the adapter untouched, so earlier items stay visible. It still
        // closes the header, and finishLoading with an empty list ends a pending load-more with
        // no-more-data.
        if (list.isNullOrEmpty()) {
            refreshing = false
            binding.refreshLayout.finishRefresh()
            finishLoading(arrayListOf())
            return
        }
        // A refresh replaces the stored records with the new list, while a load-more appends to
        // them.
        if (refreshing) {
            records.clear()
            records = list
        } else {
            records.addAll(list)
        }

        LogUtil.log(StringDecoder.decode(""), StringDecoder.decode("") + ownerId)

        val arrayList = ArrayList<AdapterData<*>>()
        
        // Only the newly received page is wrapped, each item tagged TYPE_IMAGE, because submitList
        // either sets these items or appends them.
        list.forEachIndexed { index, item ->
            val adapterData = AdapterData<GenerateRecordDtoListDTO>()
            adapterData.setData(item)
            adapterData.viewType = MineListAdapter.TYPE_IMAGE
            arrayList.add(adapterData)
        }

        LogUtil.log(StringDecoder.decode(""), StringDecoder.decode("") + arrayList.size)

        with(binding.recyclerView) {
            val layoutManager = GridLayoutManager(requireContext(), 2).apply {
                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            return 1 // 默认每个 item 跨度为 1
                        }
                    }
                }
            // A fresh grid layout manager is installed only on refresh; appending keeps the
            // current one.
            if (refreshing) setLayoutManager(layoutManager)
        }
        // refreshing is read here before finishLoading clears it, so these two calls must stay in
        // this order.
        submitList(arrayList, refreshing)
        finishLoading(arrayList)
    }

    private fun submitList(list: ArrayList<AdapterData<*>>, refresh: Boolean) {
        if (refresh) {
            adapter?.setItems(list)
        } else {
            adapter?.addItems(list)
        }
    }

    /**
     * Example: with loadingMore true and pageNo 2, a totalPage of 2 ends with no-more-data, while
     * a totalPage of 5 calls finishLoadMore and allows further paging.
     */
    private fun finishLoading(list: ArrayList<AdapterData<*>>) {
        if (refreshing) {
            refreshing = false
            binding.refreshLayout.finishRefresh()
        }
        if (loadingMore) {
            loadingMore = false
            if (list.isEmpty() || viewModel.totalPage <= viewModel.pageNo) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                binding.refreshLayout.finishLoadMore()
            }
        }
    }

    private fun hideEmptyView() {
        binding.emptyLayout.gone()
    }

    private fun showRetryButton() {
        binding.emptyLayout.show()
        // Tapping the empty view posts an event on the bus instead of reloading directly.
        binding.emptyLayout.setOnClickListener {
            LiveDataBus.post(
                StringDecoder.decode(""), StringDecoder.decode("")
            )
        }
    }

    private fun hideLoadingView() {
        // invisible keeps the layout space, unlike gone used for the empty view.
        binding.loadingLayout.invisible()
    }

    private fun showLoadingView() {
        binding.loadingLayout.show()
        // Glide loads the loading image into loadingImage each time the page becomes visible.
        GlideImageLoader.loadUrlDefault(requireContext(), StringDecoder.decode(""), binding.loadingImage)
    }
}
