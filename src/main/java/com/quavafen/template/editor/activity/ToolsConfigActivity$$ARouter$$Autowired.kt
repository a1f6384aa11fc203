/*
 * Copies launch extras into a ToolsConfigActivity's fields. ARouter's inject, which
 * AbstractActivity calls at the start of onCreate, finds this class by its name and runs it. Every
 * read passes the field's current value as the fallback, so an absent extra leaves that field as
 * it was. The three string fields are read from the extras Bundle only when the intent has one,
 * while editMode and seekProgress use the intent's typed getters, which also return the fallback
 * when nothing is there.
 */
package com.quavafen.template.editor.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.StringDecoder

/**
 * Fills the @Autowired fields of [ToolsConfigActivity] from its intent extras.
 */
class `ToolsConfigActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject is handed any other target.
        val substitute = target as ToolsConfigActivity
        substitute.editMode = substitute.getIntent().getBooleanExtra(StringDecoder.decode(""), substitute.editMode)
        // A missing extras Bundle keeps sourceId unchanged, as does a Bundle without this key.
        substitute.sourceId = if (substitute.getIntent().getExtras() == null) substitute.sourceId else
            substitute.getIntent().getExtras()!!
                .getString(StringDecoder.decode(""), substitute.sourceId)
        substitute.selectedCategories = if (substitute.getIntent().getExtras() == null) substitute.selectedCategories else
            substitute.getIntent().getExtras()!!
                .getString(StringDecoder.decode(""), substitute.selectedCategories)
        substitute.selectedStyles = if (substitute.getIntent().getExtras() == null) substitute.selectedStyles else
            substitute.getIntent().getExtras()!!
                .getString(StringDecoder.decode(""), substitute.selectedStyles)
        substitute.seekProgress = substitute.getIntent().getIntExtra(StringDecoder.decode(""), substitute.seekProgress)
        substitute.mode = if (substitute.getIntent().getExtras() == null) substitute.mode else
            substitute.getIntent().getExtras()!!
                .getString(StringDecoder.decode(""), substitute.mode)
    }
}
