/*
 * Two Robolectric shadows, each replacing one static method. Each answers one input itself and
 * forwards every other input to the real method through a reflector.
 */
package com.quavafen.template

import android.content.Context
import android.graphics.Color
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector
import org.robolectric.util.reflector.Static
import unnamed.JsonLoader

/**
 * What the host serves under the app's hidden names (robolectric.properties names these shadows for every
 * test and the start command). The app reads every local list from an asset whose name is a hidden string
 * (""), so at run time all of them read that one name, which this build cannot have: this JSON array is
 * served under it. Its first entry is the Home tab's rank list (the category named ""). Hidden colours
 * ("") parse to one plain colour.
 */
@Implements(JsonLoader::class)
class ShadowHiddenAsset {
    companion object {
        /**
         * The second entry lacks textType, coverType and cycle and has an empty list, so both
         * shapes of entry are served.
         */
        const val JSON = """[
 {"id":1,"name":"","nickname":"Ann","earnings":"1200","platfrom":"Kuai","sourceUrlSmall":"","icon":"","textType":"story",
  "coverType":"cover","accountName":"acc1","gameplay":"","plays":"20000","monthlyincome":"30000","accumulatedincome":"90000",
  "cycle":"7","src":"","text":"case one","title":"Book one","bgSrc":"","isvip":false,"list":[{"content":"page","id":1}]},
 {"id":2,"name":"Cases","nickname":"Bo","earnings":"800","platfrom":"Kuai","sourceUrlSmall":"","icon":"","accountName":"acc2",
  "gameplay":"x","plays":"10000","monthlyincome":"5000","accumulatedincome":"1234567","src":"","title":"Book two","bgSrc":"","isvip":true,"list":[]}]"""

        /**
         * JvmStatic puts load on the shadow class as a static method, matching the static method
         * it replaces.
         */
        @JvmStatic
        @Implementation
        fun load(context: Context, name: String): String =
            if (name == "") JSON else reflector(Original::class.java).load(context, name)
    }

    /**
     * Direct calls reach the real JsonLoader.load and bypass this shadow, so forwarding does not
     * loop back into it.
     */
    @ForType(JsonLoader::class)
    interface Original {
        @Static
        @Direct
        fun load(context: Context, name: String): String
    }
}

@Implements(Color::class)
class ShadowHiddenColor {
    companion object {
        @JvmStatic
        @Implementation
        fun parseColor(colorString: String): Int =
            if (colorString.isEmpty()) Color.DKGRAY else reflector(Original::class.java).parseColor(colorString)
    }

    /**
     * The same reflector pattern as for JsonLoader, here for the real Color.parseColor.
     */
    @ForType(Color::class)
    interface Original {
        @Static
        @Direct
        fun parseColor(colorString: String): Int
    }
}
