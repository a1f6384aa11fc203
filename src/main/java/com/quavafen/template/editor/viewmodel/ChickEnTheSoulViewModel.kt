/*
 * ViewModel that holds three LiveData values. Two of them are filled by network requests and one
 * by a list built locally. requestResult and checkSuccess each build a URL, attach parameters and
 * run an HttpRequest. On success the response bean is posted to its LiveData. On failure a short
 * toast shows the server message and the LiveData keeps its old value. loadChickenList builds its
 * list synchronously on the caller's thread using the application context.
 */
package com.quavafen.template.editor.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.blankj.utilcode.util.ToastUtils
import com.telravik.tool.network.response.IResponse
import com.quavafen.template.editor.bean.CheckSuccessBean
import com.quavafen.template.editor.bean.ChickenTheSoulBean
import com.quavafen.template.editor.bean.ResultBean

import unnamed.HttpRequest
import unnamed.AppContextHolder
import unnamed.StringDecoder
import unnamed.UrlBuilder

class ChickEnTheSoulViewModel : ViewModel() {
    /**
     * Set only by loadChickenList.
     */
    val chickenList = MutableLiveData<List<ChickenTheSoulBean>>()
    /**
     * Set only when a checkSuccess request succeeds.
     */
    val checkResult = MutableLiveData<CheckSuccessBean>()
    /**
     * Set only when a requestResult request succeeds.
     */
    val resultData = MutableLiveData<ResultBean>()

    fun requestResult(
        bgMusicItemId: Int,
        dubItemId: Int,
        type: String,
        text: String
    ) {
        // The four values are sent as request parameters in the order the method receives them.
        val url = UrlBuilder.build(StringDecoder.decode(""))
        HttpRequest.create(url)
            .param(StringDecoder.decode(""), bgMusicItemId)
            .param(StringDecoder.decode(""), dubItemId)
            .param(StringDecoder.decode(""), type)
            .param(StringDecoder.decode(""), text)
            .execute(object : IResponse<ResultBean> {
                override fun onSuccess(response: ResultBean?) {
                    // postValue can be called from a background thread. If several values are
                    // posted before the main thread runs, observers see only the last one.
                    resultData.postValue(response!!)
                }

                override fun onFailure(code: String?, message: String?) {
                    ToastUtils.showShort(message)
                }
            })
    }

    fun checkSuccess(sign: String) {
        val url = UrlBuilder.build(StringDecoder.decode(""))
        HttpRequest.create(url).param(StringDecoder.decode(""), sign)
            .execute(object : IResponse<CheckSuccessBean> {
                override fun onSuccess(response: CheckSuccessBean?) {
                    checkResult.postValue(response!!)
                }

                override fun onFailure(code: String?, message: String?) {
                    ToastUtils.showShort(message)
                }
            })
    }

    fun loadChickenList(source: String) {
        // The context comes from AppContextHolder, not from an activity, so the list does not
        // depend on any screen's lifetime.
        val context = AppContextHolder.getInstance().getContext()
        val list = ChickenTheSoulBean.getList(context, source)
        chickenList.postValue(list)
    }
}
