/*
 * Runs the network and device actions of one editor screen and passes their results to the UI
 * through LiveData. Each fetch or submit method builds an HttpRequest from a decoded endpoint and
 * decoded parameter keys, then runs it. Its IResponse callbacks post the body, a fallback bean or
 * null into one of six LiveData fields, which the screen reads through the getters. All updates
 * use postValue, so they can be made from any thread, and rapid updates may merge into the last
 * value before observers see them. The permission and album methods need the caller's
 * FragmentActivity, and the album save reports byte progress through the download LiveData.
 */
package com.quavafen.template.editor.viewmodel

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ToastUtils
import com.telravik.tool.network.response.IResponse
import com.quavafen.template.editor.bean.ConfigBean
import com.quavafen.template.editor.bean.FailedBean
import com.quavafen.template.editor.bean.PictureMaterialBean
import com.quavafen.template.editor.bean.ResultBean
import com.quavafen.template.editor.bean.VideoDownloadBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AlbumSaver
import unnamed.AppContextHolder
import unnamed.HttpRequest
import unnamed.LogUtil
import unnamed.PermissionRequester
import unnamed.StringDecoder
import unnamed.UrlBuilder

class ProcessViewModel : ViewModel() {
    /**
     * Holds the config list only when the server returns a non-empty list. A null body, an empty
     * or null list and a failed request all post null, so observers must treat null as no config.
     */
    private val configLiveData:MutableLiveData<List<ConfigBean.TypeToConfigDtoListDTO>>  = MutableLiveData()
    private val pictureLiveData:MutableLiveData<PictureMaterialBean?>  = MutableLiveData()
    /**
     * Shared by fetchResult and fetchResultWithParams, so when requests overlap, the last callback
     * to post decides what observers see. Failures differ by caller: fetchResult posts a
     * ResultBean with status -1, while fetchResultWithParams posts null.
     */
    private val resultLiveData: MutableLiveData<ResultBean?> = MutableLiveData()
    private val messageLiveData:MutableLiveData<String?>  = MutableLiveData()
    /**
     * Fed only by the album save progress callback, which builds a fresh VideoDownloadBean for
     * each update.
     */
    private val downloadLiveData:MutableLiveData<VideoDownloadBean?>  = MutableLiveData()
    private val pathLiveData:MutableLiveData<String?>  = MutableLiveData()
    /**
     * Asks for two permissions in one request. The caller's onResult receives only the overall
     * granted flag.
     */
    fun requestPermissions(activity: FragmentActivity, onResult: (Boolean) -> Unit) {
        val permissions = listOf(
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )
        PermissionRequester.with(activity)
            .permissions(permissions)
            .request { granted, grantedList, deniedList ->  handlePermissionResult(onResult, granted, grantedList, deniedList) }
    }

    private fun handlePermissionResult(onResult: (Boolean) -> Unit,
        granted: Boolean,
        grantedList: List<String>,
        deniedList: List<String>
    ) {
        // Only granted decides the outcome. grantedList and deniedList are not read, so a partial
        // grant is reported just as the requester's flag reports it.
        onResult.invoke(granted)
    }

    /**
     * pageIndex is sent as an Int while pageSize is passed through as a String, each under its own
     * decoded key.
     */
    fun fetchPictureMaterial(classifyId: String, pageIndex: Int, pageSize: String) {
        HttpRequest.create(UrlBuilder.build(StringDecoder.decode("")))
            .param(StringDecoder.decode(""), classifyId)
            .param(StringDecoder.decode(""), pageIndex)
            .param(StringDecoder.decode(""), pageSize)
            .execute(object : IResponse<PictureMaterialBean?> {
                override fun onSuccess(data: PictureMaterialBean?) {
                    pictureLiveData.postValue(data)
                }

                override fun onFailure(code: String?, msg: String?) {
                    // Kotlin's equals on a nullable String returns false for a null code, so only
                    // one specific failure code shows a toast. Every failure still posts null
                    // below.
                    if(code.equals(StringDecoder.decode(""))){
                        ToastUtils.showShort(StringDecoder.decode(""))
                    }
                    // Null marks a failed page for observers, the same as a successful call whose
                    // body is null.
                    pictureLiveData.postValue(null)
                }
            })
    }

