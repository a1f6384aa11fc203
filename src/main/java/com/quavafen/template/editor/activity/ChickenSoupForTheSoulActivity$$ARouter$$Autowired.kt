/*
 * Copies the sourceId extra from the activity's intent into its sourceId field.
 */
package com.quavafen.template.editor.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

import unnamed.StringDecoder

class `ChickenSoupForTheSoulActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    public  override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: ChickenSoupForTheSoulActivity = target as ChickenSoupForTheSoulActivity
        // When there are no extras, or the key is absent, sourceId keeps the value it had, since
        // getString falls back to the value passed as default.
        substitute.sourceId = (if (substitute.intent.getExtras() == null) substitute.sourceId else substitute.intent.getExtras().getString(StringDecoder.decode(""), substitute.sourceId))
    }
}
