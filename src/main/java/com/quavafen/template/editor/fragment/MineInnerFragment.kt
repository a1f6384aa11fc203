/*
 * Supplies MineRecordsFragment with MineInnerViewModel's paging state and records, a two-column
 * grid and TYPE_NORMAL rows. pageNo, totalPage and records are getters that read the view model on
 * every call, so the base class always sees the current values. Finished records open through
 * openDone with their own id and type.
 */
package com.quavafen.template.editor.fragment

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.quavafen.template.editor.adapter.MineListAdapter
import com.quavafen.template.editor.bean.GenerateRecordBean.GenerateRecordDtoListDTO
import com.quavafen.template.editor.viewmodel.MineInnerViewModel
import unnamed.StringDecoder

/**
 * 我的视频: the generated videos, two a row, from the server page by page (pull to refresh, load more).
 */
class MineInnerFragment : MineRecordsFragment() {
    companion object {
        fun newInstance(id: Int, type: Int, position: Int, name: String): MineInnerFragment =
            withArguments(MineInnerFragment(), id, type, position, name)
    }

    /**
     * Scoped to this fragment by viewModels(), so loaded pages survive configuration changes but
     * not the fragment's removal.
     */
    private val viewModel: MineInnerViewModel by viewModels()

    override val pageNo get() = viewModel.pageNo
    override val totalPage get() = viewModel.totalPage
    override val records get() = viewModel.records
    override val itemViewType = MineListAdapter.TYPE_NORMAL

    /**
     * Delegates straight to the view model, whose records emission drives
     * MineRecordsFragment.onRecordsLoaded.
     */
    override fun loadRecords(ownerId: String, pageNo: Int) = viewModel.loadRecords(ownerId, pageNo)

    override fun createLayoutManager() = GridLayoutManager(requireContext(), 2)

    // done: to its player
    override fun openDone(d: GenerateRecordDtoListDTO) {
        // Sends the record's requestId and type as string extras along with one fixed string
        // extra; a null field travels as a null string.
        ARouter.getInstance().build(StringDecoder.decode(""))
            .withString(StringDecoder.decode(""), d.requestId)
            .withString(StringDecoder.decode(""), StringDecoder.decode(""))
            .withString(StringDecoder.decode(""), d.type)
            .navigation()
    }
}
