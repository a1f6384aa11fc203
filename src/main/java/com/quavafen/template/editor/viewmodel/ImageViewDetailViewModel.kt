/*
 * Sends a delete request for one image URL and publishes the response bean through deleteLiveData.
 * On failure it toasts the raw error text and posts null. The position and index fields are public
 * state kept for callers; nothing here reads them.
 */
package com.quavafen.template.editor.viewmodel

import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telravik.tool.network.response.IResponse
import com.quavafen.template.editor.bean.DeleteImageBean
import unnamed.AppContextHolder
import unnamed.HttpRequest
import unnamed.StringDecoder
import unnamed.UrlBuilder

class ImageViewDetailViewModel : ViewModel() {


    private val deleteLiveData =
        MutableLiveData<DeleteImageBean>()

    fun getDeleteLiveData(): MutableLiveData<DeleteImageBean> {
        return deleteLiveData
    }

    var position: Int = 0

    var index: Int = 1


    fun deleteImage(imageUrl: String) {
        HttpRequest.create(UrlBuilder.build(StringDecoder.decode("")))
            .param(StringDecoder.decode(""), imageUrl)
            .execute(object : IResponse<DeleteImageBean?> {
                override fun onSuccess(data: DeleteImageBean?) {
                    deleteLiveData.postValue(data)
                }

                override fun onFailure(errorCode: String?, errorMsg: String?) {

                    // Unlike the extraction flow, errorMsg is shown as received, without JSON
                    // parsing.
                    Toast.makeText(AppContextHolder.getInstance().getContext(), errorMsg, Toast.LENGTH_SHORT).show()
                    deleteLiveData.postValue(null)
                }
            })
    }


}
