/*
 * Sends analytics events to the SensorsDataAPI shared instance and remembers the name of the
 * current page. Event properties arrive as a vararg of alternating keys and values, as a mutable
 * list in the same layout, or as a ready JSONObject. The first two forms build a JSONObject and
 * pass it to trackEventJson, which logs the event and then tracks it. The nested ScreenKeys and
 * EventKeys interfaces only group decoded string constants. Every member sits on one singleton, so
 * the page name is a single value shared by all callers.
 */
package unnamed

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject

object AnalyticsTracker {
    /**
     * The interface only groups constants: its companion holds eleven decoded screen keys plus a
     * reference to the nested holder object, which has eleven more.
     */
    interface ScreenKeys {
        companion object {
            val holder = ScreenKeysHolder
            val screenKey01 = StringDecoder.decode("")
            val screenKey02 = StringDecoder.decode("")
            val screenKey03 = StringDecoder.decode("")
            val screenKey04 = StringDecoder.decode("")
            val screenKey05 = StringDecoder.decode("")
            val screenKey06 = StringDecoder.decode("")
            val screenKey07 = StringDecoder.decode("")
            val screenKey08 = StringDecoder.decode("")
            val screenKey09 = StringDecoder.decode("")
            val screenKey10 = StringDecoder.decode("")
            val screenKey11 = StringDecoder.decode("")
        }
        object ScreenKeysHolder {
            val screenHolderKey01 = StringDecoder.decode("")
            val screenHolderKey02 = StringDecoder.decode("")
            val screenHolderKey03 = StringDecoder.decode("")
            val screenHolderKey04 = StringDecoder.decode("")
            val screenHolderKey05 = StringDecoder.decode("")
            val screenHolderKey06 = StringDecoder.decode("")
            val screenHolderKey07 = StringDecoder.decode("")
            val screenHolderKey08 = StringDecoder.decode("")
            val screenHolderKey09 = StringDecoder.decode("")
            val screenHolderKey10 = StringDecoder.decode("")
            val screenHolderKey11 = StringDecoder.decode("")
        }

    }
    /**
     * Same layout as ScreenKeys: the companion has twenty-four decoded event keys and a holder
     * reference, and the nested object has twenty-four more.
     */
    interface EventKeys {
        companion object {
            val eventKey01 = StringDecoder.decode("")
            val holder = EventKeysHolder
            val eventKey02 = StringDecoder.decode("")
            val eventKey03 = StringDecoder.decode("")
            val eventKey04 = StringDecoder.decode("")
            val eventKey05 = StringDecoder.decode("")
            val eventKey06 = StringDecoder.decode("")
            val eventKey07 = StringDecoder.decode("")
            val eventKey08 = StringDecoder.decode("")
            val eventKey09 = StringDecoder.decode("")
            val eventKey10 = StringDecoder.decode("")
            val eventKey11 = StringDecoder.decode("")
            val eventKey12 = StringDecoder.decode("")
            val eventKey13 = StringDecoder.decode("")
            val eventKey14 = StringDecoder.decode("")
            val eventKey15 = StringDecoder.decode("")
            val eventKey16 = StringDecoder.decode("")
            val eventKey17 = StringDecoder.decode("")
            val eventKey18 = StringDecoder.decode("")
            val eventKey19 = StringDecoder.decode("")
            val eventKey20 = StringDecoder.decode("")
            val eventKey21 = StringDecoder.decode("")
            val eventKey22 = StringDecoder.decode("")
            val eventKey23 = StringDecoder.decode("")
            val eventKey24 = StringDecoder.decode("")
        }
        object EventKeysHolder {
            val holderKey01 = StringDecoder.decode("")
            val holderKey02 = StringDecoder.decode("")
            val holderKey03 = StringDecoder.decode("")
            val holderKey04 = StringDecoder.decode("")
            val holderKey05 = StringDecoder.decode("")
            val holderKey06 = StringDecoder.decode("")
            val holderKey07 = StringDecoder.decode("")
            val holderKey08 = StringDecoder.decode("")
            val holderKey09 = StringDecoder.decode("")
            val holderKey10 = StringDecoder.decode("")
            val holderKey11 = StringDecoder.decode("")
            val holderKey12 = StringDecoder.decode("")
            val holderKey13 = StringDecoder.decode("")
            val holderKey14 = StringDecoder.decode("")
            val holderKey15 = StringDecoder.decode("")
            val holderKey16 = StringDecoder.decode("")
            val holderKey17 = StringDecoder.decode("")
            val holderKey18 = StringDecoder.decode("")
            val holderKey19 = StringDecoder.decode("")
            val holderKey20 = StringDecoder.decode("")
            val holderKey21 = StringDecoder.decode("")
            val holderKey22 = StringDecoder.decode("")
            val holderKey23 = StringDecoder.decode("")
            val holderKey24 = StringDecoder.decode("")
        }

    }
    /**
     * Java callers see this as a plain static field; trackEventJson passes it as the tag for each
     * log line.
     */
    @JvmField
    val logTag = StringDecoder.decode("")

    /**
     * Stored until setCurrentPage replaces it; none of the tracking methods here read it.
     */
    private var currentPage = StringDecoder.decode("")

    @JvmStatic
    fun getCurrentPage(): String? {
        return currentPage
    }

    @JvmStatic
    fun setCurrentPage(currentPage: String) {
        this.currentPage = currentPage
    }


    /**
     * Copies the varargs into a new list, so padding never touches the caller's array. For
     * example, ("a", 1, "b") becomes ["a", 1, "b", ""], which gives {"a":1,"b":""}. With no
     * varargs the range is empty and an empty JSONObject is still tracked.
     */
    @JvmStatic
    fun trackEventVarargs(eventName:String,vararg maps:Any){
        val eventListPar = maps.toMutableList()
        // Arguments are key/value pairs; a missing last value becomes empty
        if (eventListPar.size%2!=0){
            eventListPar.add("")
        }
        try {
            val property = JSONObject()
            // i takes only even indexes, so i+1 is always in range after the padding. A repeated
            // key overwrites the earlier value.
            for (i in 0 .. eventListPar.size-1 step 2){
                property.put(eventListPar[i].toString(),eventListPar[i+1])
            }
            trackEventJson(eventName,property)
        }catch (e:Exception){
        }

    }
    /**
     * Unlike the vararg form, this pads the caller's own list in place. Any exception, such as
     * JSONObject rejecting a non-finite number, is caught, and the event is then not tracked.
     */
    @JvmStatic
    fun trackEventList(eventName:String,eventList:MutableList<Any>){
        // Entries are key/value pairs; a missing last value becomes empty
        if (eventList.size%2!=0){
            eventList.add("")
        }
        try {
            val property = JSONObject()
            for (i in 0 .. eventList.size-1 step 2){
                property.put(eventList[i].toString(),eventList[i+1])
            }
            trackEventJson(eventName,property)
        }catch (e:Exception){
        }

    }

    /**
     * Both builder methods end here. A null object tracks the event with no properties, while an
     * empty one goes through the properties overload.
     */
    @JvmStatic
    fun trackEventJson(eventName: String,jsonObject: JSONObject?){
        // When jsonObject is null, the safe call yields null and the concatenation appends the
        // text "null".
        LogUtil.log(logTag, eventName + StringDecoder.decode("") + jsonObject?.toString())

        if (jsonObject==null){
            SensorsDataAPI.sharedInstance().track(eventName)
        }else{
            SensorsDataAPI.sharedInstance().track(eventName,jsonObject)
        }
    }






}
