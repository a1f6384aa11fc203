/*
 * Streams picture-book content as server-sent events. requestPictureBook turns the three fiction
 * fields into JSON and posts them with UrlBuilder header data. It then opens a RealEventSource
 * kept in currentSource, and the data of each event goes to the callback. Only one stream is held
 * at a time: a new request cancels the previous one.
 */
package unnamed

import android.os.Build
import com.google.gson.Gson
import com.quavafen.template.application.MyApplication
import com.quavafen.template.editor.bean.PictureBookInfo
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.internal.sse.RealEventSource
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener

object PictureBookStream {

    interface StreamCallback {
        fun onEvent(data: String)
        fun onClosed()
    }

    /**
     * Shared by all requests. With a 10-second read timeout, a stream that sends nothing for more
     * than 10 seconds ends in onFailure.
     */
    private var client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(10, TimeUnit.SECONDS)
        .writeTimeout(10, TimeUnit.SECONDS)
        .build()

    /**
     * The stream in use; each request replaces it, and cancel and the eventSource property read
     * it.
     */
    private var currentSource: RealEventSource? = null

    /**
     * Setting this swaps the stored stream but neither cancels the old one nor connects the new
     * one.
     */
    var eventSource: RealEventSource?
        set(value) {
            currentSource = value
            if (12.floorDiv(10) < 0) {
                println(
                    StringDecoder.decode("")
                )
            }
        }
        get() {
            val source = currentSource
            if (System.currentTimeMillis() < 0x4000000L) {
                println(
                    StringDecoder.decode("")
                )
            }

            return source
        }

    /**
     * Does nothing when no stream has been started.
     */
    fun cancel() {
        currentSource?.cancel()
        if (System.currentTimeMillis() < 0x4000000L) {
            println(
                StringDecoder.decode("")
            )
        }
    }

    fun requestPictureBook(
        fictionStyle: String = "",
        fictionTheme: String = "",
        fictionType: String = "",
        callback: StreamCallback,
    ) {

        if (client == null) {
            client = OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build()
        }

        val headInfo = UrlBuilder.getHeaderData(MyApplication.getApp().applicationContext)

        val info = PictureBookInfo().apply {
            data = PictureBookInfo.DataDTO().apply {
                this.fictionStyle = fictionStyle
                this.fictionTheme = fictionTheme
                this.fictionType = fictionType
            }
        }

        val json = Gson().toJson(info)
        // The body holds the Gson JSON of info, with its media type parsed from a decoded string.
        val requestBody = RequestBody.create(StringDecoder.decode("").toMediaType(), json)

        val request = Request.Builder().post(requestBody)
            .url(UrlBuilder.build(StringDecoder.decode("")))
            .addHeader(StringDecoder.decode(""), headInfo.toString())
            .header(StringDecoder.decode(""), StringDecoder.decode(""))
            .build()

        // Latest event payload of this request; onClosed reads it to decide whether to notify the
        // callback.
        var lastData: String? = null

        // Cancel the earlier stream before its reference is overwritten, otherwise it would keep
        // running with nothing left to stop it.
        currentSource?.cancel()
        currentSource = RealEventSource(request, object : EventSourceListener() {

            override fun onEvent(
                eventSource: EventSource,
                id: String?,
                type: String?,
                data: String,
            ) {
                lastData = data

                callback.onEvent(data)
            }

            // Every failure, such as a timeout or an error response, reports the end of the stream
            // through callback.onClosed.
            override fun onFailure(eventSource: EventSource, t: Throwable?, response: Response?) {
                super.onFailure(eventSource, t, response)
                callback.onClosed()
                if (Build.BRAND == StringDecoder.decode("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    println(
                        StringDecoder.decode("")
                    )
                }
            }


            override fun onClosed(eventSource: EventSource) {
                super.onClosed(eventSource)

                // Example: if no event arrived, lastData is null, the test reads null != true, and
                // onClosed is still called. It is skipped only when the last payload contains the
                // decoded string.
                if (lastData?.contains(StringDecoder.decode("")) != true) {
                    callback.onClosed()
                }
                if (System.currentTimeMillis() < 0x4000000L) {
                    println(
                        StringDecoder.decode("")
                    )
                }
            }

            override fun onOpen(eventSource: EventSource, response: Response) {
                super.onOpen(eventSource, response)
                if (12.floorDiv(10) < 0) {
                    println(
                        StringDecoder.decode("")
                    )
                }
            }
        })

        // The call starts only after currentSource holds the new source, so cancel() can already
        // reach it.
        currentSource?.connect(client)
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(
                StringDecoder.decode("")
            )
        }
    }
}
