/*
 * Checks that LiveDataBus delivers an event only to observers registered for its key and for the
 * value's type, and that a post made before observing is not replayed.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LiveDataBusTest {

    /**
     * A lifecycle owner held at RESUMED, so observers count as active at once and get each post as
     * it happens.
     */
    private val owner = object : LifecycleOwner {
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun eventReachesObserversOfItsKeyAndTypeOnly() {
        val texts = mutableListOf<String>()
        val numbers = mutableListOf<Int?>()
        val others = mutableListOf<String>()
        // This earlier post must not reach the observer added next.
        LiveDataBus.post("done", "before")
        LiveDataBus.observe("done", owner) { texts += it }
        LiveDataBus.observe("done", owner) { value: Int? -> numbers += value }
        LiveDataBus.observe("other", owner) { others += it }

        LiveDataBus.post("done", "finish")
        LiveDataBus.post("done", 1)

        assertEquals(listOf("finish"), texts)
        assertEquals(listOf<Int?>(1), numbers)
        assertEquals(emptyList<String>(), others)
    }
}
