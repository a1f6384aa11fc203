package unnamed

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject

object AnalyticsTracker {
    interface ScreenKeys {
        companion object {
            val holder = ScreenKeysHolder
            val screenKey01 = StringDecoder.a("")
            val screenKey02 = StringDecoder.a("")
            val screenKey03 = StringDecoder.a("")
            val screenKey04 = StringDecoder.a("")
            val screenKey05 = StringDecoder.a("")
            val screenKey06 = StringDecoder.a("")
            val screenKey07 = StringDecoder.a("")
            val screenKey08 = StringDecoder.a("")
            val screenKey09 = StringDecoder.a("")
            val screenKey10 = StringDecoder.a("")
            val screenKey11 = StringDecoder.a("")
        }
        object ScreenKeysHolder {
            val screenHolderKey01 = StringDecoder.a("")
            val screenHolderKey02 = StringDecoder.a("")
            val screenHolderKey03 = StringDecoder.a("")
            val screenHolderKey04 = StringDecoder.a("")
            val screenHolderKey05 = StringDecoder.a("")
            val screenHolderKey06 = StringDecoder.a("")
            val screenHolderKey07 = StringDecoder.a("")
            val screenHolderKey08 = StringDecoder.a("")
            val screenHolderKey09 = StringDecoder.a("")
            val screenHolderKey10 = StringDecoder.a("")
            val screenHolderKey11 = StringDecoder.a("")
        }

    }
    interface EventKeys {
        companion object {
            val eventKey01 = StringDecoder.a("")
            val holder = EventKeysHolder
            val eventKey02 = StringDecoder.a("")
            val eventKey03 = StringDecoder.a("")
            val eventKey04 = StringDecoder.a("")
            val eventKey05 = StringDecoder.a("")
            val eventKey06 = StringDecoder.a("")
            val eventKey07 = StringDecoder.a("")
            val eventKey08 = StringDecoder.a("")
            val eventKey09 = StringDecoder.a("")
            val eventKey10 = StringDecoder.a("")
            val eventKey11 = StringDecoder.a("")
            val eventKey12 = StringDecoder.a("")
            val eventKey13 = StringDecoder.a("")
            val eventKey14 = StringDecoder.a("")
            val eventKey15 = StringDecoder.a("")
            val eventKey16 = StringDecoder.a("")
            val eventKey17 = StringDecoder.a("")
            val eventKey18 = StringDecoder.a("")
            val eventKey19 = StringDecoder.a("")
            val eventKey20 = StringDecoder.a("")
            val eventKey21 = StringDecoder.a("")
            val eventKey22 = StringDecoder.a("")
            val eventKey23 = StringDecoder.a("")
            val eventKey24 = StringDecoder.a("")
        }
        object EventKeysHolder {
            val holderKey01 = StringDecoder.a("")
            val holderKey02 = StringDecoder.a("")
            val holderKey03 = StringDecoder.a("")
            val holderKey04 = StringDecoder.a("")
            val holderKey05 = StringDecoder.a("")
            val holderKey06 = StringDecoder.a("")
            val holderKey07 = StringDecoder.a("")
            val holderKey08 = StringDecoder.a("")
            val holderKey09 = StringDecoder.a("")
            val holderKey10 = StringDecoder.a("")
            val holderKey11 = StringDecoder.a("")
            val holderKey12 = StringDecoder.a("")
            val holderKey13 = StringDecoder.a("")
            val holderKey14 = StringDecoder.a("")
            val holderKey15 = StringDecoder.a("")
            val holderKey16 = StringDecoder.a("")
            val holderKey17 = StringDecoder.a("")
            val holderKey18 = StringDecoder.a("")
            val holderKey19 = StringDecoder.a("")
            val holderKey20 = StringDecoder.a("")
            val holderKey21 = StringDecoder.a("")
            val holderKey22 = StringDecoder.a("")
            val holderKey23 = StringDecoder.a("")
            val holderKey24 = StringDecoder.a("")
        }

    }
    @JvmField
    val emptyString = StringDecoder.a("")

    private var currentPage = StringDecoder.a("")

    @JvmStatic
    fun getCurrentPage(): String? {
        return currentPage
    }

    @JvmStatic
    fun setCurrentPage(currentPage: String) {
        this.currentPage = currentPage
    }


    @JvmStatic
    fun trackEventVarargs(eventName:String,vararg maps:Any){
        val eventListPar = maps.toMutableList()
        // Arguments are key/value pairs; a missing last value becomes empty
        if (eventListPar.size%2!=0){
            eventListPar.add("")
        }
        try {
            val property = JSONObject()
            for (i in 0 .. eventListPar.size-1 step 2){
                property.put(eventListPar[i].toString(),eventListPar[i+1])
            }
            trackEventJson(eventName,property)
        }catch (e:Exception){
        }

    }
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

    @JvmStatic
    fun trackEventJson(eventName: String,jsonObject: JSONObject?){
        LogUtil.f(emptyString, eventName + StringDecoder.a("") + jsonObject?.toString())

        if (jsonObject==null){
            SensorsDataAPI.sharedInstance().track(eventName)
        }else{
            SensorsDataAPI.sharedInstance().track(eventName,jsonObject)
        }
    }






}
