/*
 * Reads records for a key through WallPaperSourceBean.RecordsBean.getList with the app context,
 * and posts the whole list to recordsLiveData.
 */
package com.quavafen.template.editor.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quavafen.template.editor.bean.WallPaperSourceBean
import unnamed.AppContextHolder

class DramaHomeInnerViewModel: ViewModel() {
    var pageNum = 1
    var pageSize = 1
    val recordsLiveData = MutableLiveData<List<WallPaperSourceBean.RecordsBean>>()

    /**
     * Only pageNum is stored. Each call posts whatever getList returns for the key.
     */
    fun loadRecords(key:String, pageNum: Int = 1, pageSize: Int = 20){
        val list = WallPaperSourceBean.RecordsBean.getList(AppContextHolder.getInstance().getContext(), key)
        this.pageNum = pageNum
        recordsLiveData.postValue(list)
    }
}
