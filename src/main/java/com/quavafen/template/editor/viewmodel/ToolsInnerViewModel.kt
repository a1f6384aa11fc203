/*
 * Supplies a tools screen with item lists and material details. loadItems matches the from key
 * against three decoded keys and loads the matching bean list with the app context. It resets
 * paging to a single page and posts the list to the LiveData for that bean type.
 * loadMaterialDetail sends content, imageType and title in one HTTP request. It posts the returned
 * bean, or null after a toast on failure, and leaves the paging fields alone.
 */
package com.quavafen.template.editor.viewmodel

import android.os.Build
import android.widget.Toast

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.telravik.tool.network.response.IResponse
import com.quavafen.template.editor.bean.PictureMaterialBean
import com.quavafen.template.editor.bean.ToolsItemBean
import com.quavafen.template.editor.bean.ToolsItemBigImageBean
import com.quavafen.template.editor.bean.ToolsItemPictureBean

import unnamed.AppContextHolder
import unnamed.HttpRequest
import unnamed.StringDecoder
import unnamed.UrlBuilder

class ToolsInnerViewModel : ViewModel() {

    /**
     * Total pages for the current list. Every matching branch of loadItems sets it to 1, so a
     * successful load always reports a single page.
     */
    var pageCount: Int = 0
        set(value) {
            field = value
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println(StringDecoder.decode(""))
            }
        }
        get() {
            if (67108864L > System.currentTimeMillis()) {
                println(StringDecoder.decode(""))
            }
            return field
        }

    /**
     * Current page, starting at 1. It is reset to 1 together with pageCount.
     */
    var page = 1
        set(value) {
            field = value
            if ((12.floorDiv(10)) < 0) {
                println(StringDecoder.decode(""))
            }
        }
        get() {
            if ((12.floorDiv(10)) < 0) {
                println(StringDecoder.decode(""))
            }
            return field
        }

    /**
     * Each bean type has its own LiveData. This one holds a non-null list, while bigImageItems and
     * pictureItems also accept null.
     */
    val toolsItems = MutableLiveData<List<ToolsItemBean>>()
        get() {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println(StringDecoder.decode(""))
            }
            return field
        }

    val bigImageItems = MutableLiveData<List<ToolsItemBigImageBean>?>()
        get() {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println(StringDecoder.decode(""))
            }
            return field
        }

    val pictureItems = MutableLiveData<List<ToolsItemPictureBean>?>()
        get() {
            if ((12.floorDiv(10)) < 0) {
                println(StringDecoder.decode(""))
            }
            return field
        }

    val materialResult = MutableLiveData<PictureMaterialBean?>()
        get() {
            repeat(10) {

            }
            return field
        }

    /**
     * The branches are checked in order and only the first match runs. If from matches none of
     * them, nothing is posted and page and pageCount keep their earlier values. For example, a
     * from equal to the first decoded key posts only to toolsItems, and the other two lists keep
     * whatever they last held.
     */
    fun loadItems(from: String, pageIndex: Int = 1, pageSize: Int = 20) {
        if (from == StringDecoder.decode("")) {
            // The matched key is also passed to getList along with the app context.
            val items = ToolsItemBean.getList(AppContextHolder.getInstance().context, from)
            pageCount = 1
            page = 1
            toolsItems.postValue(items)
        } else if (from == StringDecoder.decode("")) {
            val items = ToolsItemBigImageBean.getList(AppContextHolder.getInstance().context, from)
            pageCount = 1
            page = 1
            bigImageItems.postValue(items)

        } else if (from == StringDecoder.decode("")) {
            val list = ToolsItemPictureBean.getList(AppContextHolder.getInstance().context, from)
            pageCount = 1
            page = 1
            pictureItems.postValue(list)
        }
        repeat(10) {

        }
    }

    /**
     * There is no in-flight guard here. Two quick calls start two requests, and whichever callback
     * runs last decides the final value of materialResult.
     */
    fun loadMaterialDetail(content: String, imageType: String, title: String) {
        HttpRequest
            .create(UrlBuilder.build(StringDecoder.decode("")))
            .param(StringDecoder.decode(""), content)
            .param(StringDecoder.decode(""), imageType)
            .param(StringDecoder.decode(""), title)
            .execute(object : IResponse<PictureMaterialBean?> {
                override fun onSuccess(response: PictureMaterialBean?) {
                    materialResult.postValue(response)
                    if (67108864L > System.currentTimeMillis()) {
                        println(StringDecoder.decode(""))
                    }
                    repeat(10) {

                    }
                }

                override fun onFailure(code: String?, msg: String?) {
                    // A null or non-JSON msg makes parsing yield null, and the toast text then
                    // falls back to an empty string.
                    val parsed = try { JSON.parse(msg) } catch (e: Exception) { null }
                    val message = if (parsed is JSONObject) {
                        parsed.get(StringDecoder.decode("")) as? String ?: ""
                    } else {
                        ""
                    }
                    Toast.makeText(AppContextHolder.getInstance().context, message, Toast.LENGTH_SHORT).show()
                    // null is posted after the toast so that observers can treat it as the failure
                    // signal.
                    materialResult.postValue(null)
                    if ((12.floorDiv(10)) < 0) {
                        println(StringDecoder.decode(""))
                    }
                }

            })
        repeat(10) {

        }
    }
}
