/*
 * Copies values from the launching Intent into VideoConfigActivity's public fields when ARouter
 * injects that activity. inject casts the target, then reads four strings and one int. Each read
 * uses the field's current value as its default, so a missing key leaves that field unchanged.
 */
package com.quavafen.template.editor.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

import unnamed.StringDecoder

class `VideoConfigActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as VideoConfigActivity
        // The Elvis fallback keeps the current value when the Intent has no extras bundle at all,
        // because `extras` is then null.
        substitute.styleTitle = substitute.intent.extras?.getString(StringDecoder.decode(""), substitute.styleTitle) ?: substitute.styleTitle
        substitute.selectedText = substitute.intent.extras?.getString(StringDecoder.decode(""), substitute.selectedText) ?: substitute.selectedText
        substitute.category = substitute.intent.extras?.getString(StringDecoder.decode(""), substitute.category) ?: substitute.category
        substitute.subCategory = substitute.intent.extras?.getString(StringDecoder.decode(""), substitute.subCategory) ?: substitute.subCategory
        // getIntExtra reads the Intent directly, so no null-extras fallback is needed here.
        substitute.mode = substitute.intent.getIntExtra(StringDecoder.decode(""), substitute.mode)
    }
}
