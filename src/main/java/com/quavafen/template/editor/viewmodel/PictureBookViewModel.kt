/*
 * Holds LiveData for three separate picture book features: a text check request, a streamed
 * session, and a locally built book list. checkBook and openSession start asynchronous work whose
 * callbacks post into checkResult and messages. loadBookList fills bookList synchronously on the
 * calling thread. No state is shared between the three paths, so they can be called in any order.
 */
package com.quavafen.template.editor.viewmodel

import android.os.Build
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ToastUtils
import com.telravik.tool.network.response.IResponse
import com.quavafen.template.editor.bean.CheckSuccessBean
import com.quavafen.template.editor.bean.PictureBookListBean
import unnamed.AppContextHolder
import unnamed.HttpRequest
import unnamed.PictureBookStream
import unnamed.StringDecoder
import unnamed.UrlBuilder

class PictureBookViewModel : ViewModel() {
    /**
     * Filled only by loadBookList from the list that PictureBookListBean.getList builds with the
     * application context.
     */
    val bookList: MutableLiveData<List<PictureBookListBean>?> = MutableLiveData()
        get() {
            if (Build.BRAND == StringDecoder.decode("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""))
            }
            return field
        }
    /**
     * Receives every stream event as a string, followed by one closing value when the stream ends.
     * Because postValue keeps only the latest pending value, events that arrive faster than the
     * main thread runs can be skipped by observers.
     */
    val messages: MutableLiveData<String> = MutableLiveData()
        get() {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""))
            }
            return field
        }
    /**
     * Gets whatever the check response holds, including null. A failed check leaves the previous
     * value in place.
     */
    val checkResult: MutableLiveData<CheckSuccessBean?> = MutableLiveData()
        get() {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println(StringDecoder.decode(""))
            }
            return field
        }

    /**
     * Sends the text as the single request parameter and reports the outcome only through
     * checkResult or a toast.
     */
    fun checkBook(text: String) {
        HttpRequest.create(
            UrlBuilder.build(
                StringDecoder.decode("")
            )
        )
            .param(StringDecoder.decode(""), text)
            .execute(object : IResponse<CheckSuccessBean?> {
                override fun onSuccess(result: CheckSuccessBean?) {
                    checkResult.postValue(result)
                    for (i in 0 until 10) {}
                }

                override fun onFailure(code: String?, msg: String?) {
                    // On failure only a short toast is shown. checkResult is not posted, so
                    // observers get no signal for the error.
                    ToastUtils.showShort(msg, *arrayOf<Any>())
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println(StringDecoder.decode(""))
                    }
                }
            })
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""))
        }
    }

    /**
     * Hands the session id, prompt and image URL to PictureBookStream. The callback runs once per
     * event and then once on close.
     */
    fun openSession(sessionId: String, prompt: String, imageUrl: String) {
        PictureBookStream.requestPictureBook(sessionId, prompt, imageUrl, object :
            PictureBookStream.StreamCallback {
            override fun onEvent(data: String) {
                // Each event string is posted unchanged, with no buffering or parsing.
                messages.postValue(data)
                for (i in 0 until 10) {}
            }

            override fun onClosed() {
                // Posts a fixed decoded value after the last event, so observers can detect the
                // end of the stream from messages alone.
                messages.postValue(StringDecoder.decode(""))
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println(StringDecoder.decode(""))
                }
            }
        })
        for (i in 0 until 10) {}
    }

    fun loadBookList() {
        // Built from local data with the application context rather than a network call, and
        // posted as a fresh list on each call.
        val list: ArrayList<PictureBookListBean> = PictureBookListBean.getList(
            AppContextHolder.getInstance().context
        )
        bookList.postValue(list)
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""))
        }
    }
}
