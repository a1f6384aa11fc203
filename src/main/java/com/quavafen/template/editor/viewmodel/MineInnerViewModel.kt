/*
 * Loads one page of generate records and publishes it through LiveData, with a loading flag that
 * drops new requests while one is in flight. loadRecords sets the flag, sends the page number, and
 * the callback clears it on every outcome. A non-null response first updates pageNo and totalPage
 * and then posts the record list, or null when the list is missing or empty. A failure shows the
 * server message and posts null.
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

class MineInnerViewModel : ViewModel() {
    /**
     * Holds the page number last reported by the server, not the page last requested. It starts at
     * 1 before any response.
     */
    var pageNo = 1
        get() {
            if (Build.BRAND == StringDecoder.decode("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""))
            }
            return field
        }
        set(value) {
            field = value
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""))
            }
        }
    var totalPage = 0
        get() {
            if (Build.BRAND == StringDecoder.decode("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""))
            }
            return field
        }
        set(value) {
            field = value
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""))
            }
        }
    /**
     * True from the moment a request is sent until its callback runs. Each callback path resets
     * it: null result, normal result and failure.
     */
    var loading = false
        get() {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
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
     * Null means a null response, an empty or missing list, or a failure. The list's elements are
     * typed nullable, so observers must handle null entries.
     */
    val records: MutableLiveData<List<GenerateRecordBean.GenerateRecordDtoListDTO?>?> =
        MutableLiveData()
        get() {
            for (i in 0 until 10) {}
            return field
        }

    fun loadRecords(uid: String, pageNo: Int = 1, pageSize: Int = 20) {
        // A second call while a request is pending returns at once and is not queued. If two pages
        // are requested back to back, only the first is fetched.
        if (loading) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""))
            }
            return
        }
        // Set before the request is built, so a call made before the callback arrives sees the
        // guard.
        loading = true
        HttpRequest.create(
            UrlBuilder.build(
                StringDecoder.decode("")
            )
        )
            .param(StringDecoder.decode(""), pageNo)
            .execute(object : IResponse<GenerateRecordBean?> {
                override fun onSuccess(result: GenerateRecordBean?) {
                    if (result == null) {
                        records.postValue(null)
                        loading = false
                        for (i in 0 until 10) {}
                        return
                    }
                    totalPage = result.totalPage
                    // Qualified because the pageNo parameter shadows the property. totalPage on
                    // the line above needs no qualifier because nothing shadows it.
                    this@MineInnerViewModel.pageNo = result.pageNo
                    if (result.generateRecordDtoList != null
                        && !result.generateRecordDtoList.isEmpty()
                    ) {
                        val list: List<GenerateRecordBean.GenerateRecordDtoListDTO?>? =
                            result.generateRecordDtoList
                        records.postValue(list)
                    } else {
                        records.postValue(null)
                    }
                    // Cleared only after records has been posted, so a new request cannot start
                    // before this page's value is queued.
                    loading = false
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println(StringDecoder.decode(""))
                    }
                }

                override fun onFailure(code: String?, msg: String?) {
                    Toast.makeText(AppContextHolder.getInstance().context, msg, Toast.LENGTH_SHORT).show()
                    records.postValue(null)
                    // Without this reset, a failed request would leave the guard set and block all
                    // later calls.
                    loading = false
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println(StringDecoder.decode(""))
                    }
                }
            })
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""))
        }
    }
}
