package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.edit

import android.Manifest
import android.app.Activity
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.net.Uri
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.R
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.custom_sticker.CustomSticker
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.custom_sticker.sticker.Sticker
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.dialog.ColorPickerDialog
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.edit.EditorTestKit.colourOf
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.edit.EditorTestKit.corner
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.edit.EditorTestKit.design
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.edit.EditorTestKit.edit
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.edit.EditorTestKit.idle
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.edit.EditorTestKit.launchEditor
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.edit.EditorTestKit.savedPicture
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.edit.EditorTestKit.tap
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.edit.EditorTestKit.touch
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.edit.EditorTestKit.waitUntil
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.resulst.ResultsActivity
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.utils.Helpers
import com.skydoves.colorpickerview.ColorPickerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class EditorMoreTest {

    @After
    fun tearDown() = EditorTestKit.tearDown()

    /** The sticker whose handles CustomSticker shows; read only to know where its handles are. */
    private fun selected(view: CustomSticker): Sticker? =
        CustomSticker::class.java.getDeclaredField("currentSticker").apply { isAccessible = true }.get(view) as Sticker?

    /** A finger put down at (x, y), moved by (dx, dy) in two steps, and lifted. */
    private fun drag(view: View, x: Float, y: Float, dx: Float, dy: Float) {
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x + dx / 2, y + dy / 2, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x + dx, y + dy, 0))
        idle()
    }

    private fun item(list: RecyclerView, position: Int): View {
        idle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun stickerHandlesMoveFlipAndDelete() {
        val activity = launchEditor(design("Space_2", "Space", listOf("Q"))).get()
        val stickers = activity.views.stickerView
        val cx = stickers.width / 2f
        val cy = stickers.height / 2f
        val space = colourOf(R.drawable.space_2)

        touch(stickers, cx, cy)
        val sticker = selected(stickers)
        assertNotNull(sticker)
        val side = sticker!!.mappedCorners().let { it[2] - it[0] }

        // Dragging the body moves it: its old middle is left bare, its new middle shows it.
        val dx = side * 0.6f
        drag(stickers, cx, cy, dx, 0f)
        val moved = Helpers.viewToBitmap(stickers)
        assertEquals(space, moved.getPixel((cx + dx).toInt(), cy.toInt()))
        assertNotEquals(space, moved.getPixel(cx.toInt(), cy.toInt()))
        assertTrue(activity.isEdit)

        // The top-right handle mirrors it in place: its own top-left corner goes to the right.
        val before = sticker.mappedCorners()
        touch(stickers, before[2], before[3])
        assertTrue(sticker.isFlipped)
        val after = sticker.mappedCorners()
        assertEquals(before[2], after[0], 1f)
        assertEquals(before[0], after[2], 1f)
        assertEquals(space, Helpers.viewToBitmap(stickers).getPixel((cx + dx).toInt(), cy.toInt()))

        // The delete handle sits on its own top-left corner, which is now on the right.
        touch(stickers, after[0], after[1])
        assertNull(selected(stickers))
        assertNotEquals(space, Helpers.viewToBitmap(stickers).getPixel((cx + dx).toInt(), cy.toInt()))
        // Nothing left to select where it was.
        touch(stickers, cx + dx, cy)
        assertNull(selected(stickers))
    }

    @Test
    fun blingShowsInTheOverlayAndNoneClearsIt() {
        EditorTestKit.insertEdits(
            listOf(
                edit("bling_1", "Bling", 1, R.drawable.space_4),
                edit("none", "None", 2, R.drawable.image_tranfer),
            )
        )
        val activity = launchEditor(design("Garden", "Space", listOf("Q"))).get()
        waitUntil("edit items") { activity.listEditCate.isNotEmpty() }
        activity.views.rcvCategory.scrollToPosition(4)
        idle()
        tap(activity.views.rcvCategory.findViewHolderForAdapterPosition(4)!!.itemView)

        val grid = activity.views.layoutCate.rcvCategoryItem
        val overlay = activity.views.imgBling
        fun shown() = Helpers.viewToBitmap(overlay).let { it.getPixel(it.width / 2, it.height / 2) }
        val bling = colourOf(R.drawable.space_4)
        assertNotEquals(bling, shown())

        tap(item(grid, 1))
        waitUntil("bling shown") { shown() == bling }
        assertTrue(activity.isEdit)

        tap(item(grid, 0))
        assertNotEquals(bling, shown())
        assertEquals(colourOf(R.drawable.image_tranfer), shown())
    }

    @Test
    fun soundButtonTurnsTheLoopingSoundOffAndOn() {
        val activity = launchEditor(design("Garden", "Space", listOf("Q"))).get()
        @Suppress("UNCHECKED_CAST")
        val player = (EditActivity::class.java.getDeclaredField("mediaPlayer\$delegate")
            .apply { isAccessible = true }.get(activity) as Lazy<MediaPlayer>).value
        assertTrue(player.isPlaying)
        // Past the end of the 60 s sound it starts again from the beginning.
        EditorTestKit.idleFor(Duration.ofSeconds(61))
        assertTrue(player.isPlaying)
        assertTrue(player.currentPosition < 30_000)

        tap(activity.views.imgSound)
        assertFalse(player.isPlaying)
        tap(activity.views.imgSound)
        assertTrue(player.isPlaying)
    }

    private fun results(): ResultsActivity {
        val context = EditorTestKit.context
        val bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        context.openFileOutput("bitmap.png", Context.MODE_PRIVATE).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val intent = Intent(context, ResultsActivity::class.java).putExtra("str_bitmap", "bitmap.png")
        val activity = Robolectric.buildActivity(ResultsActivity::class.java, intent).setup().get()
        idle()
        return activity
    }

    @Test
    fun resultsShareOpensASendChooserAndDownloadSavesThePicture() {
        val activity = results()

        tap(activity.views.btnShare)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/png", send.type)
        @Suppress("DEPRECATION")
        val stream = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("${activity.packageName}.fileprovider", stream.authority)

        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // The new MediaStore record's file, as the gallery would keep it (rows are numbered from 1).
        val saved = ByteArrayOutputStream()
        shadowOf(activity.contentResolver)
            .registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), saved)
        tap(activity.views.btnDownLoad)
        val inserts = shadowOf(activity.contentResolver).insertStatements
        assertEquals(1, inserts.size)
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, inserts[0].uri)
        assertEquals("image/png", inserts[0].contentValues.getAsString(MediaStore.MediaColumns.MIME_TYPE))
        assertEquals(activity.getString(R.string.Download_successful), ShadowToast.getTextOfLatestToast())
        val picture = BitmapFactory.decodeByteArray(saved.toByteArray(), 0, saved.size())
        assertEquals(40, picture.width)
        assertEquals(Color.RED, picture.getPixel(20, 15))
    }

    /** The background tab, as AppData.categoryEdits lists it (index 1). */
    private fun openBackgrounds(activity: EditActivity) {
        activity.views.rcvCategory.scrollToPosition(1)
        idle()
        tap(activity.views.rcvCategory.findViewHolderForAdapterPosition(1)!!.itemView)
    }

    @Test
    fun colourPickerTileAppliesThePickedColourAsBackground() {
        val activity = launchEditor(design("Garden", "Space", listOf("Q"))).get()
        openBackgrounds(activity)

        // Colour row position 0 is the picker tile (id 0).
        tap(item(activity.views.layoutCate.rcvColor, 0))
        val dialog = activity.supportFragmentManager.findFragmentByTag("colorPickerDialog") as ColorPickerDialog?
        assertNotNull(dialog)
        val picked = Color.rgb(0, 200, 255)
        dialog!!.requireView().findViewById<ColorPickerView>(R.id.colorPickerView)!!.selectByHsvColor(picked)
        tap(dialog.requireView().findViewById<View>(R.id.btnSave)!!)
        assertNull(activity.supportFragmentManager.findFragmentByTag("colorPickerDialog"))

        assertEquals(picked, (activity.views.imgBackground.background as ColorDrawable).color)
        tap(activity.views.btnDone)
        idle()
        assertEquals(picked, corner(savedPicture(activity)))
    }

    @Test
    fun galleryTileLaunchesTheImagePickerAndAppliesThePickedImage() {
        EditorTestKit.insertEdits(listOf(edit("bg_1", "BG", 1, R.drawable.color_bg_3)))
        val activity = launchEditor(design("Garden", "Space", listOf("Q"))).get()
        waitUntil("edit items") { activity.listEditCate.isNotEmpty() }
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        openBackgrounds(activity)

        tap(item(activity.views.layoutCate.rcvCategoryItem, 0))
        val request = shadowOf(activity).nextStartedActivityForResult
        assertNotNull(request)
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        assertEquals("image/*", request.intent.type)

        // The gallery hands back a content uri of a solid picture.
        val colour = Color.rgb(40, 160, 90)
        val image = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888).apply { eraseColor(colour) }
        val bytes = ByteArrayOutputStream().also { image.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        val uri = Uri.parse("content://media/external/images/media/7")
        shadowOf(activity.contentResolver).registerInputStream(uri, bytes.inputStream())
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        idle()

        assertTrue(activity.isEdit)
        assertEquals(colour, EditorTestKit.centre(Helpers.viewToBitmap(activity.views.imgBackground)))
        tap(activity.views.btnDone)
        idle()
        assertEquals(colour, corner(savedPicture(activity)))
    }
}
