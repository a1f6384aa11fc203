/*
 * Runs a paging flow shared by its subclasses. refreshData, or a load-more, asks the subclass's
 * loadRecords for a page, and the subclass's records LiveData then emits that page.
 * onRecordsLoaded replaces the list when the refreshing flag is set and appends otherwise. The
 * first page is requested in onLazyLoad, and observation of records starts in initView, so
 * initView must run before any result arrives. pageNo and totalPage decide whether another page is
 * requested and when the footer shows that there is no more data.
 */
package com.quavafen.template.editor.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.quavafen.template.databinding.FragmentDramaHomeInnerBinding
import com.quavafen.template.editor.adapter.MineListAdapter
import com.quavafen.template.editor.bean.AdapterData
import com.quavafen.template.editor.bean.GenerateRecordBean.GenerateRecordDtoListDTO
import com.tools.base.fragment.LazyAbstractFragment
import com.tools.base.utils.ext.gone
import com.tools.base.utils.ext.show
import com.tools.base.view.CusLoadMoreLayout
import com.tools.base.view.CusRefreshLayout
import unnamed.StringDecoder

/**
 * A Mine tab's list of generated records (videos, scripts), from the server page by page (pull to
 * refresh, load more); the subclass gives its view model's paging, its rows and a finished record's page.
 */
abstract class MineRecordsFragment : LazyAbstractFragment<FragmentDramaHomeInnerBinding>() {
    companion object {
        /** [fragment] with the arguments MineAdapter hands a page. */
        fun <T : MineRecordsFragment> withArguments(fragment: T, id: Int, type: Int, position: Int, name: String): T {
            val bundle = Bundle()
            bundle.putInt(StringDecoder.decode(""), id)
            bundle.putInt(StringDecoder.decode(""), type)
            bundle.putInt(StringDecoder.decode(""), position)
            bundle.putString(StringDecoder.decode(""), name)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The last page loaded, counting from 1, since refreshData always asks for page 1.
     */
    protected abstract val pageNo: Int
    /**
     * Compared with pageNo: at pageNo 3 and totalPage 3, load-more ends with no more data instead
     * of asking for page 4.
     */
    protected abstract val totalPage: Int
    /**
     * Each emission is one page, not the whole list. A null list and null entries add no rows.
     */
    protected abstract val records: LiveData<out List<GenerateRecordDtoListDTO?>?>
    protected abstract val itemViewType: Int

    /**
     * Must always lead to an emission of records, even for an empty page, because only
     * onRecordsLoaded stops the refresh and load-more indicators.
     */
    protected abstract fun loadRecords(ownerId: String, pageNo: Int)

    protected abstract fun createLayoutManager(): RecyclerView.LayoutManager

    /** A finished record's page. */
    protected abstract fun openDone(d: GenerateRecordDtoListDTO)

    private var adapter: MineListAdapter? = null

    /**
     * Set by refreshData and cleared by the next emission. Whichever request that emission
     * answers, it is taken as the refresh's page, so only one request should be in flight at a
     * time.
     */
    private var refreshing = false

    /**
     * Empty when the arguments lack it; passed unchanged to every load.
     */
    private var ownerId = ""

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDramaHomeInnerBinding =
        FragmentDramaHomeInnerBinding.inflate(inflater)

    override fun initArguments() {
        ownerId = arguments?.getString(StringDecoder.decode("")) ?: ""
    }

    override fun initView() {
        adapter = MineListAdapter(requireContext())
        binding.recyclerView.layoutManager = createLayoutManager()
        binding.recyclerView.adapter = adapter
        // Every click goes through openRecord, which chooses the action by the record's status.
        adapter?.setClickListener { _, data -> openRecord(data as GenerateRecordDtoListDTO) }
        binding.refreshLayout.setRefreshHeader(CusRefreshLayout(context))
        binding.refreshLayout.setRefreshFooter(CusLoadMoreLayout(context))
        binding.refreshLayout.setOnRefreshListener { refreshData() }
        binding.refreshLayout.setOnLoadMoreListener {
            // Uses the counts from the last result: after a refresh reports page 1 of 4, the first
            // load-more asks for page 2.
            if (pageNo >= totalPage) {
                it.finishLoadMoreWithNoMoreData()
            } else {
                loadRecords(ownerId, pageNo + 1)
            }
        }
        // Tied to the view's lifecycle, so emissions stop with the view and a recreated view
        // registers again in initView.
        records.observe(viewLifecycleOwner) { onRecordsLoaded(it) }
    }

    override fun onLazyLoad() {
        refreshData()
    }

    private fun refreshData() {
        refreshing = true
        loadRecords(ownerId, 1)
    }

    private fun onRecordsLoaded(list: List<GenerateRecordDtoListDTO?>?) {
        // Hidden on every result, whether it comes from a refresh or a load-more.
        binding.loadingLayout.gone()
        val items = ArrayList<AdapterData<*>>()
        // Null entries are dropped, so a page of 10 with 2 nulls adds 8 rows.
        list?.filterNotNull()?.forEach {
            val adapterData = AdapterData<GenerateRecordDtoListDTO>()
            adapterData.setData(it)
            adapterData.viewType = itemViewType
            items.add(adapterData)
        }
        if (refreshing) {
            refreshing = false
            adapter?.setItems(items)
            // The empty view depends only on the refreshed first page; later pages never change
            // it.
            if (items.isEmpty()) binding.emptyLayout.show() else binding.emptyLayout.gone()
            binding.refreshLayout.finishRefresh()
        } else {
            adapter?.addItems(items)
            // An empty page also ends paging, even when pageNo is still below totalPage, so no
            // further load-more is offered.
            if (items.isEmpty() || pageNo >= totalPage) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                binding.refreshLayout.finishLoadMore()
            }
        }
    }

    // 1: still being made; 2: done, to its page; otherwise failed, to the error page
    private fun openRecord(d: GenerateRecordDtoListDTO) {
        when (d.status) {
            1 -> ToastUtils.showShort(StringDecoder.decode(""))
            2 -> openDone(d)
            else -> ARouter.getInstance().build(StringDecoder.decode(""))
                .withString(StringDecoder.decode(""), d.requestId)
                .withString(StringDecoder.decode(""), StringDecoder.decode(""))
                .navigation()
        }
    }
}