    fun fetchConfig(category: String, subCategory: String) {
        HttpRequest.create(UrlBuilder.build(StringDecoder.decode("")))
            .param(StringDecoder.decode(""), category)
            .param(StringDecoder.decode(""), subCategory)
            .execute(object : IResponse<ConfigBean?> {
                override fun onSuccess(data: ConfigBean?) {
                    if(data == null) {
                        configLiveData.postValue(null)
                        return
                    }
                    // Example: a body with typeToConfigDtoList = [] posts null, the same as a
                    // network failure, so the UI cannot tell an empty config from an error.
                    if (data.typeToConfigDtoList.isNullOrEmpty()) {
                        configLiveData.postValue(null)
                    } else {
                        configLiveData.postValue(data.typeToConfigDtoList)
                    }
                }

                override fun onFailure(code: String?, msg: String?) {
                    configLiveData.postValue(null)
                }

            })
    }

    fun fetchResult(
        bgMusicItemId: Int,
        dubItemId: Int,
        generateType: Int,
        ratioItemId: Int,
        styleItemId: Int,
        text: String,
         styleMode: Boolean = true
    ) {
        // styleMode defaults to true, so callers that want the second request must pass false
        // explicitly. Both branches send the same six values in the same order and handle
        // responses the same way, but each builds its own decoded endpoint and keys.
        if(styleMode) {
            HttpRequest.create(UrlBuilder.build(StringDecoder.decode("")))
                .param(StringDecoder.decode(""), bgMusicItemId)
                .param(StringDecoder.decode(""), dubItemId)
                .param(StringDecoder.decode(""), generateType)
                .param(StringDecoder.decode(""), ratioItemId)
                .param(StringDecoder.decode(""), styleItemId)
                .param(StringDecoder.decode(""), text)
                .execute(object : IResponse<ResultBean?> {
                    override fun onSuccess(data: ResultBean?) {
                        LogUtil.log(StringDecoder.decode(""), StringDecoder.decode(""))
                        resultLiveData.postValue(data)
                    }

                    override fun onFailure(code: String?, msg: String?) {
                        // A status of -1 marks the failure while keeping the posted value
                        // non-null, so observers of this path must check status rather than null.
                        val resultBean = ResultBean();
                        resultBean.status = -1;
                        resultLiveData.postValue(resultBean)
                    }

                })
        }else{
            HttpRequest.create(UrlBuilder.build(StringDecoder.decode("")))
                .param(StringDecoder.decode(""), bgMusicItemId)
                .param(StringDecoder.decode(""), dubItemId)
                .param(StringDecoder.decode(""), generateType)
                .param(StringDecoder.decode(""), ratioItemId)
                .param(StringDecoder.decode(""), styleItemId)
                .param(StringDecoder.decode(""), text)
                .execute(object : IResponse<ResultBean?> {
                    override fun onSuccess(data: ResultBean?) {
                        LogUtil.log(StringDecoder.decode(""), StringDecoder.decode(""))
                        resultLiveData.postValue(data)
                    }

                    override fun onFailure(code: String?, msg: String?) {
                        val resultBean = ResultBean();
                        resultBean.status = -1;
                        resultLiveData.postValue(resultBean)
                    }

                })
        }
    }

    fun fetchResultWithParams(category: String, fictionTheme: String, fictionStyle: String, wordNumber: Int) {
        HttpRequest.create(UrlBuilder.build(StringDecoder.decode("")))
            .param(StringDecoder.decode(""), category)
            .param(StringDecoder.decode(""), fictionTheme)
            .param(StringDecoder.decode(""), fictionStyle)
            .param(StringDecoder.decode(""), wordNumber)
            .execute(object : IResponse<ResultBean?> {
                override fun onSuccess(data: ResultBean?) {
                    LogUtil.log(StringDecoder.decode(""), StringDecoder.decode(""))
                    resultLiveData.postValue(data)
                }

                override fun onFailure(code: String?, msg: String?) {
                    // Tries to show the server's message before posting null. The toast appears
                    // only if msg parses as FailedBean JSON.
                    showFailedToast(msg)
                    resultLiveData.postValue(null)
                }

            })
    }

