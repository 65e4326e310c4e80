/*
 * Covers more editor paths: moving, flipping and deleting a sticker by its handles, the bling
 * overlay, and the looping sound with its button. It also covers the results screen's download,
 * through MediaStore and through the storage permission callback, and background choice by colour
 * picker and by gallery image. Sticker handles are found by scanning the rendered canvas for each
 * handle icon's colour, so touches go where the icons really are. Every test opens its screen
 * through EditorTestKit or results(), and drag and item idle the main looper so the views reflect
 * each step before they are read.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.edit

import android.Manifest
import android.app.Activity
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.net.Uri
import android.os.Environment
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.R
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
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.utils.PermissionUtil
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
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class EditorMoreTest {

    @After
    fun tearDown() = EditorTestKit.tearDown()

    /** Where the view shows this handle icon (the middle of its pixels), or null where it shows none. */
    private fun handle(view: View, icon: Int): PointF? {
        val colour = colourOf(icon)
        val shown = Helpers.viewToBitmap(view)
        var x = 0f
        var y = 0f
        var n = 0
        // Averages the coordinates of every pixel that exactly matches the icon's colour. For
        // example, matches at x 10 and 12 on row 5 give (11, 5). The result is the icon's middle
        // only while no other drawn pixel shares that colour.
        for (py in 0 until shown.height) for (px in 0 until shown.width) {
            if (shown.getPixel(px, py) == colour) { x += px; y += py; n++ }
        }
        return if (n == 0) null else PointF(x / n, y / n)
    }

    /** A finger put down at (x, y), moved by (dx, dy) in two steps, and lifted. */
    private fun drag(view: View, x: Float, y: Float, dx: Float, dy: Float) {
        // All four events share the down time t and are 20 ms apart, so the view reads them as one
        // gesture.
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
        // Selected, it shows its handles: delete on its top-left corner, flip on its top-right.
        val delete = R.drawable.ic_delete_sticker_view
        val flip = R.drawable.ic_flip_sticker_view
        // Delete sits on the top-left corner and flip on the top-right, so the gap between them is
        // the sticker's width on screen.
        val side = handle(stickers, flip)!!.x - handle(stickers, delete)!!.x

        // Dragging the body down moves it: its old middle is left bare, its new middle shows it.
        val dy = side * 0.6f
        drag(stickers, cx, cy, 0f, dy)
        val moved = Helpers.viewToBitmap(stickers)
        assertEquals(space, moved.getPixel(cx.toInt(), (cy + dy).toInt()))
        assertNotEquals(space, moved.getPixel(cx.toInt(), cy.toInt()))
        assertTrue(activity.isEdit)

        // The flip handle mirrors it in place: its own top-left corner, with the delete handle, goes to the right.
        val deleteBefore = handle(stickers, delete)!!
        val flipBefore = handle(stickers, flip)!!
        touch(stickers, flipBefore.x, flipBefore.y)
        val deleteAfter = handle(stickers, delete)!!
        // After the flip the delete handle sits where flip was and flip where delete was, within 2
        // pixels, while the sticker stays at its moved middle.
        assertEquals(flipBefore.x, deleteAfter.x, 2f)
        assertEquals(deleteBefore.x, handle(stickers, flip)!!.x, 2f)
        assertEquals(space, Helpers.viewToBitmap(stickers).getPixel(cx.toInt(), (cy + dy).toInt()))

        // Touching the delete handle removes the sticker: no handle is drawn and its colour leaves
        // the spot.
        touch(stickers, deleteAfter.x, deleteAfter.y)
        assertNull(handle(stickers, delete))
        assertNotEquals(space, Helpers.viewToBitmap(stickers).getPixel(cx.toInt(), (cy + dy).toInt()))
        // Nothing left to select where it was.
        touch(stickers, cx, cy + dy)
        assertNull(handle(stickers, delete))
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
        // Tab 4 is the Bling category.
        activity.views.rcvCategory.scrollToPosition(4)
        idle()
        tap(activity.views.rcvCategory.findViewHolderForAdapterPosition(4)!!.itemView)

        val grid = activity.views.layoutCate.rcvCategoryItem
        val overlay = activity.views.imgBling
        // The overlay's centre pixel stands for what it shows.
        fun shown() = Helpers.viewToBitmap(overlay).let { it.getPixel(it.width / 2, it.height / 2) }
        val bling = colourOf(R.drawable.space_4)
        assertNotEquals(bling, shown())

        tap(item(grid, 1))
        waitUntil("bling shown") { shown() == bling }
        assertTrue(activity.isEdit)

        // Row 0 is the None item: it replaces the bling with image_tranfer's colour.
        tap(item(grid, 0))
        assertNotEquals(bling, shown())
        assertEquals(colourOf(R.drawable.image_tranfer), shown())
    }

    @Test
    fun soundButtonTurnsTheLoopingSoundOffAndOn() {
        var player: MediaPlayer? = null
        // Keeps the player the editor creates, so its state can be read.
        ShadowMediaPlayer.setCreateListener { created, _ -> player = created }
        val editor = launchEditor(design("Garden", "Space", listOf("Q")))
        val activity = editor.get()
        val sound = activity.views.imgSound
        assertTrue(player!!.isPlaying)
        // Past the end of the 60 s sound it starts again from the beginning.
        EditorTestKit.idleFor(Duration.ofSeconds(61))
        assertTrue(player!!.isPlaying)
        // A position under 30 s after 61 s of clock shows that playback went back to the beginning
        // instead of stopping.
        assertTrue(player!!.currentPosition < 30_000)

        tap(sound)
        assertFalse(player!!.isPlaying)
        // createdFromResId shows which icon the button now carries.
        assertEquals(R.drawable.ic_un_sound, shadowOf(sound.drawable).createdFromResId)
        tap(sound)
        assertTrue(player!!.isPlaying)
        assertEquals(R.drawable.ic_sound, shadowOf(sound.drawable).createdFromResId)

        // Leaving the editor releases the player.
        editor.pause().stop().destroy()
        // END is the state a released player reaches.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).state)
    }

    /**
     * Opens the results screen on a 40x30 solid red PNG saved as bitmap.png; the idle lets it load
     * the image.
     */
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
    fun resultsDownloadSavesThePictureToTheGallery() {
        val activity = results()

        // With the media permission granted, download goes through a MediaStore insert.
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // The new MediaStore record's file, as the gallery would keep it (rows are numbered from 1).
        val saved = ByteArrayOutputStream()
        shadowOf(activity.contentResolver)
            .registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), saved)
        tap(activity.views.btnDownLoad)
        val inserts = shadowOf(activity.contentResolver).insertStatements
        // Exactly one insert, into external images, with the PNG mime type.
        assertEquals(1, inserts.size)
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, inserts[0].uri)
        assertEquals("image/png", inserts[0].contentValues.getAsString(MediaStore.MediaColumns.MIME_TYPE))
        assertEquals(activity.getString(R.string.Download_successful), ShadowToast.getTextOfLatestToast())
        val picture = BitmapFactory.decodeByteArray(saved.toByteArray(), 0, saved.size())
        assertEquals(40, picture.width)
        // (20, 15) is the middle of the 40x30 picture, so the bytes written to the registered
        // stream are the whole red image.
        assertEquals(Color.RED, picture.getPixel(20, 15))
    }

    @Test
    fun resultsDownloadAfterTheStoragePermissionIsGrantedWritesAPngFile() {
        val activity = results()
        // The public Pictures folder is created first, so the file count afterwards covers only
        // the download.
        val pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).apply { mkdirs() }
        // Calling the permission callback directly with WRITE_EXTERNAL_STORAGE granted runs the
        // file-writing path without a system prompt.
        activity.onRequestPermissionsResult(
            PermissionUtil.REQUEST_CODE_PERMISSIONS,
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            intArrayOf(PackageManager.PERMISSION_GRANTED)
        )
        assertEquals(activity.getString(R.string.Download_successful), ShadowToast.getTextOfLatestToast())
        // Exactly one file must be there.
        val saved = pictures.listFiles()!!.single()
        assertTrue(saved.name.endsWith(".png"))
        // The PNG signature: 0x89 'P' 'N' 'G'.
        assertEquals(listOf(0x89, 0x50, 0x4E, 0x47), saved.readBytes().take(4).map { it.toInt() and 0xFF })
        assertEquals(Color.RED, BitmapFactory.decodeFile(saved.path).getPixel(20, 15))
    }

    /** The background tab, as AppData.categoryEdits lists it (index 1). */
    private fun openBackgrounds(activity: EditActivity) {
        // Scrolls first so the tab has a view holder to tap.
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
        // Setting the picker by an exact RGB colour lets the applied background be compared with
        // that same int.
        dialog!!.requireView().findViewById<ColorPickerView>(R.id.colorPickerView)!!.selectByHsvColor(picked)
        tap(dialog.requireView().findViewById<View>(R.id.btnSave)!!)
        assertNull(activity.supportFragmentManager.findFragmentByTag("colorPickerDialog"))

        // The chosen colour becomes the background drawable's colour before Done, and then the
        // saved picture's corner.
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

        // Row 0 of the background grid is the gallery tile; with the permission granted it asks
        // for an image with GET_CONTENT.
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
        // The resolver gives the PNG bytes for this uri, and the result then comes back as if from
        // the gallery.
        shadowOf(activity.contentResolver).registerInputStream(uri, bytes.inputStream())
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        idle()

        assertTrue(activity.isEdit)
        // The 60x60 solid picture fills the background, so its colour is at the centre before
        // saving and at the corner after.
        assertEquals(colour, EditorTestKit.centre(Helpers.viewToBitmap(activity.views.imgBackground)))
        tap(activity.views.btnDone)
        idle()
        assertEquals(colour, corner(savedPicture(activity)))
    }
}
