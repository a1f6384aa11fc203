/*
 * Copies the download URL from the intent extras into a DownloadActivity. If the intent has no
 * extras, or the key is missing, the field keeps its current value.
 */
package com.quavafen.template.editor.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.StringDecoder

/**
 * Fills the @Autowired fields of [DownloadActivity] from its intent extras.
 */
class `DownloadActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as DownloadActivity
        // With no extras the field is left alone. When extras exist, getString falls back to the
        // field's own value if the key is absent, so the initial value set in DownloadActivity
        // survives either way.
        substitute.downloadUrl = if ((null == substitute.intent.extras)) substitute.downloadUrl else substitute.intent.extras!!.getString(
            StringDecoder.decode(""),
            substitute.downloadUrl
        )
    }
}
