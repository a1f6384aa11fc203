/*
 * Copies five intent extras into PictureBookConfigActivity: four strings and the int templateType.
 */
package com.quavafen.template.editor.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

import unnamed.StringDecoder

class `PictureBookConfigActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PictureBookConfigActivity
        // For each string, a missing Bundle or a null result from getString falls back through ?:
        // to the field's current value, so absent extras never clear a field.
        substitute.styleTitle = substitute.intent.extras?.getString(StringDecoder.decode(""), substitute.styleTitle) ?: substitute.styleTitle
        substitute.inputValue = substitute.intent.extras?.getString(StringDecoder.decode(""), substitute.inputValue) ?: substitute.inputValue
        substitute.mode = substitute.intent.extras?.getString(StringDecoder.decode(""), substitute.mode) ?: substitute.mode
        substitute.source = substitute.intent.extras?.getString(StringDecoder.decode(""), substitute.source) ?: substitute.source
        // getIntExtra keeps templateType when the key is absent, even when the intent has no
        // extras at all.
        substitute.templateType = substitute.intent.getIntExtra(StringDecoder.decode(""), substitute.templateType)
    }
}
