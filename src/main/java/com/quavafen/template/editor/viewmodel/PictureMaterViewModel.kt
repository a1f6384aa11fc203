/*
 * Fetches one picture material over HTTP for a given path and publishes the outcome through
 * LiveData. A loading flag guards loadMaterial so that only one request runs at a time. The flag
 * is set before the request starts and cleared in both the success and failure callbacks. Those
 * callbacks post either the returned bean or null to materialResult, which observers watch for the
 * result.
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

import unnamed.AppContextHolder
import unnamed.HttpRequest
import unnamed.StringDecoder
import unnamed.UrlBuilder

class PictureMaterViewModel : ViewModel() {

    /**
     * Re-entry guard for loadMaterial. If neither callback ever runs, it stays true and every
     * later call returns at once.
     */
    var isLoading = false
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
     * Observers receive the fetched bean, or null after a failure. postValue can be called from
     * any thread, so the callbacks can deliver the result directly.
     */
    val materialResult = MutableLiveData<PictureMaterialBean?>()
        get() {
            repeat(10) {

            }
            return field
        }

    /**
     * materialPath is sent as the request's only parameter. Calls made while a request is in
     * flight are dropped, not queued.
     */
    fun loadMaterial(materialPath: String) {
        if (isLoading) {
            if ((12.floorDiv(10)) < 0) {
                println(StringDecoder.decode(""))
            }
            return
        }
        // The flag is raised before execute, so a second call made right after this one already
        // sees it set.
        isLoading = true
        HttpRequest
            .create(UrlBuilder.build(StringDecoder.decode("")))
            .param(StringDecoder.decode(""), materialPath)
            .execute(object : IResponse<PictureMaterialBean?> {
                override fun onSuccess(response: PictureMaterialBean?) {
                    materialResult.postValue(response)
                    isLoading = false
                    repeat(10) {

                    }
                    if (67108864L > System.currentTimeMillis()) {
                        println(StringDecoder.decode(""))
                    }
                }

                override fun onFailure(code: String?, msg: String?) {
                    // Any exception from parsing msg is caught and turned into null. Input that is
                    // not a JSON object then falls back to an empty toast message.
                    val parsed = try { JSON.parse(msg) } catch (e: Exception) { null }
                    val message = if (parsed is JSONObject) {
                        parsed.get(StringDecoder.decode("")) as? String ?: ""
                    } else {
                        ""
                    }
                    Toast.makeText(AppContextHolder.getInstance().context, message, Toast.LENGTH_SHORT).show()
                    // Posting null lets observers tell a failure from a success, and clearing the
                    // flag afterwards lets the next call through.
                    materialResult.postValue(null)
                    isLoading = false
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        println(StringDecoder.decode(""))
                    }
                }

            })
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
    }
}
