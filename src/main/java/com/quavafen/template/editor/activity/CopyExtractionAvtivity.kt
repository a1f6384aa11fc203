/*
 * Uploads a video for a routed task, shows the upload progress, and lets a member ask for
 * extraction with one of three tools picked from a horizontal list. initData builds the tool list,
 * starts a spinning loading icon, starts the upload, and observes two view-model streams. When the
 * upload stream delivers a non-empty image URL, the URL is stored, videoReady is set and loadCover
 * shows the thumbnail. The extract button needs membership and videoReady before it sends the
 * picked tool index and that URL. The text stream's status then decides whether the screen closes.
 */
package com.quavafen.template.editor.activity

import android.animation.ObjectAnimator
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.activity.viewModels
import androidx.core.net.toUri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.telravik.tool.base.activity.AbstractActivity
import com.quavafen.template.R
import com.quavafen.template.databinding.ActivityCopyExtractionAvtivityBinding
import com.quavafen.template.editor.adapter.ToolsSelectAdapter
import com.quavafen.template.editor.oss.OssManager
import com.quavafen.template.editor.viewmodel.CopyExtractionViewModel
import com.tools.base.utils.ext.click
import unnamed.EventTracker
import com.bumptech.glide.Glide
import unnamed.StatusBarHelper
import unnamed.MemberManager
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import unnamed.StringDecoder
import unnamed.VideoLoader

@Route(path = "/process/CopyExtractionAvtivity")
class CopyExtractionAvtivity : AbstractActivity<ActivityCopyExtractionAvtivityBinding>() {

    /**
     * Scoped to this activity by viewModels(); its upload and text live data drive every state
     * change on this screen.
     */
    private val viewModel: CopyExtractionViewModel by viewModels()
    /**
     * Filled with three labels in initData; the index of the tapped label becomes position.
     */
    private val toolNames: ArrayList<String> = ArrayList()
    /**
     * Becomes true only when the upload reports a non-empty image URL; until then the extract
     * button only shows a toast.
     */
    var videoReady = false
    /**
     * Last whole percent shown, so the progress views change only when the percent changes.
     */
    private var progress = 0
    private var imageUrl: String = ""
    /**
     * Index of the tool picked through ToolSelectCallback; it stays 0, the first entry, until the
     * user taps a tool.
     */
    private var position = 0

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityCopyExtractionAvtivityBinding {
        return ActivityCopyExtractionAvtivityBinding.inflate(layoutInflater)
    }

