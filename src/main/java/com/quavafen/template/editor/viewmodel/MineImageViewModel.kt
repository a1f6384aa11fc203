/*
 * Fetches one page of generate records from the server and exposes it to observers through
 * LiveData. loadRecords sends the request, and its response callback copies the server's page
 * numbers into pageNo and totalPage and then posts either the record list or null to records.
 * Nothing prevents overlapping requests, so each call issues a new request and the last callback
 * to run decides the stored values.
 */
package com.quavafen.template.editor.viewmodel

import android.os.Build
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telravik.tool.network.response.IResponse
import com.quavafen.template.editor.bean.MineImageBean
import unnamed.AppContextHolder
import unnamed.HttpRequest
import unnamed.StringDecoder
import unnamed.UrlBuilder

class MineImageViewModel : ViewModel() {
    /**
     * Starts at 1 and is later overwritten by the page number in each non-null response, not by
     * the argument passed to loadRecords.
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
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""))
            }
        }

    var totalPage = 0
        get() {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""))
            }
            return field
        }
        set(value) {
            field = value
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println(StringDecoder.decode(""))
            }
        }

    /**
     * Gets null in three cases: a null response, a missing or empty record list, and a failed
     * request. Observers cannot tell an empty page from an error by this value alone. Values are
     * set with postValue, so if several are posted before the main thread runs, only the last is
     * delivered.
     */
    val records: MutableLiveData<List<MineImageBean.GenerateRecordDtoListDTO?>?> =
        MutableLiveData()
        get() {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""))
            }
            return field
        }

    /**
     * Only the pageNo argument is attached to the request. The paging fields are changed by the
     * response, not by this call.
     */
    fun loadRecords(uid: String, pageNo: Int = 1, pageSize: Int = 20) {
        HttpRequest.create(UrlBuilder.build(StringDecoder.decode("")))
            .param(StringDecoder.decode(""), pageNo)
            .execute(object : IResponse<MineImageBean?> {
                public override fun onSuccess(result: MineImageBean?) {
                    if (result == null) {
                        records.postValue(null)
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println(StringDecoder.decode(""))
                        }
                        return
                    }
                    // A response with totalPage 7 and pageNo 3 leaves these fields at 7 and 3 even
                    // when its list is empty and records is posted null.
                    this@MineImageViewModel.totalPage = result.totalPage
                    // The parameter pageNo hides the property inside loadRecords, so the qualified
                    // receiver is what stores the server's value in the field.
                    this@MineImageViewModel.pageNo = result.pageNo
                    if (result.generateRecordDtoList != null
                        && !result.generateRecordDtoList.isEmpty()
                    ) {
                        val list: List<MineImageBean.GenerateRecordDtoListDTO> =
                            result.generateRecordDtoList
                        records.postValue(list)
                    } else {
                        records.postValue(null)
                    }
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println(StringDecoder.decode(""))
                    }
                }

                override fun onFailure(code: String?, msg: String?) {
                    // The server's message is shown as a short toast using the application
                    // context. Records then gets null, the same value an empty page produces.
                    Toast.makeText(AppContextHolder.getInstance().context, msg, Toast.LENGTH_SHORT).show()
                    records.postValue(null)
                    if (Build.BRAND == StringDecoder.decode("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println(StringDecoder.decode(""))
                    }
                }
            })
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""))
        }
    }
}
