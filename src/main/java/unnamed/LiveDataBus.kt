/*
 * Keeps one MutableLiveData per key, created on first use under a lock on the map, and wraps each
 * posted value in a new Event.
 */
package unnamed

import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/**
 * In-process event bus keyed by string. An observer gets the events posted to its key after it
 * started observing, while its owner is active, and only those whose value is of its type.
 */
object LiveDataBus {

    /**
     * A new wrapper for each post gives every event its own identity, even when values are equal.
     */
    private class Event(val value: Any?)

    private val channels = HashMap<String, MutableLiveData<Event>>()

    private fun channel(key: String): MutableLiveData<Event> =
        synchronized(channels) { channels.getOrPut(key) { MutableLiveData() } }

    @JvmStatic
    fun post(key: String, value: Any?) {
        val event = Event(value)
        // Posts from the main thread are delivered at once; others go through postValue, which
        // delivers only the latest of several posts made before the main thread runs.
        if (Looper.myLooper() == Looper.getMainLooper()) channel(key).value = event else channel(key).postValue(event)
    }

    /** Observes the String events of [key]. */
    fun observe(key: String, owner: LifecycleOwner, observer: (String) -> Unit) =
        observeOf(key, owner, String::class.java, observer)

    /** Observes the events of [key] whose value is a [T]. */
    @JvmName("observeTyped")
    inline fun <reified T : Any> observe(key: String, owner: LifecycleOwner, noinline observer: (T) -> Unit) =
        observeOf(key, owner, T::class.javaObjectType, observer)

    /**
     * A String observer on a key that receives 5 skips it; javaObjectType lets T = Int match the
     * boxed Integer values.
     */
    fun <T : Any> observeOf(key: String, owner: LifecycleOwner, type: Class<T>, observer: (T) -> Unit) {
        val live = channel(key)
        // Remembers the event already held when observing starts and skips it, so a new observer
        // does not get a stale one.
        val before = live.value
        live.observe(owner) { event ->
            if (event !== before && type.isInstance(event.value)) observer(type.cast(event.value)!!)
        }
    }
}
