package unnamed

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter

/** The tools tab's entry button: the user guide (route /process/UserGuideActivity, its first step). */
object PageLauncher {

    fun launch(context: Context) {
        ARouter.getInstance().build("/process/UserGuideActivity").navigation(context)
    }
}
