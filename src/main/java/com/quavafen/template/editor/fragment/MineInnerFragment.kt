package com.quavafen.template.editor.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.quavafen.template.databinding.FragmentDramaHomeInnerBinding
import com.quavafen.template.editor.adapter.MineListAdapter
import com.quavafen.template.editor.bean.AdapterData
import com.quavafen.template.editor.bean.GenerateRecordBean.GenerateRecordDtoListDTO
import com.quavafen.template.editor.viewmodel.MineInnerViewModel
import com.tools.base.fragment.LazyAbstractFragment
import com.tools.base.utils.ext.gone
import com.tools.base.utils.ext.show
import com.tools.base.view.CusLoadMoreLayout
import com.tools.base.view.CusRefreshLayout
import unnamed.StringDecoder

/**
 * 我的视频: the generated videos, two a row, from the server page by page (pull to refresh, load more).
 */
class MineInnerFragment : LazyAbstractFragment<FragmentDramaHomeInnerBinding>() {
    companion object {
        fun newInstance(id: Int, type: Int, position: Int, name: String): MineInnerFragment {
            val bundle = Bundle()
            bundle.putInt(StringDecoder.decode(""), id)
            bundle.putInt(StringDecoder.decode(""), type)
            bundle.putInt(StringDecoder.decode(""), position)
            bundle.putString(StringDecoder.decode(""), name)
            val fragment = MineInnerFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private val viewModel: MineInnerViewModel by viewModels()

    private var adapter: MineListAdapter? = null

    private var refreshing = false

    private var ownerId = ""

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDramaHomeInnerBinding =
        FragmentDramaHomeInnerBinding.inflate(inflater)

    override fun initArguments() {
        ownerId = arguments?.getString(StringDecoder.decode("")) ?: ""
    }

    override fun initView() {
        adapter = MineListAdapter(requireContext())
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recyclerView.adapter = adapter
        adapter?.setClickListener { _, data -> openRecord(data as GenerateRecordDtoListDTO) }
        binding.refreshLayout.setRefreshHeader(CusRefreshLayout(context))
        binding.refreshLayout.setRefreshFooter(CusLoadMoreLayout(context))
        binding.refreshLayout.setOnRefreshListener { refreshData() }
        binding.refreshLayout.setOnLoadMoreListener {
            if (viewModel.pageNo >= viewModel.totalPage) {
                it.finishLoadMoreWithNoMoreData()
            } else {
                viewModel.loadRecords(ownerId, viewModel.pageNo + 1)
            }
        }
        viewModel.records.observe(viewLifecycleOwner) { onRecordsLoaded(it) }
    }

    override fun onLazyLoad() {
        refreshData()
    }

    private fun refreshData() {
        refreshing = true
        viewModel.loadRecords(ownerId, 1)
    }

    private fun onRecordsLoaded(list: List<GenerateRecordDtoListDTO?>?) {
        binding.loadingLayout.gone()
        val items = ArrayList<AdapterData<*>>()
        list?.filterNotNull()?.forEach {
            val adapterData = AdapterData<GenerateRecordDtoListDTO>()
            adapterData.setData(it)
            adapterData.viewType = MineListAdapter.TYPE_NORMAL
            items.add(adapterData)
        }
        if (refreshing) {
            refreshing = false
            adapter?.setItems(items)
            if (items.isEmpty()) binding.emptyLayout.show() else binding.emptyLayout.gone()
            binding.refreshLayout.finishRefresh()
        } else {
            adapter?.addItems(items)
            if (items.isEmpty() || viewModel.pageNo >= viewModel.totalPage) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                binding.refreshLayout.finishLoadMore()
            }
        }
    }

    // 1: still being made; 2: done, to its player; otherwise failed, to the error page
    private fun openRecord(d: GenerateRecordDtoListDTO) {
        when (d.status) {
            1 -> ToastUtils.showShort(StringDecoder.decode(""))
            2 -> ARouter.getInstance().build(StringDecoder.decode(""))
                .withString(StringDecoder.decode(""), d.requestId)
                .withString(StringDecoder.decode(""), StringDecoder.decode(""))
                .withString(StringDecoder.decode(""), d.type)
                .navigation()
            else -> ARouter.getInstance().build(StringDecoder.decode(""))
                .withString(StringDecoder.decode(""), d.requestId)
                .withString(StringDecoder.decode(""), StringDecoder.decode(""))
                .navigation()
        }
    }
}
