/*
 * Shows one category's cases from HomeLableMoneyBean.getList in a vertical list, with pull to
 * refresh and no load-more. The category id goes into the fragment arguments in newInstance and is
 * read back in initArguments. loadCases rebuilds the whole list on first visibility and again on
 * every refresh. A tap routes to the case screen with the case as the moneyBean extra.
 */
package com.quavafen.template.editor.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.quavafen.template.databinding.FragmentDramaHomeInnerBinding
import com.quavafen.template.editor.adapter.DramaHomeListAdapter
import com.quavafen.template.editor.bean.AdapterData
import com.quavafen.template.editor.bean.HomeLableMoneyBean
import com.tools.base.fragment.LazyAbstractFragment

/**
 * 首页 every category but the rank list: the category's money-making cases; a tap opens the case
 * (MakeMoneyCaseActivity).
 */
class DramaHomeInnerFragment : LazyAbstractFragment<FragmentDramaHomeInnerBinding>() {

    /**
     * Null until initView runs; loadCases uses safe calls, so a load before then adds nothing.
     */
    private var listAdapter: DramaHomeListAdapter? = null

    private var categoryId = 0

    companion object {
        /**
         * Only categoryId is stored; type, position and name are accepted but not kept.
         */
        fun newInstance(categoryId: Int, type: Int, position: Int, name: String): DramaHomeInnerFragment {
            val fragment = DramaHomeInnerFragment()
            fragment.arguments = Bundle().apply { putInt("categoryId", categoryId) }
            return fragment
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDramaHomeInnerBinding {
        return FragmentDramaHomeInnerBinding.inflate(inflater)
    }

    override fun initArguments() {
        // Bundle.getInt already gives 0 for a missing key. The ?: 0 covers a fragment made without
        // arguments, which then loads category "0".
        categoryId = arguments?.getInt("categoryId") ?: 0
    }

    override fun initView() {
        listAdapter = DramaHomeListAdapter(requireContext())
        // The cast throws ClassCastException if the adapter ever hands back a
        // non-HomeLableMoneyBean item.
        listAdapter?.setItemClickListener { _, item ->
            ARouter.getInstance().build("/process/MakeMoneyCaseActivity")
                .withSerializable("moneyBean", item as HomeLableMoneyBean)
                .navigation()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = listAdapter
        // Every call to loadCases loads the whole category, so there is no next page to fetch.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener { loadCases() }
    }

    /**
     * The first load happens here, not in onLazyLoad, which is left empty.
     */
    override fun onFirstVisible() {
        loadCases()
    }

    private fun loadCases() {
        val list = arrayListOf<AdapterData<*>>()
        // The id is passed as text, so category 12 is looked up as "12".
        for (bean in HomeLableMoneyBean.getList(requireContext(), categoryId.toString())) {
            val data = AdapterData<HomeLableMoneyBean>()
            data.data = bean
            // Every row gets the money view type, whatever its bean holds.
            data.viewType = DramaHomeListAdapter.VIEW_TYPE_MONEY
            list.add(data)
        }
        listAdapter?.updateItems(list)
        // The list is built on the calling thread before this runs, so the refresh spinner stops
        // right after the rows are handed over.
        binding.refreshLayout.finishRefresh()
    }

    override fun onLazyLoad() {
    }
}
