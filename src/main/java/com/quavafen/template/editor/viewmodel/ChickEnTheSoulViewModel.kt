package com.quavafen.template.editor.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.blankj.utilcode.util.ToastUtils
import com.telravik.tool.network.response.IResponse
import com.quavafen.template.editor.bean.CheckSuccessBean
import com.quavafen.template.editor.bean.ChickenTheSoulBean
import com.quavafen.template.editor.bean.ResultBean

import unnamed.HttpRequest
import unnamed.LocalDataStore
import unnamed.StringDecoder
import unnamed.UrlBuilder

class ChickEnTheSoulViewModel : ViewModel() {
    val chickenList = MutableLiveData<List<ChickenTheSoulBean>>()
    val checkResult = MutableLiveData<CheckSuccessBean>()
    val resultData = MutableLiveData<ResultBean>()

    fun requestResult(
        level: Int,
        taskType: Int,
        taskReleaseId: String,
        sign: String
    ) {
        val url = UrlBuilder.build(StringDecoder.decode(""))
        HttpRequest.create(url)
            .param(StringDecoder.decode(""), level)
            .param(StringDecoder.decode(""), taskType)
            .param(StringDecoder.decode(""), taskReleaseId)
            .param(StringDecoder.decode(""), sign)
            .execute(object : IResponse<ResultBean> {
                override fun onSuccess(response: ResultBean?) {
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
        val json = LocalDataStore.getInstance().getData()
        val list = ChickenTheSoulBean.getList(json, source)
        chickenList.postValue(list)
    }
}