    private fun showFailedToast(msg: String?) {
        // The failure message is a FailedBean JSON; unparsable messages are ignored
        try {
            // Any exception here, including a parse error or a null result, lands in the empty
            // catch, so the method neither shows a toast nor rethrows.
            val result = JSON.parseObject(msg, FailedBean::class.java)
            ToastUtils.showShort(result.msg)
        } catch (e: Exception) {

        }
    }

    /**
     * Each getter returns the mutable object itself, so callers can also post values into it.
     */
    fun getResultLiveData(): MutableLiveData<ResultBean?> {
        return resultLiveData
    }

    fun getPictureLiveData(): MutableLiveData<PictureMaterialBean?> {
        return pictureLiveData
    }

    fun getConfigLiveData(): MutableLiveData<List<ConfigBean.TypeToConfigDtoListDTO>>{
        return configLiveData
    }

    fun getDownloadLiveData(): MutableLiveData<VideoDownloadBean?> {
        return downloadLiveData
    }

    fun getPathLiveData(): MutableLiveData<String?> {
        return pathLiveData
    }

    fun getMessageLiveData(): MutableLiveData<String?> {
        return messageLiveData
    }

    fun submitCode(themeName: String) {
        HttpRequest.create(UrlBuilder.build(StringDecoder.decode("")))
            .param(StringDecoder.decode(""), themeName)
            .execute(object : IResponse<String> {
                // The response body is ignored. Success always posts the same decoded constant to
                // pathLiveData and failure posts null, so observers can tell the two apart only by
                // null.
                override fun onSuccess(data: String?) {
                    pathLiveData.postValue(StringDecoder.decode(""))
                    LogUtil.log(StringDecoder.decode(""), StringDecoder.decode(""))
                }

                override fun onFailure(code: String?, msg: String?) {
                    // Shows the raw failure message using the context from AppContextHolder.
                    // Unlike showFailedToast, it does not parse msg as JSON first.
                    Toast.makeText(AppContextHolder.getInstance().context, msg, Toast.LENGTH_SHORT).show()
                    pathLiveData.postValue(null)
                }

            })
    }

    fun submitPath(wordingId:String){
        HttpRequest.create(UrlBuilder.build(StringDecoder.decode("")))
            .param(StringDecoder.decode(""), wordingId)
            .execute(object : IResponse<String?> {
                override fun onSuccess(data: String?) {
                    LogUtil.log(StringDecoder.decode(""), StringDecoder.decode(""))
                   // Success posts a fixed decoded string to messageLiveData whatever the body
                   // holds, and failure posts null.
                   messageLiveData.postValue(StringDecoder.decode(""))
                }

                override fun onFailure(code: String?, msg: String?) {
                    Toast.makeText(AppContextHolder.getInstance().context, msg, Toast.LENGTH_SHORT).show()
                    messageLiveData.postValue(null)
                }

            })
    }

    fun downloadVideoInAlbum(activity: FragmentActivity, path: String) {
        // Runs AlbumSaver.save on the IO dispatcher within viewModelScope, so the launched
        // coroutine is cancelled when the ViewModel is cleared. Progress goes out through
        // postValue, which is valid from the IO thread.
        viewModelScope.launch(Dispatchers.IO){
            AlbumSaver.save(activity, path, object : AlbumSaver.Callback {
                override fun onSuccess(path: String?) {
                    ToastUtils.showShort(StringDecoder.decode(""))
                }

                override fun onFailure(err: String?) {
                    ToastUtils.showShort(StringDecoder.decode(""))
                }

                override fun onDownloadProgress(downloadedBytes: Long, totalBytes: Long) {
                    // Example: with 5,000 of 20,000 bytes saved, observers receive downloadedBytes
                    // = 5000 and totalBytes = 20000 and can show 25%. Rapid posts may merge, so
                    // observers may see only the latest pair.
                    val videoDownLoadBean = VideoDownloadBean()
                    videoDownLoadBean.downloadedBytes = downloadedBytes
                    videoDownLoadBean.totalBytes = totalBytes
                    getDownloadLiveData().postValue(videoDownLoadBean)
                }
            })
        }
    }
}
