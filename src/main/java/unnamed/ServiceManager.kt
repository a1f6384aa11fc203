/*
 * Holds one FunctionInnerBuy, made on first use and returned on every call.
 */
package unnamed

import com.xiang.yun.common.base.services.function.FunctionInnerBuy

/** The SDK services the app uses: in-app purchase. */
object ServiceManager {

    private val innerBuy = FunctionInnerBuy()

    fun getInnerBuy(): FunctionInnerBuy = innerBuy
}
