/*
 * Reads the CHANNEL meta-data through toString, so a numeric value such as 1001 comes back as
 * "1001".
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager

object ChannelHelper {

    /** The distribution channel, from the manifest's CHANNEL meta-data ("" when it has none). */
    fun getChannel(context: Context): String {
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        return info.metaData?.get("CHANNEL")?.toString() ?: ""
    }
}