    override fun initData() {
        toolNames.add(StringDecoder.decode(""))
        toolNames.add(StringDecoder.decode(""))
        toolNames.add(StringDecoder.decode(""))
        val adapter = ToolsSelectAdapter(toolNames)
        binding.rvTools.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvTools.adapter = adapter
        adapter.setListener(ToolSelectCallback(adapter, this))
        // Spins the loading icon from 0 to 360 degrees once per second without end; the linear
        // interpolator keeps the speed constant.
        val animator: ObjectAnimator = ObjectAnimator.ofFloat(binding.ivLoading, StringDecoder.decode(""), 0f, 360f)
        animator.duration = 1000
        animator.repeatCount = ObjectAnimator.INFINITE
        animator.interpolator = LinearInterpolator()
        // Cancels the endless animator on destroy so it stops driving the view of a finished
        // activity.
        lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) animator.cancel() })

        // Handles upload events the same way as the upload observer below: a non-empty URL
        // finishes the upload, otherwise the sizes become a percent.
        object : OssManager.VideoUploadCallback {
            override fun onUploaded(imageUrl: String) {
                if (!TextUtils.isEmpty(imageUrl)) {
                    this@CopyExtractionAvtivity.imageUrl = imageUrl
                    animator.end()
                    videoReady = true
                    loadCover()
                } else {
                    videoReady = false
                    ToastUtils.showShort(StringDecoder.decode(""))
                }
            }

            override fun onProgress(currentSize: Long, totalSize: Long) {
                if (currentSize == totalSize) {
                    binding.progressBar.progress = 100
                } else if (currentSize < totalSize) {
                    // Multiplies before dividing, in Long, so integer division keeps the percent:
                    // 3,500,000 of 10,000,000 bytes gives 350,000,000 / 10,000,000 = 35.
                    var progressCount = (currentSize * 100 / totalSize).toInt()
                    if (progress != progressCount) {
                        binding.progressBar.progress = progressCount
                        progress = progressCount
                        binding.tvProgress.text = StringDecoder.decode("") + progressCount + "%"
                    }
                } else {
                    ToastUtils.showShort(StringDecoder.decode(""))
                }
            }

        }
        // Starts the spinner and asks the view model to upload the routed task.
        if (taskId != null) {
            animator.start()
            viewModel.uploadToOss(taskId)
        }
        viewModel.getUploadLiveData().observe(this) {
            Log.i(StringDecoder.decode(""), StringDecoder.decode("") + it?.imageOssUrl)
            Log.i(StringDecoder.decode(""), StringDecoder.decode("") + it?.totalSize)
            Log.i(StringDecoder.decode(""), StringDecoder.decode("") + it?.currentSize)
            // A non-empty URL means the upload has finished, and this check comes before any size
            // check.
            if (!TextUtils.isEmpty(it?.imageOssUrl)) {
                imageUrl = it?.imageOssUrl.toString()
                animator.end()
                videoReady = true
                loadCover()
            } else {
                if (it?.totalSize == it?.currentSize) {
                    binding.progressBar.progress = 100
                } else if (it?.currentSize!! < it?.totalSize!!) {
                    var progressCount = (it?.currentSize!! * 100 / it?.totalSize!!).toInt()
                    if (progress != progressCount) {
                        binding.progressBar.progress = progressCount
                        progress = progressCount
                        binding.tvProgress.text = StringDecoder.decode("") + progressCount + "%"
                    }
                } else {
                    ToastUtils.showShort(StringDecoder.decode(""))
                }
            }
        }
        viewModel.getTextLiveData().observe(this) {
            if (it != null) {
                // Statuses 1 and 2 show a toast, record an event and close the screen. Status 3
                // only shows a toast. Other statuses do nothing.
                when (it.status) {
                    1, 2 -> {
                        ToastUtils.showShort(StringDecoder.decode(""))
                        EventTracker.track(
                            StringDecoder.decode(""),
                            StringDecoder.decode("")
                        )
                        finish()
                    }
                    3 -> {
                        ToastUtils.showShort(StringDecoder.decode(""))
                    }
                }
            }
        }
    }

    override fun initView() {
        StatusBarHelper.setup(this, false)
        binding.ivBack.setOnClickListener { finish() }
        // Each tap observes the member info; members get a toast, others are sent to the member
        // page.
        binding.btnMember.setOnClickListener {
            MemberManager.getMemberInfoLiveData().observe(this) {
                if (it.isMember()) {
                    ToastUtils.showShort(StringDecoder.decode(""))
                } else {
                    MemberManager.openMemberPage(this, StringDecoder.decode(""))
                }
            }
        }
        binding.btnExtract.click {
            // Membership is checked first, so non-members go to the member page without the
            // readiness check.
            if (MemberManager.getMemberInfo().isMember()) {
                if (!videoReady) {
                    ToastUtils.showShort(StringDecoder.decode(""))
                    return@click
                }
                // Sends the picked tool index, a fixed string and the uploaded image URL.
                viewModel.requestExtraction(position, StringDecoder.decode(""), imageUrl)
            } else {
                MemberManager.openMemberPage(this, StringDecoder.decode(""))
            }
        }
    }

    /**
     * Replaces the spinner with the success image, hides the progress views, sets the status text,
     * and loads a thumbnail taken from sourceUrl into the cover with 50-pixel rounded corners.
     */
    fun loadCover() {
        binding.ivLoading.background =
            resources.getDrawable(R.mipmap.vedio_load_success)
        binding.progressBar.visibility = View.GONE
        binding.tvProgress.visibility = View.GONE
        binding.tvStatus.text = StringDecoder.decode("")
        Glide.with(this).load(VideoLoader.getThumbnail(sourceUrl.toUri(), this))
            .transform(GranularRoundedCorners(50.0f, 50.0f, 50.0f, 50.0f))
            .into(binding.ivCover)
    }

    @Autowired
    @JvmField
    var sourceUrl: String = ""

    @Autowired
    @JvmField
    var taskId: String = ""

    /**
     * A nested class, not an inner one, so it holds the activity as a field. On each pick it
     * redraws the whole list and stores the index.
     */
    class ToolSelectCallback(val adapter: ToolsSelectAdapter, val activity: CopyExtractionAvtivity) : ToolsSelectAdapter.OnSelectListener {
        override fun onSelect(position: Int) {
            adapter?.notifyDataSetChanged()
            activity.position = position
        }
    }
}
