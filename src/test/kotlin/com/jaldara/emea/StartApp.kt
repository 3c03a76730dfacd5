package com.jaldara.emea

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README "Start"): BackendRunner starts the backend stand-in and sets the API
 * host settings to it, Robolectric creates the manifest's Application; then this launches the
 * launcher activity with the optional deep link (-Ddeep_link=/cards: the splash's `dl` query and
 * its `deep_link` extra), follows the activities
 * the app starts until none is started any more, then prints the activity on screen with the texts
 * of its views and writes target/screen.png. Left out of `mvn test`; run with -Dtest=StartApp.
 */
@RunWith(BackendRunner::class)
@Config(shadows = [PlayServicesShadow::class], instrumentedPackages = ["com.google.android.gms.common"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        println("backend stand-in: ${System.getProperty("backend.baseUrl")}")
        val activity = launch(System.getProperty("deep_link")?.takeIf { it.isNotBlank() })
        println("activity: ${activity.javaClass.name}")
        texts(activity.window.decorView).forEach { println("  text: $it") }
        val file = screenshot(activity, File("target/screen.png"))
        println("screen: ${file.path}")
    }

    companion object {
        /** The most activities followed from the launcher before the start counts as settled. */
        private const val MAX_HOPS = 10

        /**
         * Launches the manifest's launcher activity (with [deepLink], if any) and follows each
         * activity the app starts; returns the one on screen at the end.
         */
        fun launch(deepLink: String? = null): Activity {
            val app = RuntimeEnvironment.getApplication()
            var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
                ?: error("no launcher activity in the manifest")
            if (deepLink != null) {
                intent = Intent(intent).setData(Uri.parse("${app.packageName}://open?dl=" + Uri.encode(deepLink)))
                    .putExtra("deep_link", deepLink)
            }
            return follow(start(intent))
        }

        /** The host's controller of the activity on screen after the last [launch] or [goOn]. */
        var current: ActivityController<out Activity>? = null
            private set

        /** After a tap on the activity on screen, follows the activities it starts; returns the one shown at the end. */
        fun goOn(): Activity = follow(current ?: error("nothing launched"))

        private fun follow(first: ActivityController<out Activity>): Activity {
            val app = RuntimeEnvironment.getApplication()
            var controller = first
            current = controller
            repeat(MAX_HOPS) {
                settle()
                val next = shadowOf(app).nextStartedActivity
                    ?: shadowOf(controller.get()).nextStartedActivity
                    ?: return controller.get()
                // The system's permission dialog is the host's: it stays unanswered, the app stays on screen.
                if (next.action == PackageManager.ACTION_REQUEST_PERMISSIONS) return@repeat
                controller.pause().stop()
                controller = start(next)
                current = controller
            }
            return controller.get()
        }

        @Suppress("UNCHECKED_CAST")
        private fun start(intent: Intent): ActivityController<out Activity> {
            val name = intent.component ?: error("an implicit intent: $intent")
            val type = Class.forName(name.className) as Class<out Activity>
            println("starting ${ComponentName.unflattenFromString(name.flattenToString())?.className}")
            return Robolectric.buildActivity(type, intent).setup()
        }

        /** Runs the main looper's due tasks and gives the app's background work a moment. */
        fun settle() {
            repeat(100) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
            }
            shadowOf(Looper.getMainLooper()).idle()
        }

        /** The texts that the shown views of [view] hold, in tree order. */
        fun texts(view: View): List<String> {
            if (view.visibility != View.VISIBLE) return emptyList()
            val own = (view as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
            val children = (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { texts(group.getChildAt(it)) } }
            return listOfNotNull(own) + children.orEmpty()
        }

        /** Draws the activity's window into [file] as a PNG. */
        fun screenshot(activity: Activity, file: File): File {
            val root = activity.window.decorView
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            file.parentFile?.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            return file
        }
    }
}
