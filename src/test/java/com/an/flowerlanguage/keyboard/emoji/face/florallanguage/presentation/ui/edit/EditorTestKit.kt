package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.edit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.R
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.domain.FlowerKeyBoard
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Dao.EditCateDao
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Entity.EditCateEntity
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Entity.FlowerEntity
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Entity.FlowerKeyboardEntity
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.custom_keyboard.CustomKeyboardView
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.utils.InterAdsManager
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.utils.RewardAdsManager
import com.google.android.gms.ads.StandInAdNetwork
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration
import kotlin.concurrent.thread

/**
 * What the editor, results and keyboard tests share: designs as the home screens hand them to
 * the editor, edit items in Room, the editor started as the app starts it, and looper helpers.
 */
object EditorTestKit {

    val context: Context get() = RuntimeEnvironment.getApplication()

    /** App.onCreate starts Koin for every test's application; the next test starts it again. */
    fun tearDown() {
        // The no-fill flag is static, so a test that turned it on would starve the ads of every
        // later test in the same process.
        StandInAdNetwork.setNoFill(false)
        stopKoin()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun idleFor(duration: Duration) = shadowOf(Looper.getMainLooper()).idleFor(duration)

    /** Idles the main looper until the condition holds; Glide and Room answer from other threads. */
    fun waitUntil(what: String, condition: () -> Boolean) {
        // Ten seconds in all; past that, check throws with the awaited thing named in its message.
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            idle()
            // idle() only runs what the main looper already holds; the pause lets Glide and Room
            // threads post their answers before the next pass.
            Thread.sleep(10)
        }
    }

    /** Helpers.isDoubleClick ignores a tap within 600 ms of the last one. */
    fun tap(view: View) {
        // 650 ms clears the 600 ms window with 50 ms to spare, so every tap counts, at the price
        // of 650 ms per call.
        Thread.sleep(650)
        view.performClick()
        idle()
    }

    /** A finger down and up at (x, y) on the view. */
    fun touch(view: View, x: Float, y: Float) {
        val t = SystemClock.uptimeMillis()
        // Both events share one down time, and the up comes 50 ms later: a short press that the
        // view takes as a tap, not a long press.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        idle()
    }

    fun resourceUri(resId: Int) = "android.resource://${context.packageName}/$resId"

    /**
     * A design as the home lists give it: its letter items are named by keys and point at a
     * picture each.
     */
    fun design(title: String, type: String, letters: List<String>): FlowerKeyBoard {
        val style = FlowerKeyboardEntity("", "", "", "", title, 0, type)
        // Every letter points at the same space_3 picture.
        val items = letters.map { FlowerEntity(it, resourceUri(R.drawable.space_3), title) }
        return FlowerKeyBoard(style, items)
    }

    /** Room refuses the main thread, as the app's repositories do too. */
    fun insertEdits(items: List<EditCateEntity>) {
        // join() holds the test until the rows are written.
        thread { GlobalContext.get().get<EditCateDao>().insertAll(items) }.join()
    }

    /**
     * The id is set after construction, so a test can give an item a known id.
     */
    fun edit(name: String, titleEdit: String, id: Int, drawable: Int) =
        EditCateEntity(name, resourceUri(drawable), titleEdit).apply { this.id = id }

    /** The app's keyboard listed among the enabled input methods. */
    fun enableKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        shadowOf(imm).setEnabledInputMethodInfoList(
            listOf(InputMethodInfo(context.packageName, CustomKeyboardView::class.java.name, "Flower", null))
        )
    }

    /**
     * Starts the editor as the home screens do, after the ad set-up the splash does, and waits
     * until its sticker listener is attached (200 ms after start).
     */
    fun launchEditor(design: FlowerKeyBoard, keyboardMode: Boolean = false): ActivityController<EditActivity> {
        // Every data source is answered as a 60-second clip with no preparation delay, so the
        // editor's player never meets a source the shadow does not know.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        // These run before the editor starts, as the splash runs them before any screen uses the
        // ads.
        InterAdsManager.configInterAds(context, "Inter_back")
        InterAdsManager.configInterAds(context, "Inter_save")
        RewardAdsManager.configRewardAds(context, RewardAdsManager.REWARD_UNLOCK_ITEM)
        val intent = Intent(context, EditActivity::class.java).putExtra("Flower", design)
        if (keyboardMode) intent.putExtra("Keyboard", true)
        // setup() takes the activity through create, start, resume and visible.
        val controller = Robolectric.buildActivity(EditActivity::class.java, intent).setup()
        // 300 ms covers the 200 ms delay before the sticker listener is attached.
        idleFor(Duration.ofMillis(300))
        return controller
    }

    /** The picture Done saved for the results screen. */
    fun savedPicture(activity: Activity): Bitmap =
        activity.openFileInput("bitmap.png").use { BitmapFactory.decodeStream(it) }

    /** The colour a drawable shows in its middle. */
    fun colourOf(resId: Int): Int {
        val drawable = ContextCompat.getDrawable(context, resId)!!
        // Drawables with no intrinsic size, such as plain colours, report -1; they are drawn at 16
        // × 16 instead.
        val w = drawable.intrinsicWidth.takeIf { it > 0 } ?: 16
        val h = drawable.intrinsicHeight.takeIf { it > 0 } ?: 16
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        drawable.setBounds(0, 0, w, h)
        drawable.draw(Canvas(bitmap))
        return bitmap.getPixel(w / 2, h / 2)
    }

    fun centre(bitmap: Bitmap) = bitmap.getPixel(bitmap.width / 2, bitmap.height / 2)

    /** A point near the top-left corner, where the centred stickers do not reach. */
    fun corner(bitmap: Bitmap) = bitmap.getPixel(bitmap.width / 10, bitmap.height / 10)
}
