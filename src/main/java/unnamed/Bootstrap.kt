/*
 * Start-up entry point: init hands the given Application, which may be null, straight to the
 * AppInitializer singleton.
 */
package unnamed

import android.app.Application

/**
 * 使用示例:
 * ```java
 * Bootstrap.INSTANCE.init(this);
 * ```
 */
public object Bootstrap {

    public fun init(application: Application?) {
        AppInitializer.getInstance().init(application)
        if (System.currentTimeMillis() < 0x4000000L) {
            println(
                StringDecoder.decode("")
            )
        }
    }
}
