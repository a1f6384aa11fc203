/*
 * Subclasses supply the consent check, the dialog, ad loading and the result handling; start only
 * decides their order.
 */
package unnamed

/**
 * The start of the app: with privacy agreed it goes on at once; otherwise it asks for consent
 * through the business privacy dialog and keeps an agreement.
 */
open class BaseStartHandler {

    open fun loadAd() {}

    open fun isAgreed(): Boolean = false

    open fun showBusinessPrivacyDialog(callback: PrivacyResultCallback?) {}

    open fun onPrivacyResult(agreed: Boolean) {}

    fun start() {
        if (isAgreed()) {
            loadAd()
            onPrivacyResult(true)
            return
        }
        // Nothing more happens until the dialog calls back. On consent the flag is stored before
        // loadAd runs; a refusal reaches onPrivacyResult(false) with no ad loaded and nothing
        // stored.
        showBusinessPrivacyDialog { agreed ->
            if (agreed) {
                LaunchModuleProvider.instance.getPrivacyConfig()?.setPrivacyAgreed(true)
                loadAd()
            }
            onPrivacyResult(agreed)
        }
    }
}
