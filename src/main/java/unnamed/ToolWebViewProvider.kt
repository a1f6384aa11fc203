/*
 * An ARouter IProvider with an empty init; it keeps no state and offers no further methods.
 */
package unnamed

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

/** The web view module's provider (route /toolwebview/provider/webviewService); nothing in the code asks it for anything. */
class ToolWebViewProvider : IProvider {
    override fun init(context: Context?) {
    }
}
