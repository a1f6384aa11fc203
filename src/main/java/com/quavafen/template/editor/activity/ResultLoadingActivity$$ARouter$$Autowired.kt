/*
 * Copies launch extras from a ResultLoadingActivity's intent into its fields, as the router's
 * injection step for that screen. inject casts the given object to the activity, then overwrites
 * each field in turn. Each int extra is read with getIntExtra and each string extra through the
 * intent's extras bundle. In both cases the field's current value is the fallback, so absent
 * extras leave the declared defaults in place. inject must run after the intent is set and before
 * the activity reads these fields.
 */
package com.quavafen.template.editor.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.StringDecoder

class `ResultLoadingActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    /**
     * The cast throws ClassCastException if the object passed in is not a ResultLoadingActivity.
     */
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val target = `object` as ResultLoadingActivity

        // getIntExtra returns its second argument when the key is absent, so without this extra
        // resultType keeps its initial 0.
        target.resultType = target.intent.getIntExtra(
            StringDecoder.decode(""),
            target.resultType
        )
        target.styleId = target.intent.getIntExtra(
            StringDecoder.decode(""),
            target.styleId
        )
        target.templateId = target.intent.getIntExtra(
            StringDecoder.decode(""),
            target.templateId
        )
        target.categoryId = target.intent.getIntExtra(
            StringDecoder.decode(""),
            target.categoryId
        )
        target.pageIndex = target.intent.getIntExtra(
            StringDecoder.decode(""),
            target.pageIndex
        )
        target.position = target.intent.getIntExtra(
            StringDecoder.decode(""),
            target.position
        )
        // The null check is needed because getString is called on the bundle itself. getString
        // with a default returns that default when the key is missing or mapped to null. With a
        // non-null default the !! holds: with no such extra, title stays "".
        target.title = (if ((target.intent.extras == null)) target.title else target.intent.extras!!
            .getString(StringDecoder.decode(""), target.title))!!
        target.subtitle = (if ((target.intent.extras == null)) target.subtitle else target.intent.extras!!
            .getString(StringDecoder.decode(""), target.subtitle))!!
        target.description = (if ((target.intent.extras == null)) target.description else target.intent.extras!!
            .getString(StringDecoder.decode(""), target.description))!!
        target.actionLabel = (if ((target.intent.extras == null)) target.actionLabel else target.intent.extras!!
            .getString(StringDecoder.decode(""), target.actionLabel))!!
        target.count = target.intent.getIntExtra(
            StringDecoder.decode(""),
            target.count
        )
        target.imageUrl = (if ((target.intent.extras == null)) target.imageUrl else target.intent.extras!!
            .getString(StringDecoder.decode(""), target.imageUrl))!!
        target.shareUrl = (if ((target.intent.extras == null)) target.shareUrl else target.intent.extras!!
            .getString(StringDecoder.decode(""), target.shareUrl))!!
        target.filePath = (if ((target.intent.extras == null)) target.filePath else target.intent.extras!!
            .getString(StringDecoder.decode(""), target.filePath))!!
        target.source = (if ((target.intent.extras == null)) target.source else target.intent.extras!!
            .getString(StringDecoder.decode(""), target.source))!!
        target.tag = (if ((target.intent.extras == null)) target.tag else target.intent.extras!!
            .getString(StringDecoder.decode(""), target.tag))!!
    }
}
