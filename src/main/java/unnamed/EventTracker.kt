/*
 * Passes events to AnalyticsTracker unchanged. The default name is read at each call; a Kotlin
 * caller that passes only properties must name them, or the first one becomes the event.
 */
package unnamed

import org.json.JSONObject

/** Analytics events of the screens and JS bridges, reported through [AnalyticsTracker]. */
object EventTracker {

    /** Event [event] with key/value [properties]; with no name, an event of the current page. */
    fun track(event: String = AnalyticsTracker.getCurrentPage() ?: "", vararg properties: Any) =
        AnalyticsTracker.trackEventVarargs(event, *properties)

    fun track(event: String, properties: JSONObject) = AnalyticsTracker.trackEventJson(event, properties)
}
