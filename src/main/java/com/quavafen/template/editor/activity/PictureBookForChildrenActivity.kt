/*
 * initView wires the back button and a three-column grid. initData subscribes to
 * viewModel.bookList before calling loadBookList, and each emitted list is shown through a fresh
 * PictureBookListAdapter that replaces the previous one. start launches this screen with an
 * explicit Intent and no extras.
 */
package com.quavafen.template.editor.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.quavafen.template.databinding.ActivityPictureBookForChildrenBinding
import com.quavafen.template.editor.adapter.PictureBookListAdapter
import com.quavafen.template.editor.bean.PictureBookListBean
import com.quavafen.template.editor.viewmodel.PictureBookViewModel
import com.telravik.tool.base.activity.AbstractActivity
import unnamed.StatusBarHelper

/** 儿童绘本: the picture books to choose from (PictureBookViewModel's book list); a tap picks one and goes on to the picture-book configuration. */
@Route(path = "/process/PictureBookForChildrenActivity")
class PictureBookForChildrenActivity : AbstractActivity<ActivityPictureBookForChildrenBinding>() {

    /**
     * Created lazily on first access and scoped to this activity, so it outlives configuration
     * changes of the activity.
     */
    private val viewModel by viewModels<PictureBookViewModel>()

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, PictureBookForChildrenActivity::class.java))
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityPictureBookForChildrenBinding {
        return ActivityPictureBookForChildrenBinding.inflate(inflater)
    }

    override fun initView() {
        StatusBarHelper.setup(this, false)
        binding.backButton.setOnClickListener { finish() }
        // Three columns, so seven books lay out as rows of 3, 3 and 1.
        binding.bookList.layoutManager = GridLayoutManager(this, 3)
    }

    override fun initData() {
        // A null emission is shown as an empty grid through orEmpty. Each emission rebuilds the
        // adapter rather than updating the old one.
        viewModel.bookList.observe(this) { books ->
            val adapter = PictureBookListAdapter(books.orEmpty())
            adapter.setListener(object : PictureBookListAdapter.OnItemActionListener {
                override fun onPictureSelected(position: Int, list: List<PictureBookListBean.ListDTO>, bean: PictureBookListBean) {
                    adapter.notifyDataSetChanged()
                    PictureBookConfigActivity.start(this@PictureBookForChildrenActivity)
                }

                override fun onItemRefresh(position: Int, bean: PictureBookListBean) {
                }
            })
            binding.bookList.adapter = adapter
        }
        viewModel.loadBookList()
    }
}
