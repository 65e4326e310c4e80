package com.an.flowerlanguage.keyboard.emoji.face.florallanguage

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.ContentServer
import java.io.File
import java.time.Duration

/**
 * The README's start command (`mvn -q test -Dtest=StartApp`; its name is not a test's, so the plain
 * test run leaves it out): starts the content server stand-in, then the app as Android starts it
 * (the manifest's App, then its launcher activity), runs the main looper until the splash has moved
 * on, and writes a screenshot of the screen reached to target/start/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        // Stopped in finally, so the port is released even when the run fails.
        val server = ContentServer.start(ContentServer.DEFAULT_PORT)
        try {
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val nav = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
            var screen: Activity = main
            val end = System.currentTimeMillis() + 30_000
            // Gives up after 30 s; the screen still on show is then captured.
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                // Robolectric only records started activities, so the next one is built here from
                // the recorded intent.
                val started = shadowOf(main).nextStartedActivity
                if (started != null) {
                    screen = Robolectric.buildActivity(Class.forName(started.component!!.className) as Class<Activity>, started).setup().get()
                    break
                }
                // Leaving the splash inside the nav graph counts as moving on too.
                if (nav.currentDestination?.id != R.id.splashFragment) break
                Thread.sleep(5)
            }
            // 2 s of looper time for the reached screen to load and lay out before the capture.
            repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }
            val name = if (screen === main) main.resources.getResourceEntryName(nav.currentDestination!!.id) else screen.javaClass.simpleName
            val decor = screen.window.decorView
            // createBitmap throws when the decor view has zero width or height.
            val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
            decor.draw(Canvas(bitmap))
            val file = File("target/start/screen.png").absoluteFile
            file.parentFile!!.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screen reached: $name -> $file")
            assertTrue(file.length() > 0)
        } finally {
            server.stop()
        }
    }
}
