package unnamed

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter

/** The creation screens' entry button: the user guide (route /process/UserGuideActivity, its first step). */
object EntryNavigator {

    fun open(activity: Activity) {
        ARouter.getInstance().build("/process/UserGuideActivity").navigation(activity)
    }
}
