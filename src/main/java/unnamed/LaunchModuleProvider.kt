/*
 * Looks the service up through ARouter on every read and keeps no reference of its own.
 */
package unnamed

import com.alibaba.android.arouter.launcher.ARouter
import com.telravik.tool.router.service.ILaunchModuleService

/** The launch module's service, as ARouter provides it. */
object LaunchModuleProvider {

    val instance: ILaunchModuleService
        get() = ARouter.getInstance().navigation(ILaunchModuleService::class.java)
}
