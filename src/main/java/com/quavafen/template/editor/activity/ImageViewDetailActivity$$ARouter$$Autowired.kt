/*
 * Copies launch values into the fields of an ImageViewDetailActivity, as ARouter's ISyringe
 * contract expects. It first looks up ARouter's SerializationService and keeps it in a field. It
 * then reads each String field from the intent's extras bundle and the Int field straight from the
 * intent, each under a decoded key. Every read passes the field's current value as the default, so
 * a value that is not sent leaves the field as it was.
 */
package com.quavafen.template.editor.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.StringDecoder

class `ImageViewDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast throws ClassCastException if inject receives any other type of object.
        val substitute = target as ImageViewDetailActivity
        // With no extras bundle at all the field keeps its value. When the bundle exists but lacks
        // the key, getString returns the current value passed as its default.
        substitute.imageUrl =
            if (substitute.intent.extras == null) substitute.imageUrl else substitute.intent.extras!!
                .getString(
                    StringDecoder.decode(""),
                    substitute.imageUrl
                )
        substitute.jsonData =
            if (substitute.intent.extras == null) substitute.jsonData else substitute.intent.extras!!
                .getString(
                    StringDecoder.decode(""),
                    substitute.jsonData
                )
        substitute.title =
            if (substitute.intent.extras == null) substitute.title else substitute.intent.extras!!
                .getString(
                    StringDecoder.decode(""), substitute.title
                )
        substitute.source =
            if (substitute.intent.extras == null) substitute.source else substitute.intent.extras!!
                .getString(
                    StringDecoder.decode(""),
                    substitute.source
                )
        // No null check is needed here, because getIntExtra already returns the given default
        // (mode, -1 unless set) when extras or the key are missing.
        substitute.mode = substitute.intent.getIntExtra(
            StringDecoder.decode(""), substitute.mode
        )
        substitute.description =
            if (substitute.intent.extras == null) substitute.description else substitute.intent.extras!!
                .getString(
                    StringDecoder.decode(""),
                    substitute.description
                )
    }
}
