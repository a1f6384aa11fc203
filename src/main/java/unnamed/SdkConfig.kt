/*
 * Collects SDK settings as a string-keyed map. Each Builder setter stores one value under a fixed
 * key and returns the builder, and build hands a copy of the map to the config. A key set twice
 * keeps the last value; a key never set is absent from values.
 */
package unnamed

/**
 * values is typed as a read-only Map, and only Builder can construct the config.
 */
class SdkConfig private constructor(val values: Map<String, Any?>) {

    class Builder {
        private val values = HashMap<String, Any?>()

        /**
         * apply returns the builder itself, which makes the setters chainable.
         */
        private fun set(key: String, value: Any?) = apply { values[key] = value }

        fun setProductId(productId: String) = set("productId", productId)
        fun setTestMode(testMode: Boolean) = set("testMode", testMode)
        fun setVersionCode(versionCode: String) = set("versionCode", versionCode)
        fun setAppKey(appKey: String) = set("appKey", appKey)
        fun setStatisticsKey(statisticsKey: String) = set("statisticsKey", statisticsKey)
        fun setPushKey(pushKey: String) = set("pushKey", pushKey)
        fun setShareKey(shareKey: String) = set("shareKey", shareKey)
        fun setRewardKey(rewardKey: String) = set("rewardKey", rewardKey)
        fun setSplashKey(splashKey: String) = set("splashKey", splashKey)
        fun setMediaAppId(mediaAppId: String) = set("mediaAppId", mediaAppId)
        fun setMediaAppKey(mediaAppKey: String) = set("mediaAppKey", mediaAppKey)
        fun setAppIcon(appIcon: Int) = set("appIcon", appIcon)
        fun setPrimaryEntrance(entrance: String) = set("primaryEntrance", entrance)
        fun setSecondaryEntrance(entrance: String) = set("secondaryEntrance", entrance)
        fun setServiceAppId(serviceAppId: String) = set("serviceAppId", serviceAppId)
        fun setServiceAppKey(serviceAppKey: String) = set("serviceAppKey", serviceAppKey)
        fun setLoginAppId(loginAppId: String) = set("loginAppId", loginAppId)
        fun setLoginAppKey(loginAppKey: String) = set("loginAppKey", loginAppKey)
        /**
         * Stores the Class object itself, not its name.
         */
        fun setLaunchActivity(activity: Class<*>) = set("launchActivity", activity)
        fun setMainActivity(activity: Class<*>) = set("mainActivity", activity)
        fun setAutoInit(autoInit: Boolean) = set("autoInit", autoInit)
        fun setInnerApp(innerApp: Boolean) = set("innerApp", innerApp)

        /**
         * The copy means later setter calls on this builder do not change configs already built.
         */
        fun build() = SdkConfig(HashMap(values))
    }
}
