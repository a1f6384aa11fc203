/*
 * Copies the launch arguments from the intent extras into the @Autowired fields of
 * WordingDetailActivity when ARouter injects it. Each string field keeps its current value when
 * the key is missing or when the extras bundle is null, so the activity's defaults survive. The
 * record is read as a serializable extra and cast to a nullable RecordsBean.
 */
package com.quavafen.template.editor.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.quavafen.template.editor.bean.WallPaperSourceBean
import unnamed.StringDecoder

/**
 * Injects the route arguments from the intent extras into the activity's fields. */
class `WordingDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as WordingDetailActivity
    // The getString default covers a missing key, and the elvis covers a null extras bundle; the
    // same pattern repeats for the next three fields.
    substitute.wordingId = substitute.intent.extras?.getString(StringDecoder.decode(""), substitute.wordingId) ?: substitute.wordingId
    substitute.wordingJson = substitute.intent.extras?.getString(StringDecoder.decode(""), substitute.wordingJson) ?: substitute.wordingJson
    substitute.editMode = substitute.intent.extras?.getString(StringDecoder.decode(""), substitute.editMode) ?: substitute.editMode
    substitute.source = substitute.intent.extras?.getString(StringDecoder.decode(""), substitute.source) ?: substitute.source

    substitute.record = substitute.intent.getSerializableExtra(StringDecoder.decode("")) as WallPaperSourceBean.RecordsBean?
  }
}
