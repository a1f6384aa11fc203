/*
 * Builds an ARouter postcard for the path in the given group and navigates with no extras or
 * context.
 */
package unnamed

import com.alibaba.android.arouter.launcher.ARouter

/** Opens a route of the given ARouter group. */
object RouteUtils {

    fun navigate(path: String, group: String) {
        ARouter.getInstance().build(path, group).navigation()
    }
}
