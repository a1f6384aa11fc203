package com.quavafen.template.editor.viewmodel

import android.text.TextUtils
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.telravik.tool.network.response.IResponse
import com.quavafen.template.editor.bean.VdeioDowBean
import com.quavafen.template.editor.bean.VdeioWenBean
import com.quavafen.template.editor.oss.OssManager
import unnamed.AppContextHolder
import unnamed.HttpRequest
import unnamed.StringDecoder
import unnamed.UrlBuilder

class CopyExtractionViewModel : ViewModel() {

    private val wenLiveData: MutableLiveData<VdeioWenBean> =
        MutableLiveData<VdeioWenBean>()

    fun getWenLiveData(): MutableLiveData<VdeioWenBean> {
        return wenLiveData
    }

    private val dowLiveData: MutableLiveData<VdeioDowBean> =
        MutableLiveData<VdeioDowBean>()

    fun getDowLiveData(): MutableLiveData<VdeioDowBean> {
        return dowLiveData
    }


    fun requestExtraction(type: Int, text: String, name: String) {

        HttpRequest.create(UrlBuilder.build(StringDecoder.decode("")))
            .param(StringDecoder.decode(""), type)
            .param(StringDecoder.decode(""), text)
            .param(StringDecoder.decode(""), name)
            .execute(object : IResponse<VdeioWenBean?> {
                override fun onSuccess(data: VdeioWenBean?) {
                    wenLiveData.postValue(data)
                }


                override fun onFailure(errorCode: String?, errorMsg: String?) {

                    val obj = try { JSON.parse(errorMsg) } catch (e: Exception) { null }
                    val msg = if (obj is JSONObject) {
                        obj.get(StringDecoder.decode("")) as? String ?: ""
                    } else {
                        ""
                    }
                    Toast.makeText(AppContextHolder.getInstance().getContext(), msg, Toast.LENGTH_SHORT).show()
                    wenLiveData.postValue(null)
                }
            })
    }


    fun downloadFromOss(url: String) {
        val uploadCallback: OssManager.VideoUploadCallback =
            object : OssManager.VideoUploadCallback {
                override fun onProgress(currentSize: Long, totalSize: Long) {
                    val dow = VdeioDowBean()
                    if (!TextUtils.isEmpty(currentSize.toString() + "")
                        || !TextUtils.isEmpty(totalSize.toString() + "")
                    ) {
                        dow.setTotalSize(totalSize)
                        dow.setCurrentSize(currentSize)
                        dowLiveData.postValue(dow)
                    }
                }

                override fun onUploaded(videoUrl: String) {
                    val dow = VdeioDowBean()
                    if (!TextUtils.isEmpty(videoUrl)) {
                        dow.setImageOssUrl(videoUrl)
                        dowLiveData.postValue(dow)
                    }
                }
            }
        OssManager.uploadVideo(url, uploadCallback)
    }
}
