/*
 * Shows one ranking tab of wallpaper records in a RecyclerView inside a pull-to-refresh and
 * load-more layout. Every request goes through viewModel.loadRecords(typeId, page), and every
 * result comes back through recordsLiveData to one observer. That observer wraps each record as a
 * TYPE_ITEM, then either replaces or appends the adapter items and closes the refresh header or
 * load-more footer. The refreshing and loadingMore flags are set before a request and cleared when
 * its result arrives, so they decide how that result is applied. The rankType argument chooses
 * between loading once on first visibility (0) and reloading on every visibility (non-zero).
 */
package com.quavafen.template.editor.fragment

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.quavafen.template.databinding.FragmentHomeRankInnerBinding
import com.quavafen.template.editor.adapter.HomeRankListAdapter
import com.quavafen.template.editor.bean.AdapterData
import com.quavafen.template.editor.bean.WallPaperSourceBean
import com.quavafen.template.editor.viewmodel.DramaHomeInnerViewModel
import com.tools.base.fragment.LazyAbstractFragment
import com.tools.base.utils.ext.gone
import com.tools.base.utils.ext.show
import com.tools.base.view.CusLoadMoreLayout
import com.tools.base.view.CusRefreshLayout
import com.xiang.yun.major.adcore.core.XYAdHandler
import unnamed.GlideImageLoader
import unnamed.LogUtil
import unnamed.StringDecoder

/**
 * 排行榜 壁纸列表
 */
class HomeRankInnerFragment : LazyAbstractFragment<FragmentHomeRankInnerBinding>() {

    /**
     * Stays null until initHomeRv runs, so the adapter calls use safe calls.
     */
    private var rankAdapter: HomeRankListAdapter? = null

    /**
     * Set just before a next-page request and cleared in updateRefreshState, which then uses it to
     * finish the footer.
     */
    private var loadingMore = false
    /**
     * While true, the next result replaces all items instead of being appended.
     */
    private var refreshing = false

    private val viewModel by viewModels<DramaHomeInnerViewModel>()

    /**
     * Read from the arguments in initArguments and only used in the log message.
     */
    private var keyword = StringDecoder.decode("")

    /**
     * Kept as a String because loadRecords takes it in that form, though it is passed in as an
     * Int.
     */
    private var typeId = StringDecoder.decode("")

    /**
     * Holds every record loaded so far; a refresh swaps in a new list built from that page alone.
     */
    private var records = mutableListOf<WallPaperSourceBean.RecordsBean>()

    /**
     * Holds only the wrapped items of the most recent page, not the whole list.
     */
    private var dataList: ArrayList<AdapterData<*>>? = null
    private var adHandler: XYAdHandler? = null

    /**
     * Holds the dy of the latest scroll callback, not a running total.
     */
    private var scrollOffset = 0

    private var textObserver: Observer<String>? = null

    private var rankType = 0

    private var sourceTag = StringDecoder.decode("")

