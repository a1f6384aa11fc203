/*
 * Uploads local image and video files to OSS storage with short-lived STS credentials and reports
 * the resulting address through callbacks. initOss fetches a token over HTTP and builds the shared
 * client. Before each upload, updateOssClient swaps in new credentials when the current ones are
 * near expiry, and then the put request runs. The client, the token and the last object key are
 * shared state held in this singleton, and every coroutine runs in one MainScope. Callback-based
 * HTTP and SDK calls become suspending calls by resuming a continuation from TokenCallback and
 * UploadCompletedCallback.
 */
package com.quavafen.template.editor.oss

import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.common.utils.DateUtil
import com.alibaba.sdk.android.oss.model.CannedAccessControlList
import com.alibaba.sdk.android.oss.model.ObjectMetadata
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.blankj.utilcode.util.Utils
import com.telravik.tool.network.response.IResponse
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import unnamed.AppIdentity
import unnamed.HttpRequest
import unnamed.JsonBody
import unnamed.LogUtil
import unnamed.ObjectKeys
import unnamed.StringDecoder
import unnamed.UrlBuilder

object OssManager {

    /**
     * Null until buildOssClient runs; uploadImage and uploadVideo treat null here or in tokenBean
     * as not ready and start initOss instead.
     */
    private var ossClient: OSSClient? = null

    /**
     * The token the client was built or last refreshed with; its expiration drives the refresh
     * check, and its bucket and objectKey shape every upload request.
     */
    private var tokenBean: OssTokenBean? = null

    /**
     * Rewritten by each upload just before its request is built, so it is object-wide state rather
     * than a per-call value.
     */
    private var uploadKey: String = ""
    /**
     * Every coroutine here is launched in this scope, so cancelTasks stops all of them at once.
     */
    private val scope = MainScope()

    /**
     * Returns the Job so callers can wait on it; if the token request fails, requestToken yields
     * null and the client stays unbuilt, leaving a later upload call to start initialisation
     * again.
     */
    fun initOss(): Job {
        return scope.launch(Dispatchers.Main) {
            LogUtil.log(StringDecoder.decode(""), StringDecoder.decode(""))
            val token = requestToken()
            LogUtil.log(
                StringDecoder.decode(""), StringDecoder.decode("") + token?.accessKeyId
            )
            token?.let {
                buildOssClient(it)
            }
        }
    }

    /**
     * Suspends until TokenCallback resumes it, with the token on success or with null on failure.
     */
    private suspend fun requestToken(): OssTokenBean? {
        return suspendCoroutine { c ->
            HttpRequest.create(UrlBuilder.build(StringDecoder.decode("")))
                .execute(JsonBody(JSONObject()), TokenCallback(c))
        }
    }

    private fun buildOssClient(token: OssTokenBean) {
        val endPoint = token.endpoint
        val accessKey = token.accessKeyId
        val accessSecret = token.accessKeySecret
        val securityToken = token.securityToken

        // 15 * 1000 gives 15000 ms for both the connect and socket timeouts; at most five requests
        // run at once, and each failed one is retried up to twice.
        val conf = ClientConfiguration().apply {
            connectionTimeout = 15 * 1000
            socketTimeout = 15 * 1000
            maxConcurrentRequest = 5
            maxErrorRetry = 2
        }
        val credentialProvider =
            OSSStsTokenCredentialProvider(accessKey, accessSecret, securityToken)
        // Utils.getApp() supplies the application context, so this method needs no Context
        // argument.
        ossClient = OSSClient(Utils.getApp(), endPoint, credentialProvider, conf)
        tokenBean = token
        LogUtil.log(StringDecoder.decode(""), StringDecoder.decode(""))
    }

