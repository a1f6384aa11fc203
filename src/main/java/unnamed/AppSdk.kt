/*
 * Holds the SdkConfig passed to initialize; config stays null until then, and only initialize can
 * set it.
 */
package unnamed

import android.app.Application

/** The app's settings for the SDK it is built on (product, keys, entrances, activities). */
object AppSdk {

    var config: SdkConfig? = null
        private set

    fun initialize(application: Application, config: SdkConfig) {
        this.config = config
    }
}