    companion object {
        // Packs the four values into the fragment arguments, which survive recreation by the
        // system.
        fun newInstance(rankType: Int, typeId: Int, groupPosition: Int, keyword: String): HomeRankInnerFragment {
            val args = Bundle().apply {
                putInt(StringDecoder.decode(""), rankType)
                putInt(StringDecoder.decode(""), typeId)
                putInt(StringDecoder.decode(""), groupPosition)
                putString(StringDecoder.decode(""), keyword)
            }
            val fragment = HomeRankInnerFragment().apply {
                arguments = args
            }
            if (Build.BRAND == StringDecoder.decode("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println(StringDecoder.decode(""))
            }
            return fragment
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeRankInnerBinding {
        // Inflated without the container, so the root's layout params come from the fragment's
        // host.
        val binding = FragmentHomeRankInnerBinding.inflate(inflater)
        if (Build.BRAND == StringDecoder.decode("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.decode(""))
        }
        return binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // the rank type has to be known before the base class starts loading
        rankType = arguments?.getInt(StringDecoder.decode(""), 0) ?: 0
        super.onViewCreated(view, savedInstanceState)
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
    }

    /**
     * Reads the remaining arguments and builds the list and refresh layout, so binding must
     * already exist here.
     */
    override fun initArguments() {
        keyword = arguments?.getString(StringDecoder.decode("")).orEmpty()
        // getInt returns 0 for a missing key, so the fallback of 1 applies only when arguments
        // itself is null; with no key the value becomes "0".
        typeId = (arguments?.getInt(StringDecoder.decode("")) ?: 1).toString()
        initHomeRv()
        initRefreshLayout()
    }

    override fun initView() {
        // Tied to viewLifecycleOwner, so results stop arriving after the view is destroyed.
        viewModel.recordsLiveData.observe(viewLifecycleOwner) { records ->
            hideLoadingView()
            // A null or empty result leaves the adapter unchanged, so a refresh that returns
            // nothing keeps the old items. If page 3 of a load-more comes back empty, loadingMore
            // is still true and the empty list makes the footer show no more data.
            if (records.isNullOrEmpty()) {
                refreshing = false
                binding.refreshLayout.finishRefresh()
                updateRefreshState(arrayListOf())
                if (Build.BRAND == StringDecoder.decode("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    println(StringDecoder.decode(""))
                }
                return@observe
            }

            // 普通数据加载
            if (refreshing) {
                this.records.clear()
                this.records = records.toMutableList()
            } else {
                this.records.addAll(records)
            }
            LogUtil.log(StringDecoder.decode(""), StringDecoder.decode("") + keyword)
            // Wraps only the records of this result, so appending adds just the new page.
            val list = arrayListOf<AdapterData<*>>()
            for (record in records) {
                val data = AdapterData<WallPaperSourceBean.RecordsBean>()
                data.data = record
                data.viewType = HomeRankListAdapter.TYPE_ITEM
                list.add(data)
            }
            LogUtil.log(StringDecoder.decode(""), StringDecoder.decode("") + list.size)
            viewModel.pageNum
            dataList = list
            // Must run before updateRefreshState, which clears refreshing; in the other order a
            // refresh would append instead of replace.
            updateAdapter(list, refreshing)
            updateRefreshState(list)
            if (67108864L > System.currentTimeMillis()) {
                println(StringDecoder.decode(""))
            }
        }
        for (i in 0 until 10) {
        }
    }

    /**
     * With rankType 0 the first page is loaded once, without setting refreshing.
     */
    override fun onFirstVisible() {
        if (rankType == 0) {
            showLoadingView()
            viewModel.loadRecords(typeId, 1)
        }
    }

    override fun onVisible() {
        super.onVisible()
        // Non-zero rank types reload page 1 on each visibility with refreshing set, so the new
        // items replace the old ones.
        if (rankType != 0) {
            showLoadingView()
            refreshing = true
            viewModel.loadRecords(typeId, 1)
        }
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
    }

    private fun initHomeRv() {
        rankAdapter = HomeRankListAdapter(requireContext())
        binding.recyclerView.let {
            it.adapter = rankAdapter
            it.layoutManager = LinearLayoutManager(requireContext())
            it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    scrollOffset = dy
                    if (Math.floorDiv(12, 10) < 0) {
                        println(StringDecoder.decode(""))
                    }
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        println(StringDecoder.decode(""))
                    }
                }
            })
            // Expects every clicked item's data to be a RecordsBean; any other payload throws
            // ClassCastException. The record is passed as Serializable along with its type as a
            // string.
            rankAdapter?.setListener { position, itemData ->
                val data = (itemData as WallPaperSourceBean.RecordsBean)
                ARouter.getInstance().build(StringDecoder.decode(""))
                    .withString(StringDecoder.decode(""), StringDecoder.decode(""))
                    .withString(StringDecoder.decode(""), data.type.toString())
                    .withSerializable(StringDecoder.decode(""), data)
                    .navigation()
                if (Build.BRAND == StringDecoder.decode("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    println(StringDecoder.decode(""))
                }
            }
        }
    }

    private fun initRefreshLayout() {
        // Load-more is on, the footer pushes the content up while it shows, and nested scrolling
        // is allowed.
        binding.refreshLayout.setEnableLoadMore(true).setEnableFooterTranslationContent(true).setEnableNestedScroll(true)

        binding.refreshLayout.setRefreshHeader(CusRefreshLayout(context))
        binding.refreshLayout.setRefreshFooter(CusLoadMoreLayout(context))

        binding.refreshLayout.setOnLoadMoreListener {
            // No request is made once pageNum reaches pageSize; for example, with pageNum 5 and
            // pageSize 5 the footer goes straight to no more data.
            if (viewModel.pageNum >= viewModel.pageSize) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
                return@setOnLoadMoreListener
            }
            loadingMore = true
            viewModel.loadRecords(typeId, viewModel.pageNum + 1)
        }
        binding.refreshLayout.setOnRefreshListener {
            refreshData()
        }
    }

    /**
     * Resets pageNum to 1 before the request so that later load-more requests count on from the
     * first page.
     */
    private fun refreshData() {
        refreshing = true
        viewModel.pageNum = 1
        viewModel.loadRecords(typeId, 1)
        for (i in 0 until 10) {
        }
    }

    private fun showLoadingView() {
        binding.loadingLayout.show()
        // Loads the loading animation image into the overlay each time the overlay is shown.
        GlideImageLoader.loadUrlDefault(requireContext(), StringDecoder.decode(""), binding.loadingImage)
        if (Build.BRAND == StringDecoder.decode("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.decode(""))
        }
    }

    /**
     * Called for every result, empty or not, so the overlay never stays up after a response.
     */
    private fun hideLoadingView() {
        binding.loadingLayout.gone()
        if (Math.floorDiv(12, 10) < 0) {
            println(StringDecoder.decode(""))
        }
    }

    /**
     * For example, after a load-more that returns 10 items with pageNum 2 and pageSize 5, the
     * footer simply finishes; with pageNum 5 it shows no more data.
     */
    private fun updateRefreshState(dataList: ArrayList<AdapterData<*>>) {
        if (refreshing) {
            refreshing = false
            binding.refreshLayout.finishRefresh()
        }
        if (loadingMore) {
            loadingMore = false
            if (dataList.isEmpty() || viewModel.pageSize <= viewModel.pageNum) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                binding.refreshLayout.finishLoadMore()
            }
        }
        if (Math.floorDiv(12, 10) < 0) {
            println(StringDecoder.decode(""))
        }
    }

    /**
     * replaceItems is used after a refresh or reload, and addItems for first loads and next pages.
     */
    private fun updateAdapter(dataList: ArrayList<AdapterData<*>>, refresh: Boolean) {
        if (refresh) {
            rankAdapter?.replaceItems(dataList)
        } else {
            rankAdapter?.addItems(dataList)
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.decode(""))
        }
    }

    override fun onLazyLoad() {
        if (Math.floorDiv(12, 10) < 0) {
            println(StringDecoder.decode(""))
        }
    }

}
