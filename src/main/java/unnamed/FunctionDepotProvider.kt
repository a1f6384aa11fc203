/*
 * ARouter provider with an empty init; ARouter calls init when it first creates the provider.
 */
package unnamed

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

/** The function module's provider (route /function/FunctionDepotService); nothing in the code asks it for anything. */
class FunctionDepotProvider : IProvider {
    override fun init(context: Context?) {
    }
}
