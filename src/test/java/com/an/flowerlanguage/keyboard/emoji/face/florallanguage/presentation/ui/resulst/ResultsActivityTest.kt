/*
 * Tests the results screen and the success screen under Robolectric. The results tests first write
 * a 40×30 red PNG into app-private storage, as the editor's Done would. They then build
 * ResultsActivity with an intent that names that file under "str_bitmap" when it comes from the
 * editor, or under "collection" with a "name" when it comes from the collection. The wallpaper
 * tests open SetWallpaperDialog, find it by its tag, tap a button in it, and check the shadow
 * WallpaperManager and the next started activity. After each test, EditorTestKit.tearDown stops
 * Koin, because App.onCreate starts it again for the next test.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.resulst

import android.app.WallpaperManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.R
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.prefernces.AppConfigManager
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.dialog.SetWallpaperDialog
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.edit.EditorTestKit
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.edit.EditorTestKit.tap
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.home.Home2Activity
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.success.SuccessActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ResultsActivityTest {

    private val context: Context get() = EditorTestKit.context

    @After
    fun tearDown() = EditorTestKit.tearDown()

    /** The picture as the editor's Done leaves it for this screen. */
    private fun savedPicture(name: String) {
        // The odd width of 40 works as a fingerprint: later asserts check for 40 to show that this
        // file, not some default, reached the image view and the wallpaper.
        val bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        // The file name must match the one given in the intent extra. PNG is lossless, so the
        // quality of 100 has no effect.
        context.openFileOutput(name, Context.MODE_PRIVATE).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun results(intent: Intent): ResultsActivity {
        // setup() takes the activity through create, start and resume. The idle that follows runs
        // the work those steps posted to the main looper.
        val activity = Robolectric.buildActivity(ResultsActivity::class.java, intent).setup().get()
        EditorTestKit.idle()
        return activity
    }

    private fun fromEditor() = Intent(context, ResultsActivity::class.java).putExtra("str_bitmap", "bitmap.png")

    private fun chooseWallpaper(activity: ResultsActivity, button: Int) {
        // tap sleeps 650 ms first, so the app's double-click guard does not drop this tap or the
        // tap on the dialog button that follows.
        tap(activity.views.btnSetWallpaper)
        // The cast is nullable, so a missing dialog fails the assertNotNull below with a clear
        // message, not a cast error.
        val dialog = activity.supportFragmentManager.findFragmentByTag("setWallpaperDialog") as SetWallpaperDialog?
        assertNotNull(dialog)
        tap(dialog!!.requireView().findViewById<View>(button)!!)
    }

    @Test
    fun setWallpaperOnTheHomeScreenReachesTheSuccessScreen() {
        savedPicture("bitmap.png")
        val activity = results(fromEditor())
        assertEquals(40, activity.views.imgResults.drawable.intrinsicWidth)

        chooseWallpaper(activity, R.id.btnHomeScreen)

        val wallpapers = shadowOf(WallpaperManager.getInstance(context))
        assertEquals(40, wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM)!!.width)
        // The home-screen choice sets only the system wallpaper, so the lock slot stays empty.
        assertNull(wallpapers.getBitmap(WallpaperManager.FLAG_LOCK))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(SuccessActivity::class.java.name, started.component!!.className)
        // When the picture comes from the editor, no "collection" extra reaches the success
        // screen.
        assertFalse(started.hasExtra("collection"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun bothScreensFromTheCollectionTellTheSuccessScreenItCameFromThere() {
        savedPicture("bitmap.png")
        val activity = results(fromEditor().apply {
            // The editor extra is removed, so the file is named only through "collection".
            removeExtra("str_bitmap")
            putExtra("collection", "bitmap.png")
            putExtra("name", "Rose 1")
        })
        assertEquals("Rose 1", activity.views.txtTitle.text.toString())

        chooseWallpaper(activity, R.id.btnBothScreen)

        val wallpapers = shadowOf(WallpaperManager.getInstance(context))
        assertNotNull(wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM))
        assertNotNull(wallpapers.getBitmap(WallpaperManager.FLAG_LOCK))
        assertTrue(shadowOf(activity).nextStartedActivity.hasExtra("collection"))
    }

    @Test
    fun ratingPopupShowsOnTheCountsTheRemoteFlagGives() {
        savedPicture("bitmap.png")
        // After App's remote config has settled (it copies the remote values in).
        EditorTestKit.idle()
        // This is set after the idle above, so the remote values copied in do not overwrite it.
        // With "2", the first counted opening leaves bgDim gone and the second shows it.
        AppConfigManager.getInstance().rateResults = "2"

        val first = results(fromEditor())
        assertEquals(View.GONE, first.views.bgDim.visibility)
        val second = results(fromEditor())
        assertEquals(View.VISIBLE, second.views.bgDim.visibility)
        // A design opened from the collection is not counted.
        val fromCollection = results(Intent(context, ResultsActivity::class.java)
            .putExtra("collection", "bitmap.png").putExtra("name", "Rose"))
        assertEquals(View.GONE, fromCollection.views.bgDim.visibility)
    }

    @Test
    fun successScreenGoesHomeOrBack() {
        // SuccessActivity is built with no extras.
        val controller = Robolectric.buildActivity(SuccessActivity::class.java).setup()
        val success = controller.get()
        tap(success.views.btnGoHome)
        assertEquals(Home2Activity::class.java.name, shadowOf(success).nextStartedActivity.component!!.className)

        // A fresh activity is used, because the first one has already started Home.
        val again = Robolectric.buildActivity(SuccessActivity::class.java).setup().get()
        tap(again.views.btnBack)
        assertTrue(again.isFinishing)
    }
}
