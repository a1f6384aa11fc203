/*
 * An ARouter IProvider whose init does nothing; it holds no state and adds no methods.
 */
package unnamed

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

/** The screen module's provider (route /toolscreen/provider/ToolScreenService); nothing in the code asks it for anything. */
class ToolScreenProvider : IProvider {
    override fun init(context: Context?) {
    }
}
