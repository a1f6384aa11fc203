/*
 * ARouter provider with an empty init; ARouter calls init when it first creates the provider.
 */
package unnamed

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

/** The app module's provider (route /app/IModuleAppService); nothing in the code asks it for anything. */
class ModuleAppProvider : IProvider {
    override fun init(context: Context?) {
    }
}
