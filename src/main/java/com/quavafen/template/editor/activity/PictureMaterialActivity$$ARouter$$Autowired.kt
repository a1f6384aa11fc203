/*
 * Copies launch extras into a PictureMaterialActivity when the router calls inject, reading two
 * string values from the intent's extras and keeping each field's current value when the bundle or
 * key is missing.
 */
package com.quavafen.template.editor.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.StringDecoder

class `PictureMaterialActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException for any other target type.
        val substitute = target as PictureMaterialActivity
        // With no extras bundle the field keeps its declared default of an empty string.
        substitute.materialId = if (substitute.getIntent().getExtras() == null) substitute.materialId else
            substitute.getIntent().getExtras()!!
                .getString(StringDecoder.decode(""), substitute.materialId)
        substitute.materialPath = if (substitute.getIntent().getExtras() == null) substitute.materialPath else
            substitute.getIntent().getExtras()!!
                .getString(StringDecoder.decode(""), substitute.materialPath)
    }
}
