/*
 * Requests one page of generate records and exposes the result as LiveData, guarded by a loading
 * flag so only one request runs at a time. loadRecords sets the flag and sends the page number.
 * The callback copies the server's page counts, posts the list or null, and clears the flag on
 * every path. A failure shows the server message as a toast and posts null.
 */
package com.quavafen.template.editor.viewmodel

import android.os.Build
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telravik.tool.network.response.IResponse
import com.quavafen.template.editor.bean.GenerateRecordBean
import unnamed.AppContextHolder
import unnamed.HttpRequest
import unnamed.StringDecoder
import unnamed.UrlBuilder

class MineWordingViewModel : ViewModel() {
    /**
     * Updated from each non-null response's page number, not from the argument of loadRecords.
     */
    var pageNo = 1
        get() {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""))
            }
            return field
        }
        set(value) {
            field = value
            for (i in 0 until 10) {}
        }

    var totalPage = 0
        get() {
            for (i in 0 until 10) {}
            return field
        }
        set(value) {
            field = value
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println(StringDecoder.decode(""))
            }
        }
    /**
     * Guards loadRecords. It stays true only between sending a request and running its success or
     * failure callback.
     */
    var loading = false
        get() {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println(StringDecoder.decode(""))
            }
            return field
        }
        set(value) {
            field = value
            if (Build.BRAND == StringDecoder.decode("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""))
            }
        }

    /**
     * Unlike the other record view models, the list type here has non-null elements. Null for the
     * whole list means no response, an empty or missing list, or a failed request.
     */
    public val records: MutableLiveData<List<GenerateRecordBean.GenerateRecordDtoListDTO>?> = MutableLiveData()
        get() {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""))
            }
            return field
        }

    /**
     * Returns immediately if a request is already pending. The dropped call's page number is not
     * remembered.
     */
    public fun loadRecords(uid: String, pageNo: Int = 1, pageSize: Int = 20) {
        if (loading) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""))
            }
            return
        }
        // Must be set before execute so any later call made while waiting is rejected by the check
        // above.
        loading = true
        HttpRequest.create(UrlBuilder.build(StringDecoder.decode("")))
            .param(StringDecoder.decode(""), pageNo)
            .execute(object : IResponse<GenerateRecordBean?> {
                public override fun onSuccess(result: GenerateRecordBean?) {
                    if (result == null) {
                        records.postValue(null)
                        loading = false
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println(StringDecoder.decode(""))
                        }
                        return
                    }
                    // Page counts are read through getter methods on this bean. The values are
                    // stored before the list check, so they change even for an empty page.
                    totalPage = result.getTotalPage()
                    this@MineWordingViewModel.pageNo = result.getPageNo()
                    // The list getter is called separately for the null check, the empty check and
                    // the assignment below. A list of size 0 goes to the else branch and posts
                    // null.
                    if (result.getGenerateRecordDtoList() != null && !result.getGenerateRecordDtoList()
                            .isEmpty()
                    ) {
                        val list: List<GenerateRecordBean.GenerateRecordDtoListDTO> =
                            result.getGenerateRecordDtoList()
                        records.postValue(list)
                    } else {
                        records.postValue(null)
                    }
                    // Reset after posting, on the same path as the result, so the guard covers the
                    // whole callback.
                    loading = false
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println(StringDecoder.decode(""))
                    }
                }

                override fun onFailure(code: String?, msg: String?) {
                    Toast.makeText(AppContextHolder.getInstance().context, msg, Toast.LENGTH_SHORT).show()
                    records.postValue(null)
                    // Cleared on failure too; otherwise every later loadRecords call would return
                    // early.
                    loading = false
                    for (i in 0 until 10) {}
                }
            })
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""))
        }
    }
}
