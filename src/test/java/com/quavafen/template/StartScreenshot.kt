package com.quavafen.template

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import backend.BackendStandIn
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import unnamed.LaunchModuleProvider
import java.io.File

/**
 * The README's start command (mvn -B -q test -Dtest=StartScreenshot): the backend stand-in on its
 * port, then the app from its launcher activity (privacy already agreed) on to the screen it shows,
 * drawn into target/screenshots/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartScreenshot {

    @Test
    fun start() {
        val backend = BackendStandIn.start(8777, 1)
        try {
            val app = RuntimeEnvironment.getApplication()
            // Set before the launcher is built, so the launch goes on without waiting for a
            // consent choice.
            LaunchModuleProvider.instance.getPrivacyConfig()!!.setPrivacyAgreed(true)
            var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            var activity: Activity
            // Each pass runs the activity through setup() and pops the intent it started. A null
            // from nextStartedActivity breaks out, leaving activity as the screen that stayed.
            do {
                @Suppress("UNCHECKED_CAST")
                val cls = Class.forName(intent.component!!.className) as Class<Activity>
                activity = Robolectric.buildActivity(cls, intent).setup().get()
                intent = shadowOf(activity).nextStartedActivity ?: break
            } while (true)
            val root = activity.window.decorView
            // setup() has already laid out the window, so the decor view's width and height give
            // the bitmap size. NATIVE graphics mode makes draw() paint real pixels.
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val file = File("target/screenshots/start.png")
            // Creates target/screenshots when it is absent. The path is relative to the test run's
            // working directory.
            file.parentFile!!.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Shown: ${activity.javaClass.name}, screenshot: ${file.absolutePath}")
        } finally {
            backend.stop()
        }
    }
}
