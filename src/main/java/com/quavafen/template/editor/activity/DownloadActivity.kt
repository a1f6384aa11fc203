/*
 * Shows a download progress dialog for a URL injected through ARouter. The download starts as soon
 * as the view is set up, and listener callbacks move the progress bar and percentage text.
 * Success, failure and the cancel button each go through finishWithMessage, which shows a short
 * toast and closes the activity on the UI thread. Cancelling also tells FileDownloader to stop
 * before closing.
 */
package com.quavafen.template.editor.activity

import android.util.Log
import android.view.LayoutInflater
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.telravik.tool.base.activity.AbstractActivity
import com.quavafen.template.databinding.DialogDownloadBinding
import kotlin.jvm.JvmField
import unnamed.FileDownloader
import unnamed.StringDecoder

/**
 * 文件下载进度对话框
 */
@Route(path = "/process/DownloadActivity")
class DownloadActivity : AbstractActivity<DialogDownloadBinding>() {

    /**
     * Filled by DownloadActivity$$ARouter$$Autowired from intent extras; it keeps its initial
     * value if nothing is injected.
     */
    @Autowired
    @JvmField
    var downloadUrl = ""

    private fun updateProgress(progress: Int) {
        // Switches to the UI thread, so this can be called from any thread, including the download
        // listener's.
        ThreadUtils.runOnUiThread {
            binding.progressBar.progress = progress
            binding.progressText.text = "${StringDecoder.decode("")}$progress%"
        }
    }

    private fun finishWithMessage(message: String) {
        ThreadUtils.runOnUiThread {
            ToastUtils.showShort(message)
            finish()
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): DialogDownloadBinding {
        return DialogDownloadBinding.inflate(inflater)
    }

    override fun initView() {
        FileDownloader.download(this, downloadUrl, object: FileDownloader.DownloadListener {
            override fun onDownloadSuccess(path: String?) {
                finishWithMessage(StringDecoder.decode(""))
            }

            override fun onDownloadFailed(path: String?) {
                finishWithMessage(StringDecoder.decode(""))
            }

            override fun onDownloadProgress(downloadedBytes: Long, totalBytes: Long) {
                Log.i(StringDecoder.decode(""), StringDecoder.decode("") + downloadedBytes)
                Log.i(StringDecoder.decode(""), StringDecoder.decode("") + totalBytes)
                // Converts the byte counts to a percentage, e.g. 512 of 2048 bytes gives 0.25 *
                // 100 = 25. Float division keeps partial progress from truncating to 0. A
                // totalBytes of 0 yields NaN or infinity, which toInt turns into 0 or
                // Int.MAX_VALUE.
                val progress = (downloadedBytes.toFloat()/totalBytes.toFloat() *100).toInt()
                updateProgress(progress)
            }
        })

        binding.cancelButton.setOnClickListener {
            // Cancels the transfer in FileDownloader before the activity is closed.
            FileDownloader.cancelDownload()
            finishWithMessage(StringDecoder.decode(""))
        }
    }

    override fun initData() {}
}
