/*
 * Lets other modules reach the launch module through ARouter without depending on it: they can
 * read or store the consent flag and open the two agreement pages.
 */
package com.telravik.tool.router.service

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

/** The launch module's service: the privacy consent and the agreement pages. */
interface ILaunchModuleService : IProvider {

    /**
     * May be null, so callers such as BaseStartHandler reach it only through a safe call.
     */
    fun getPrivacyConfig(): PrivacyConfig?

    fun getAgreementNavigator(): AgreementNavigator?

    interface PrivacyConfig {
        fun isPrivacyAgreed(): Boolean

        fun setPrivacyAgreed(agreed: Boolean)
    }

    interface AgreementNavigator {
        fun openUserAgreement(context: Context)

        fun openPrivacyPolicy(context: Context)
    }
}
