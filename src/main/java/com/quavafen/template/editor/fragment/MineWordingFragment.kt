/*
 * Plugs MineWordingViewModel's paging into MineRecordsFragment with a single-column list of
 * TYPE_WORDING rows. The paging properties are getters over the view model, read on every call, so
 * the base class sees each new pageNo and totalPage as soon as the view model updates them.
 * Finished records open through openDone.
 */
package com.quavafen.template.editor.fragment

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.quavafen.template.editor.adapter.MineListAdapter
import com.quavafen.template.editor.bean.GenerateRecordBean.GenerateRecordDtoListDTO
import com.quavafen.template.editor.viewmodel.MineWordingViewModel
import unnamed.StringDecoder

/**
 * 我的文案: the generated scripts, one a row, from the server page by page (pull to refresh, load more).
 */
class MineWordingFragment : MineRecordsFragment() {
    companion object {
        fun newInstance(id: Int, type: Int, position: Int, name: String): MineWordingFragment =
            withArguments(MineWordingFragment(), id, type, position, name)
    }

    /**
     * Created per fragment by viewModels(), so loaded pages are kept across configuration changes.
     */
    private val viewModel: MineWordingViewModel by viewModels()

    override val pageNo get() = viewModel.pageNo
    override val totalPage get() = viewModel.totalPage
    override val records get() = viewModel.records
    override val itemViewType = MineListAdapter.TYPE_WORDING

    /**
     * The view model's records emission, not a return value, carries the page back to the base
     * class.
     */
    override fun loadRecords(ownerId: String, pageNo: Int) = viewModel.loadRecords(ownerId, pageNo)

    override fun createLayoutManager() = LinearLayoutManager(requireContext())

    // done: to its text
    override fun openDone(d: GenerateRecordDtoListDTO) {
        // Passes the record's requestId, genResult and category as string extras plus one fixed
        // string extra; a null field travels as a null string.
        ARouter.getInstance().build(StringDecoder.decode(""))
            .withString(StringDecoder.decode(""), d.requestId)
            .withString(StringDecoder.decode(""), d.genResult)
            .withString(StringDecoder.decode(""), d.category)
            .withString(StringDecoder.decode(""), StringDecoder.decode(""))
            .navigation()
    }
}
