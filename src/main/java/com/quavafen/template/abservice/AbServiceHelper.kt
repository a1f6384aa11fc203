/*
 * Resolves an A/B value for a business code from a config list cached in AppPrefs, and fetches the
 * list from the server when it is absent or expired. The cache path of getAbValue and its fetch
 * path both end in pickAbValue, which gives the caller one string, empty when nothing matches.
 * fetchAbConfig races the HTTP response against a five-second timeout on the shared main-thread
 * handler. A non-empty response also rewrites the cached list and its expiry.
 */
package com.quavafen.template.abservice

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.telravik.tool.network.response.IResponse
import unnamed.HttpRequest
import unnamed.LogUtil
import unnamed.AppPrefs
import unnamed.StringDecoder
import unnamed.UrlBuilder

object AbServiceHelper {
    val TAG = StringDecoder.decode("" )

    /**
     * 28,800,000 ms, so a list saved at time t is served from cache until t plus this amount.
     */
    private val cacheDurationMillis = 8 * 60 * 60 * 1000L // 8小时，单位毫秒
    private val expireTimeKey = StringDecoder.decode("" )
    private val listCacheKey = StringDecoder.decode("" )

    /**
     * Every fetch shares this handler, so timeouts run on the main thread and clearing its
     * messages affects all of them.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * 读取缓存的ab配置，读取不到或已过期时从服务器拉取
     */
    fun getAbValue(businessCode: Int,onAbValueReturn: (String) -> Unit){
        var abJSON = AppPrefs.getString(listCacheKey,"")
        // The cache is used only when the list is non-empty and the timestamp has not expired;
        // otherwise the server is asked.
        if(!TextUtils.isEmpty(abJSON) && isCacheValid()){
            LogUtil.log(TAG,"${StringDecoder.decode("" )}$abJSON" )
            try {
                var list = ArrayList(JSON.parseArray(abJSON, AbConfigBean::class.java))
                pickAbValue(list,businessCode,onAbValueReturn)
            }catch (e: Exception){
                pickAbValue(ArrayList(),businessCode,onAbValueReturn)
            }

        }else{
            fetchAbConfig { list ->
                pickAbValue(list,businessCode,onAbValueReturn)
                for (i in 0..9) {
                }
            }
        }
        if(67108864L > System.currentTimeMillis()){
            println(StringDecoder.decode(""))
        }
    }

    /**
     * Takes the first entry with a matching code and reads abValue from its configData JSON. A
     * parse error still stops the loop, and either no match or an error gives an empty string.
     */
    private fun pickAbValue(list: ArrayList<AbConfigBean>, code: Int, callback: (String) -> Unit){
        var result = ""
        for (config in list){
            if (config.getCode() == code){
                try {
                    result = JSON.parseObject(config.getConfigData(), ConfigData::class.java).abValue
                }catch (e: Exception){

                }
                break
            }
        }
        callback(result)
        if(Build.BRAND.equals(StringDecoder.decode("" )) && System.currentTimeMillis() < Build.VERSION.SDK_INT){
            println(StringDecoder.decode(""))
        }
    }



    /**
     * 从服务器拉取最新的ab配置
     */
    fun fetchAbConfig(callback: ((ArrayList<AbConfigBean>) -> Unit)?) {
        System.currentTimeMillis()
        var answered = false // 超时与服务器应答只回调一次
        // Only the first of the server answer and the timeout reaches the callback; a null
        // callback stays null.
        val once: ((ArrayList<AbConfigBean>) -> Unit)? = callback?.let { { list -> if (!answered) { answered = true; it(list) } } }
        var base = UrlBuilder.build(StringDecoder.decode(""))
        HttpRequest.create(base).execute(AbConfigListCallback(once))
        // 设置一个5秒的超时任务
        getMainHandler().removeCallbacksAndMessages(null) // 首先移除已经设置的回调
        getMainHandler().postDelayed({
            onTimeout(once)
        }, 5000) // 延迟5秒后执行
        if(Build.BRAND.equals(StringDecoder.decode("" )) && System.currentTimeMillis() < Build.VERSION.SDK_INT){
            println(StringDecoder.decode(""))
        }
    }

    private fun onTimeout(callback: ((ArrayList<AbConfigBean>) -> Unit)?) {
        LogUtil.log(TAG, StringDecoder.decode("" ))
        callback?.invoke(ArrayList())
        if(67108864L > System.currentTimeMillis()){
            println(StringDecoder.decode(""))
        }
    }

    private class AbConfigListCallback(private val callback: ((ArrayList<AbConfigBean>) -> Unit)?) :
        IResponse<ArrayList<AbConfigBean>> {
        override fun onSuccess(data: ArrayList<AbConfigBean>?) {
            handleConfigList(data)
            if(Math.floorDiv(12,10) < 0) {
                println(StringDecoder.decode(""))
            }
        }

        override fun onFailure(errCode: String?, errMsg: String?) {
            getMainHandler().removeCallbacksAndMessages(null)
            LogUtil.log(StringDecoder.decode("" ), "${StringDecoder.decode("" )}$errCode${StringDecoder.decode("" )}$errMsg")
            callback?.invoke(ArrayList())
            if(67108864L > System.currentTimeMillis()){
                println(StringDecoder.decode(""))
            }
        }

       fun handleConfigList(listData: ArrayList<AbConfigBean>?) {
            LogUtil.log(
                StringDecoder.decode("" ), "${StringDecoder.decode("" )}$listData"
            )
            getMainHandler().removeCallbacksAndMessages(null)
            // Null or empty data keeps the existing cache and expiry.
            if (listData == null || listData.isEmpty()){
                callback?.invoke(ArrayList())
            } else {
               // The list and its expiry are written together, so isCacheValid and the cached JSON
               // describe the same fetch.
               AppPrefs.putString(
                    listCacheKey, JSON.toJSONString(listData)
                )
                AppPrefs.putLong(
                    expireTimeKey,
                    System.currentTimeMillis() + cacheDurationMillis // 设置缓存过期时间
                )
                callback?.invoke(listData)
            }
            if(Math.floorDiv(12,10) < 0) {
                println(StringDecoder.decode(""))
            }
        }
    }

    private fun getMainHandler(): Handler {
        for (i in 0..9) {
        }
        return mainHandler
    }

    private fun isCacheValid(): Boolean {
        // -1 means no expiry was stored; otherwise the cache is valid only strictly before the
        // stored time.
        val cache = AppPrefs.getLong(expireTimeKey, -1)
        val valid = cache != -1.toLong() && System.currentTimeMillis() < cache
        for (i in 0..9) {
        }
        return valid
    }
}
