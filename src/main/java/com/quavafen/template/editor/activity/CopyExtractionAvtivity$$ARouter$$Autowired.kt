/*
 * Reads the sourceUrl and taskId extras from the activity's intent into its fields, each under a
 * key produced by StringDecoder.decode.
 */
package com.quavafen.template.editor.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.StringDecoder

/**
 * Fills the @Autowired fields of [CopyExtractionAvtivity] from its intent extras.
 */
class `CopyExtractionAvtivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CopyExtractionAvtivity
        // Each field keeps its current value when the intent has no extras or lacks the key. The
        // !! follows the null check on the same intent's extras.
        substitute.sourceUrl = if (substitute.getIntent().getExtras() == null) substitute.sourceUrl else
            substitute.getIntent().getExtras()!!
                .getString(StringDecoder.decode(""), substitute.sourceUrl)
        substitute.taskId = if (substitute.getIntent().getExtras() == null) substitute.taskId else
            substitute.getIntent().getExtras()!!
                .getString(StringDecoder.decode(""), substitute.taskId)
    }
}
