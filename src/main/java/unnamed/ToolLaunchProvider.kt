/*
 * Serves the launch module with the privacy agreement flag kept in AppPrefs and with view intents
 * for the agreement and policy pages. Both helper objects are made once per provider and handed
 * out by the getters; init does nothing.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.telravik.tool.router.service.ILaunchModuleService

/** The launch module's service (route /toollaunch/provider/ToolLaunchService). */
class ToolLaunchProvider : ILaunchModuleService {

    private val privacyConfig = object : ILaunchModuleService.PrivacyConfig {
        // Reads false until setPrivacyAgreed stores a value.
        override fun isPrivacyAgreed(): Boolean = AppPrefs.getBoolean(KEY_PRIVACY_AGREED, false)

        override fun setPrivacyAgreed(agreed: Boolean) {
            AppPrefs.putBoolean(KEY_PRIVACY_AGREED, agreed)
        }
    }

    // the agreement and policy pages are web pages; their addresses are hidden strings
    private val agreementNavigator = object : ILaunchModuleService.AgreementNavigator {
        override fun openUserAgreement(context: Context) {
            openPage(context, StringDecoder.decode(""))
        }

        override fun openPrivacyPolicy(context: Context) {
            openPage(context, StringDecoder.decode(""))
        }
    }

    private fun openPage(context: Context, url: String) {
        // NEW_TASK lets a context that is not an activity start the page.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    override fun init(context: Context?) {
    }

    override fun getPrivacyConfig(): ILaunchModuleService.PrivacyConfig = privacyConfig

    override fun getAgreementNavigator(): ILaunchModuleService.AgreementNavigator = agreementNavigator

    companion object {
        /**
         * Public, so other code can reach the same preference key.
         */
        const val KEY_PRIVACY_AGREED = "privacy_agreed"
    }
}