    /**
     * Keeps the existing client and only swaps its credential provider. Returns without refreshing
     * when nothing has been initialised yet.
     */
    private fun updateOssClient(): Job {
        return scope.launch(Dispatchers.Main) {
            if (ossClient == null || tokenBean == null) {
                LogUtil.log(
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
                return@launch
            }
            val sdf = SimpleDateFormat(StringDecoder.decode(""))
            sdf.timeZone = TimeZone.getTimeZone(StringDecoder.decode(""))
            // The expiration is converted to whole seconds to compare with the current time.
            // Example: a token expiring at 12:00:00 gives a threshold of 11:55:00, so a check at
            // 11:56:00 refreshes and one at 11:54:00 does not.
            val date: Date = sdf.parse(tokenBean?.expiration)
            val expirationTime = date.time / 1000
            val currentTime = DateUtil.getFixedSkewedTimeMillis() / 1000
            // Refresh the STS credentials once they expire within five minutes
            if (currentTime > expirationTime - 5 * 60) {
                val token =
                    requestToken() ?: return@launch
                ossClient?.updateCredentialProvider(
                    OSSStsTokenCredentialProvider(
                        token.accessKeyId,
                        token.accessKeySecret, token.securityToken
                    )
                )
                tokenBean = token
                LogUtil.log(
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
            }
        }
    }

    private suspend fun uploadImageAsync(imageFilePath: String): String? =
        withContext(Dispatchers.IO) {
            // Joining waits for any credential refresh to finish before tokenBean and the client
            // are used below.
            updateOssClient().join()
            // The key joins the token's objectKey, a prefix, the current time in milliseconds, the
            // app identity and a decoded suffix, so uploads started in different milliseconds get
            // different keys.
            uploadKey =
                "${tokenBean?.objectKey}${ObjectKeys.prefix()}/${System.currentTimeMillis()}${AppIdentity.of(Utils.getApp())}${StringDecoder.decode("")}"
            val put = PutObjectRequest(tokenBean?.bucket, uploadKey, imageFilePath).apply {
                progressCallback =
                    OSSProgressCallback<PutObjectRequest> { _, currentSize, totalSize ->
                        LogUtil.log(
                            StringDecoder.decode(""),
                            StringDecoder.decode("") + currentSize + StringDecoder.decode("") + totalSize
                        )
                    }
            }
            val metadata = ObjectMetadata().apply {
                setHeader(StringDecoder.decode(""), CannedAccessControlList.PublicRead)
                setHeader(StringDecoder.decode(""), StringDecoder.decode(""))
            }
            put.metadata = metadata
            // Yields the value from putObjectAndAwait: the address on success, or null on failure.
            putObjectAndAwait(put).apply {
                LogUtil.log(StringDecoder.decode(""), StringDecoder.decode(""))
            }
        }

    private suspend fun uploadVideoAsync(
        videoFilePath: String,
        cb: VideoUploadCallback
    ): String? = withContext(Dispatchers.IO) {
        updateOssClient().join()
        uploadKey =
            "${tokenBean?.objectKey}${ObjectKeys.prefix()}/${System.currentTimeMillis()}${AppIdentity.of(Utils.getApp())}${StringDecoder.decode("")}"
        val put = PutObjectRequest(tokenBean?.bucket, uploadKey, videoFilePath).apply {
            progressCallback =
                OSSProgressCallback<PutObjectRequest> { _, currentSize, totalSize ->
                    LogUtil.log(
                        StringDecoder.decode(""),
                        StringDecoder.decode("") + currentSize + StringDecoder.decode("") + totalSize
                    )
                }
        }
        val metadata = ObjectMetadata().apply {
            setHeader(StringDecoder.decode(""), CannedAccessControlList.PublicRead)
            setHeader(StringDecoder.decode(""), StringDecoder.decode(""))
        }
        put.metadata = metadata
        // This replaces the logging progress callback set on the request above, so only cb
        // receives progress updates for a video.
        put.progressCallback = OSSProgressCallback<PutObjectRequest> { _, currentSize, totalSize ->
            cb.onProgress(
                currentSize = currentSize,
                totalSize = totalSize
            )
        }
        putObjectAndAwait(put).apply {
            LogUtil.log(StringDecoder.decode(""), StringDecoder.decode(""))
        }
    }

    /**
     * When the client is not ready, this starts initialisation but reports an empty string at
     * once. The current upload is dropped, and a later call may succeed.
     */
    fun uploadImage(imageFilePath: String, cb: UploadCallback) {
        if (ossClient == null || tokenBean == null) {
            LogUtil.log(StringDecoder.decode(""), StringDecoder.decode(""))
            initOss()
            cb.onUploaded("")
            return
        }
        scope.launch(Dispatchers.Main) {
            // A null result from the upload is passed on as an empty string, so the callback
            // always receives a non-null value.
            cb.onUploaded(uploadImageAsync(imageFilePath) ?: "")
        }
    }

    /**
     * Uses the same readiness handling as uploadImage; cb also receives progress from the video
     * upload.
     */
    fun uploadVideo(videoFilePath: String, cb: VideoUploadCallback) {
        if (ossClient == null || tokenBean == null) {
            LogUtil.log(StringDecoder.decode(""), StringDecoder.decode(""))
            initOss()
            cb.onUploaded("")
            return
        }
        scope.launch(Dispatchers.Main) {
            cb.onUploaded(uploadVideoAsync(videoFilePath, cb) ?: "")
        }
    }

    /**
     * Cancels the shared scope, which stops pending uploads before their callbacks run.
     */
    fun cancelTasks() {
        scope.cancel()
    }

    /**
     * Bridges the SDK's async put to a coroutine: UploadCompletedCallback resumes it with the
     * address or with null.
     */
    private suspend fun putObjectAndAwait(request: PutObjectRequest): String? {
        return suspendCoroutine { c ->
            ossClient?.asyncPutObject(request, UploadCompletedCallback(c))
        }
    }

    interface UploadCallback {
        fun onUploaded(url: String)
    }

    interface VideoUploadCallback {
        fun onUploaded(url: String)
        fun onProgress(currentSize: Long, totalSize: Long)
    }

    /**
     * Adapts the HTTP response interface to the continuation from requestToken; each path resumes
     * it once.
     */
    class TokenCallback(private val cont: Continuation<OssTokenBean?>) :
        IResponse<OssTokenBean> {
        override fun onSuccess(token: OssTokenBean) {
            cont.resume(token)
        }

        override fun onFailure(code: String?, msg: String?) {
            LogUtil.log(
                StringDecoder.decode(""),
                StringDecoder.decode("") + code + StringDecoder.decode("") + msg
            )
            cont.resume(null)
        }
    }

    /**
     * Resumes putObjectAndAwait once per request. Success yields a decoded prefix joined with the
     * object key. Failure yields null, which the upload methods turn into an empty string.
     */
    class UploadCompletedCallback(private val cont: Continuation<String?>) :
        OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
        override fun onSuccess(
            request: PutObjectRequest?,
            result: PutObjectResult?
        ) {
            LogUtil.log(StringDecoder.decode(""), StringDecoder.decode("") + request?.objectKey)
            cont.resume(StringDecoder.decode("") + request?.objectKey)
        }

        override fun onFailure(
            request: PutObjectRequest?,
            clientException: ClientException?,
            serviceException: ServiceException?
        ) {
            // Resuming first lets the waiting upload finish before the error details are logged.
            cont.resume(null)
            // 请求异常。
            clientException?.printStackTrace()
            if (serviceException != null) {
                // 服务异常。
                LogUtil.log(StringDecoder.decode(""), serviceException.errorCode)
                LogUtil.log(StringDecoder.decode(""), serviceException.requestId)
                LogUtil.log(StringDecoder.decode(""), serviceException.hostId)
                LogUtil.log(StringDecoder.decode(""), serviceException.rawMessage)
            }
        }
    }
}
