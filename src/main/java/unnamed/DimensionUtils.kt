/*
 * Converts dp to pixels with blankj SizeUtils; 10 dp at density 3 gives 30 px.
 */
package unnamed

import com.blankj.utilcode.util.SizeUtils

object DimensionUtils {

    @JvmStatic
    fun dpToPx(dp: Int): Int = SizeUtils.dp2px(dp.toFloat())
}
