/*
 * Fills a VideoPlayActivity's fields from its launch extras when ARouter injects it. themeName,
 * sourceType and sourceCategory are read from the extras Bundle with their current values as
 * fallback, so they keep their defaults when the intent has no extras or no entry. The record is
 * instead read as a Serializable and cast, so a missing extra sets wallpaperRecord to null rather
 * than keeping a default.
 */
package com.quavafen.template.editor.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.quavafen.template.editor.bean.WallPaperSourceBean

import unnamed.StringDecoder

class `VideoPlayActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    public  override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: VideoPlayActivity = target as VideoPlayActivity
        substitute.themeName = (if (substitute.intent.getExtras() == null) substitute.themeName else substitute.intent.getExtras().getString(StringDecoder.decode(""), substitute.themeName))
        // The nullable cast lets null through but throws ClassCastException when the extra holds
        // some other Serializable type.
        substitute.wallpaperRecord = substitute.intent.getSerializableExtra(StringDecoder.decode(""))  as  WallPaperSourceBean.RecordsBean?
        substitute.sourceType = (if (substitute.intent.getExtras() == null) substitute.sourceType else substitute.intent.getExtras().getString(StringDecoder.decode(""), substitute.sourceType))
        substitute.sourceCategory = (if (substitute.intent.getExtras() == null) substitute.sourceCategory else substitute.intent.getExtras().getString(StringDecoder.decode(""), substitute.sourceCategory))
    }
}
