package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data

import android.content.Context
import android.net.Uri
import android.os.Looper
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.R
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.prefernces.AppConfigManager
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ContentServer
import java.net.BindException
import java.nio.file.Path
import kotlin.reflect.KClass

/**
 * What the data-layer tests share: the content server stand-in on the port of the app's base_url
 * setting, Koin scopes as the screens get them, waiting on the main looper, and the reset between
 * tests.
 */
object DataTestKit {

    /**
     * Robolectric's application for the current test, which is new for every test.
     */
    val context: Context get() = RuntimeEnvironment.getApplication()

    /** The port the app's base_url setting names. */
    private val serverPort: Int get() = Uri.parse(context.getString(R.string.base_url)).port

    /**
     * Starts the content server where the app looks for it. Another test run on this machine may
     * hold the port for a moment, so binding is retried for a while.
     */
    fun startContentServer(dataDir: Path? = null): ContentServer {
        // Binding is retried for up to 60 seconds.
        val end = System.currentTimeMillis() + 60_000
        while (true) {
            try {
                // Uses the server's own data folder unless the test passes one.
                return if (dataDir == null) ContentServer.start(serverPort) else ContentServer.start(serverPort, dataDir)
            } catch (e: BindException) {
                // Past the deadline, the last BindException is rethrown.
                if (System.currentTimeMillis() > end) throw e
                // With a 200 ms pause between tries, there are about 300 tries in the 60 seconds.
                Thread.sleep(200)
            }
        }
    }

    /** The Koin scope a screen of this class gets from getOrCreateScope(). */
    fun scopeOf(screen: KClass<*>): Scope =
        GlobalContext.get().getOrCreateScope(screen.java.name + "@test", TypeQualifier(screen))

    /** Idles the main looper until the condition holds; Room and Retrofit answer from other threads. */
    fun waitUntil(what: String, condition: () -> Boolean) {
        // A 10 second limit on the wait.
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            // Checked before each idle, so a condition that never holds fails with the name of
            // what was awaited.
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            // The sleep gives Room's and Retrofit's threads time to post their answers.
            Thread.sleep(10)
        }
    }

    /**
     * App.onCreate starts Koin for every test's application; AppDataBase and AppConfigManager keep
     * their instance in a static field, bound to that application's files. All three are cleared so
     * the next test starts with its own.
     */
    fun tearDown() {
        // Koin goes first, so nothing resolves the database while it is being closed.
        stopKoin()
        // The field is private and static, so it is read through reflection. The database is
        // closed before the field is cleared, so its files are not left open.
        val database = AppDataBase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
        (database.get(null) as AppDataBase?)?.close()
        database.set(null, null)
        // Cleared so the next test's AppConfigManager binds to that test's application.
        AppConfigManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }
}
