/*
 * Sets moneyBean from the intent's serializable extra.
 */
package com.quavafen.template.editor.activity

import com.alibaba.android.arouter.facade.template.ISyringe
import com.quavafen.template.editor.bean.HomeLableMoneyBean

/** Injects MakeMoneyCaseActivity's @Autowired extra (route /process/MakeMoneyCaseActivity, key moneyBean). */
class `MakeMoneyCaseActivity$$ARouter$$Autowired` : ISyringe {

    override fun inject(target: Any?) {
        val substitute: MakeMoneyCaseActivity = target as MakeMoneyCaseActivity
        // Unlike a read with a default, this overwrites moneyBean with null when the extra is
        // absent. A value of another Serializable type throws ClassCastException.
        substitute.moneyBean = substitute.intent.getSerializableExtra("moneyBean") as HomeLableMoneyBean?
    }
}
