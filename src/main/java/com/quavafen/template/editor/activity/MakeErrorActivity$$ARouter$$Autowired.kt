/*
 * Copies extras from the launching intent into a MakeErrorActivity's router-injected fields: the
 * theme name and error message from string extras, and the records bean from a serializable extra.
 * The two strings keep their current values when the extras bundle or the key is missing.
 */
package com.quavafen.template.editor.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.quavafen.template.editor.bean.WallPaperSourceBean

import unnamed.StringDecoder

class `MakeErrorActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    public  override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be a MakeErrorActivity, and any other type fails this cast with
        // ClassCastException.
        val substitute: MakeErrorActivity = target as MakeErrorActivity
        substitute.themeName = (if (substitute.intent.getExtras() == null) substitute.themeName else substitute.intent.getExtras().getString(StringDecoder.decode(""), substitute.themeName))
        substitute.errorMessage = (if (substitute.intent.getExtras() == null) substitute.errorMessage else substitute.intent.getExtras().getString(StringDecoder.decode(""), substitute.errorMessage))
        // Unlike the strings, this has no bundle guard or fallback, so a missing extra sets
        // recordsBean to null and overwrites any earlier value.
        substitute.recordsBean = substitute.intent.getSerializableExtra(StringDecoder.decode(""))  as  WallPaperSourceBean.RecordsBean?
    }
}
