/*
 * Sends a video-text extraction request and uploads local videos to OSS, publishing each outcome
 * through its own LiveData. A successful request posts its response bean to textLiveData. A failed
 * request shows a toast built from a JSON error body, then posts null. Upload progress and the
 * finished URL each post a new VideoUploadBean to uploadLiveData. postValue lets every callback
 * publish from any thread.
 */
package com.quavafen.template.editor.viewmodel

import android.text.TextUtils
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.telravik.tool.network.response.IResponse
import com.quavafen.template.editor.bean.VideoTextBean
import com.quavafen.template.editor.bean.VideoUploadBean
import com.quavafen.template.editor.oss.OssManager
import unnamed.AppContextHolder
import unnamed.HttpRequest
import unnamed.StringDecoder
import unnamed.UrlBuilder

class CopyExtractionViewModel : ViewModel() {

    /**
     * Holds the latest extraction result, or null after a failed request.
     */
    private val textLiveData: MutableLiveData<VideoTextBean> =
        MutableLiveData<VideoTextBean>()

    fun getTextLiveData(): MutableLiveData<VideoTextBean> {
        return textLiveData
    }

    private val uploadLiveData: MutableLiveData<VideoUploadBean> =
        MutableLiveData<VideoUploadBean>()

    fun getUploadLiveData(): MutableLiveData<VideoUploadBean> {
        return uploadLiveData
    }


    /**
     * The three inputs are sent as request parameters, and the outcome reaches observers only
     * through textLiveData.
     */
    fun requestExtraction(type: Int, text: String, videoUrl: String) {

        HttpRequest.create(UrlBuilder.build(StringDecoder.decode("")))
            .param(StringDecoder.decode(""), type)
            .param(StringDecoder.decode(""), text)
            .param(StringDecoder.decode(""), videoUrl)
            .execute(object : IResponse<VideoTextBean?> {
                override fun onSuccess(data: VideoTextBean?) {
                    textLiveData.postValue(data)
                }


                override fun onFailure(errorCode: String?, errorMsg: String?) {

                    // errorMsg may be absent or not JSON. Any parse exception becomes null, so the
                    // toast falls back to an empty message instead of crashing.
                    val obj = try { JSON.parse(errorMsg) } catch (e: Exception) { null }
                    // Only a JSON object is searched, and a missing or non-string field gives "".
                    // For example, errorMsg "timeout" fails to parse, so msg is "".
                    val msg = if (obj is JSONObject) {
                        obj.get(StringDecoder.decode("")) as? String ?: ""
                    } else {
                        ""
                    }
                    Toast.makeText(AppContextHolder.getInstance().getContext(), msg, Toast.LENGTH_SHORT).show()
                    // Observers must treat null as "request finished without data".
                    textLiveData.postValue(null)
                }
            })
    }


    /**
     * Only hands the path to OssManager; nothing is posted until its callback fires.
     */
    fun uploadToOss(videoPath: String) {
        val uploadCallback: OssManager.VideoUploadCallback =
            object : OssManager.VideoUploadCallback {
                override fun onProgress(currentSize: Long, totalSize: Long) {
                    // A fresh bean per update keeps already-posted values from being changed
                    // later. A progress bean carries only the two sizes.
                    val upload = VideoUploadBean()
                    if (!TextUtils.isEmpty(currentSize.toString() + "")
                        || !TextUtils.isEmpty(totalSize.toString() + "")
                    ) {
                        upload.setTotalSize(totalSize)
                        upload.setCurrentSize(currentSize)
                        uploadLiveData.postValue(upload)
                    }
                }

                // An empty URL posts nothing, so observers get no completion value in that case.
                override fun onUploaded(videoUrl: String) {
                    val upload = VideoUploadBean()
                    if (!TextUtils.isEmpty(videoUrl)) {
                        upload.setImageOssUrl(videoUrl)
                        uploadLiveData.postValue(upload)
                    }
                }
            }
        OssManager.uploadVideo(videoPath, uploadCallback)
    }
}
