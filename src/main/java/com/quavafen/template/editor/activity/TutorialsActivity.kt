/*
 * Shows a vertical list of tutorials built from TutorialsBean.getList and hands a tapped
 * tutorial's video link to an app that can view video. AbstractActivity inflates the binding and
 * then calls initView, which sets up the status bar and back button, before initData, which builds
 * the adapter and the list.
 */
package com.quavafen.template.editor.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavafen.template.databinding.ActivityTutorialsBinding
import com.quavafen.template.editor.adapter.TutorialsAdapter
import com.quavafen.template.editor.bean.TutorialsBean
import com.telravik.tool.base.activity.AbstractActivity
import unnamed.StatusBarHelper

/**
 * 教程列表: each tutorial's cover and name; a tap plays its video.
 */
class TutorialsActivity : AbstractActivity<ActivityTutorialsBinding>() {

    companion object {
        @JvmStatic
        fun launch(context: Context) {
            context.startActivity(Intent(context, TutorialsActivity::class.java))
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityTutorialsBinding {
        return ActivityTutorialsBinding.inflate(inflater)
    }

    override fun initView() {
        StatusBarHelper.setup(this, false)
        // Back simply closes this screen; nothing is returned to the caller.
        binding.ivBack.setOnClickListener { finish() }
    }

    override fun initData() {
        val adapter = TutorialsAdapter(TutorialsBean.getList(this))
        adapter.setOnItemClickListener { _, _, position ->
            val videoLink = adapter.getDatas()[position].getVideoLink()
            startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(videoLink), "video/*"))
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
    }
}
