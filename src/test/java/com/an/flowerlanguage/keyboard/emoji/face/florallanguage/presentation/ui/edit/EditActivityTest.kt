/*
 * Tests the design editor (EditActivity) as launched by EditorTestKit with a design. The tests
 * cover the title and key rows, the tag on the sticker canvas and its dialog, and the background,
 * wrapper, tag colour and font categories. They also cover Done saving into the collection and
 * opening a results screen, the quit dialog on back, and items locked behind a rewarded ad.
 * Results are judged by pixel colours of the saved or shown picture, compared with the colours of
 * known drawables. withEditItems seeds Room before launch, and waitForEditItems holds a test until
 * the activity has received those items.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.edit

import android.view.View
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.R
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Dao.CollectionDao
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Entity.CollectionEntity
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.dialog.QuitDialog
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.dialog.SetTagDialog
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.edit.EditorTestKit.centre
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
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.resulst.ResultsKeyBoardActivity
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.utils.Helpers
import com.google.android.gms.ads.StandInAdNetwork
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * Native graphics mode makes pictures drawn from views carry real pixels, which every colour check
 * needs. The fixed screen qualifiers keep view sizes, and so pixel positions, the same on each
 * run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class EditActivityTest {

    @After
    fun tearDown() = EditorTestKit.tearDown()

    /** Category tabs in the order AppData.categoryEdits lists them. */
    private fun openCategory(activity: EditActivity, index: Int) {
        // A tab that has not been laid out has no view holder, so the list scrolls to it and idles
        // before the tap.
        activity.views.rcvCategory.scrollToPosition(index)
        idle()
        tap(activity.views.rcvCategory.findViewHolderForAdapterPosition(index)!!.itemView)
    }

    /**
     * Idles so the row exists after any adapter update; a position that is not laid out fails with
     * a NullPointerException.
     */
    private fun item(list: RecyclerView, position: Int): View {
        idle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun done(activity: EditActivity) {
        tap(activity.views.btnDone)
        idle()
    }

    /** The edit items the content server gives, in Room before the editor opens. */
    private fun withEditItems() {
        // The tests rely on this order of grid rows: background row 1 shows color_bg_3, and
        // wrapper rows 0 and 1 show space_2 and space_4.
        EditorTestKit.insertEdits(
            listOf(
                edit("bg_1", "BG", 1, R.drawable.color_bg_3),
                edit("bg_2", "BG", 2, R.drawable.color_bg_4),
                edit("wrapper_1", "Wrapper", 3, R.drawable.space_2),
                edit("wrapper_2", "Wrapper", 4, R.drawable.space_4),
                edit("tag_1", "Tag", 5, R.drawable.bg_text),
                edit("none", "Bling", 6, R.drawable.image_tranfer),
            )
        )
    }

    /**
     * The activity loads edit items asynchronously, so tests that tap category items wait until
     * listEditCate is filled.
     */
    private fun waitForEditItems(activity: EditActivity) =
        waitUntil("edit items") { activity.listEditCate.isNotEmpty() }

    /**
     * The cast is to a nullable type so that a closed dialog reads as null for assertNull instead
     * of throwing.
     */
    private fun tagDialog(activity: EditActivity) =
        activity.supportFragmentManager.findFragmentByTag("setTagDialog") as SetTagDialog?

    @Test
    fun flowerDesignOpensWithTitleRowsWrapperAndBlankTag() {
        val editor = launchEditor(design("Rose_#1", "Flower", listOf("Q", "W", "A", "Z")))
        val activity = editor.get()

        // The name "Rose_#1" is shown with its underscore and its hash each turned into a space.
        assertEquals("Rose  1", activity.views.txtTitle.text.toString())
        // The design's letters are split by keyboard row: Q and W go to the first row, A to the
        // second, Z to the third.
        assertEquals(2, activity.views.layoutKeyboard.line1.adapter!!.itemCount)
        assertEquals(1, activity.views.layoutKeyboard.line2.adapter!!.itemCount)
        assertEquals(1, activity.views.layoutKeyboard.rcvLine3.adapter!!.itemCount)
        // Opening a design is not a change, so back would leave without asking.
        assertFalse(activity.isEdit)

        // The blank tag lies on top in the middle: a tap opens its text, prefilled.
        val stickers = activity.views.stickerView
        touch(stickers, stickers.width / 2f, stickers.height / 2f)
        val dialog = tagDialog(activity)
        assertNotNull(dialog)
        // The blank tag's text is a single space.
        assertEquals(" ", dialog!!.requireView().findViewById<EditText>(R.id.edtTag)!!.text.toString())
        tap(dialog.requireView().findViewById<View>(R.id.btnCancel)!!)

        // The saved picture shows both: the square wrapper reaches above and below the wide tag.
        done(activity)
        // All distinct colours in the saved picture: the default wrapper and the tag background
        // must both appear, and space_1 must not.
        val picture = pixels(savedPicture(activity))
        assertTrue(picture.contains(colourOf(R.drawable.default_wapper)))
        assertTrue(picture.contains(colourOf(R.drawable.bg_text)))
        assertFalse(picture.contains(colourOf(R.drawable.space_1)))
    }

    @Test
    fun spaceDesignOpensWithItsSpaceSticker() {
        // A Space design opens with its own sticker in the middle, so the saved picture's centre
        // pixel has space_2's colour.
        val activity = launchEditor(design("Space_2", "Space", listOf("Q"))).get()
        done(activity)
        assertEquals(colourOf(R.drawable.space_2), centre(savedPicture(activity)))
    }

    @Test
    fun backgroundColourAndStickerChangeTheSavedPicture() {
        withEditItems()
        val activity = launchEditor(design("Garden", "Space", listOf("Q"))).get()
        waitForEditItems(activity)
        done(activity)
        val blank = savedPicture(activity)

        openCategory(activity, 1)
        tap(item(activity.views.layoutCate.rcvColor, 4))
        done(activity)
        val coloured = savedPicture(activity)
        // The corner pixel stands for the background and the centre pixel for the sticker. The
        // colour changes the corner here; the wrapper later changes the centre but leaves the
        // corner alone.
        assertNotEquals(corner(blank), corner(coloured))
        assertEquals(colourOf(R.drawable.color_bg_3), corner(coloured))

        openCategory(activity, 2)
        tap(item(activity.views.layoutCate.rcvCategoryItem2, 0))
        // The sticker image is shown some time after the tap, so the card view is polled before
        // Done.
        waitUntil("wrapper sticker") {
            centre(Helpers.viewToBitmap(activity.views.cardview)) == colourOf(R.drawable.space_2)
        }
        done(activity)
        val withSticker = savedPicture(activity)
        assertEquals(colourOf(R.drawable.space_2), centre(withSticker))
        assertEquals(corner(coloured), corner(withSticker))
    }

    @Test
    fun tagTextColourAndFontApply() {
        withEditItems()
        val activity = launchEditor(design("Rose", "Flower", listOf("Q"))).get()
        waitForEditItems(activity)
        val stickers = activity.views.stickerView
        // The middle of the canvas, where the blank tag lies.
        val x = stickers.width / 2f
        val y = stickers.height / 2f

        touch(stickers, x, y)
        tagDialog(activity)!!.requireView().findViewById<EditText>(R.id.edtTag)!!.setText("Hi")
        tap(tagDialog(activity)!!.requireView().findViewById<View>(R.id.btnOk)!!)
        // OK closes the dialog, and reopening the tag shows the saved "Hi".
        assertNull(tagDialog(activity))
        touch(stickers, x, y)
        assertEquals("Hi", tagDialog(activity)!!.requireView().findViewById<EditText>(R.id.edtTag)!!.text.toString())
        tap(tagDialog(activity)!!.requireView().findViewById<View>(R.id.btnCancel)!!)

        done(activity)
        val plain = savedPicture(activity)
        val colour = ContextCompat.getColor(activity, R.color.color_1)
        // The plain picture contains no pixel of color_1, so its presence later proves the colour
        // was applied.
        assertFalse(pixels(plain).contains(colour))

        // Done left nothing selected: the colour row says so.
        openCategory(activity, 6)
        tap(item(activity.views.layoutCate.rcvColor, 1))
        assertEquals(activity.getString(R.string.toast_selector_tag), ShadowToast.getTextOfLatestToast())

        touch(stickers, x, y)
        tap(tagDialog(activity)!!.requireView().findViewById<View>(R.id.btnCancel)!!)
        // Touching the tag selected it again; Cancel closes the dialog but keeps the selection, so
        // colour row 1 now applies instead of toasting.
        tap(item(activity.views.layoutCate.rcvColor, 1))
        done(activity)
        val coloured = savedPicture(activity)
        assertTrue(pixels(coloured).contains(colour))

        touch(stickers, x, y)
        tap(tagDialog(activity)!!.requireView().findViewById<View>(R.id.btnCancel)!!)
        // Font row 1 changes the drawn pixels but keeps the colour already set.
        tap(item(activity.views.layoutCate.rcvFont, 1))
        done(activity)
        val otherFont = savedPicture(activity)
        // sameAs compares pixel data, so differing pictures mean the font changed the drawing.
        assertFalse(coloured.sameAs(otherFont))
        assertTrue(pixels(otherFont).contains(colour))
    }

    /**
     * The set of distinct ARGB values; with a stride of width, getPixels fills the array one row
     * after another.
     */
    private fun pixels(bitmap: android.graphics.Bitmap): Set<Int> {
        val all = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(all, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        return all.toSet()
    }

    @Test
    fun doneSavesTheDesignIntoTheCollectionAndOpensResults() {
        val activity = launchEditor(design("Lily_saved", "Flower", listOf("Q"))).get()
        done(activity)

        // Reading the started intent removes it from the shadow's queue.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ResultsActivity::class.java.name, started.component!!.className)
        assertEquals("bitmap.png", started.getStringExtra("str_bitmap"))

        // The collection DAO comes from the Koin graph the app started.
        val dao = GlobalContext.get().get<CollectionDao>()
        var saved: List<CollectionEntity> = emptyList()
        // The row is written asynchronously, so the collection is polled. Only rows whose name
        // begins with the design name are counted, and exactly one must exist.
        waitUntil("collection row") {
            saved = runBlocking { dao.getCollections().first() }.filter { it.name.startsWith("Lily_saved") }
            saved.isNotEmpty()
        }
        assertEquals(1, saved.size)
        // The row's path points to a picture file that is not empty.
        assertTrue(File(saved[0].strBitmap).length() > 0)
    }

    @Test
    fun doneInKeyboardModeOpensTheKeyboardResults() {
        val design = design("Tulip", "Flower", listOf("Q"))
        val activity = launchEditor(design, keyboardMode = true).get()
        // In keyboard mode the title is the test_keyboard string, not the design name.
        assertEquals(activity.getString(R.string.test_keyboard), activity.views.txtTitle.text.toString())
        done(activity)

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ResultsKeyBoardActivity::class.java.name, started.component!!.className)
        // The keyboard results screen gets the design itself as a serializable extra.
        assertNotNull(started.getSerializableExtra("Keyboard"))
    }

    @Test
    fun backWithChangesAsksToQuitAndQuitLeavesAfterTheInterstitial() {
        withEditItems()
        val activity = launchEditor(design("Garden", "Space", listOf("Q"))).get()
        waitForEditItems(activity)
        openCategory(activity, 1)
        tap(item(activity.views.layoutCate.rcvColor, 3))
        // Picking a colour marks the design as changed, which is what makes back ask first.
        assertTrue(activity.isEdit)

        tap(activity.views.imgBack)
        val quit = activity.supportFragmentManager.findFragmentByTag("quitDialog") as QuitDialog?
        assertNotNull(quit)
        tap(quit!!.requireView().findViewById<View>(R.id.btnStay)!!)
        assertNull(activity.supportFragmentManager.findFragmentByTag("quitDialog"))
        // Stay only closes the dialog; the editor keeps running.
        assertFalse(activity.isFinishing)

        tap(activity.views.imgBack)
        tap(quit.requireView().findViewById<View>(R.id.btnQuit)!!)
        // Quit leaves through the interstitial, so the test polls for finishing rather than
        // checking at once.
        waitUntil("editor closed") { activity.isFinishing }
    }

    @Test
    fun backWithoutChangesLeavesAtOnce() {
        val activity = launchEditor(design("Garden", "Space", listOf("Q"))).get()
        tap(activity.views.imgBack)
        waitUntil("editor closed") { activity.isFinishing }
        // With no changes, back finishes without ever adding the quit dialog.
        assertNull(activity.supportFragmentManager.findFragmentByTag("quitDialog"))
    }

    @Test
    fun lockedBackgroundUnlocksAfterTheRewardedAdAndApplies() {
        withEditItems()
        val activity = launchEditor(design("Garden", "Space", listOf("Q"))).get()
        waitForEditItems(activity)
        openCategory(activity, 1)
        val grid = activity.views.layoutCate.rcvCategoryItem
        // Row 0 is the gallery tile; row 1 is behind the rewarded ad.
        assertEquals(View.VISIBLE, item(grid, 1).findViewById<View>(R.id.tvAd)!!.visibility)

        // With an ad available, watching it unlocks the item and applies it in one go, so the test
        // waits for isEdit.
        tap(item(grid, 1))
        waitUntil("background applied") { activity.isEdit }
        idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("loadingDialog"))
        // Once unlocked, the row drops its ad label.
        assertEquals(View.GONE, item(grid, 1).findViewById<View>(R.id.tvAd)!!.visibility)
        done(activity)
        // Row 1 of the background grid is bg_1, whose drawable paints the corner.
        assertEquals(colourOf(R.drawable.color_bg_3), corner(savedPicture(activity)))
    }

    @Test
    fun lockedItemWithNoAdStaysLockedOnceAndUnlocksOnTheSecondFailure() {
        withEditItems()
        // No ad will fill for the rest of this test.
        StandInAdNetwork.setNoFill(true)
        val activity = launchEditor(design("Garden", "Space", listOf("Q"))).get()
        waitForEditItems(activity)
        openCategory(activity, 2)
        val grid = activity.views.layoutCate.rcvCategoryItem2

        tap(item(grid, 1))
        // The first failure only shows a toast: the loading dialog closes, and the item stays
        // locked and unapplied.
        waitUntil("first failure") {
            ShadowToast.getTextOfLatestToast() == activity.getString(R.string.load_video_fail)
        }
        idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("loadingDialog"))
        assertEquals(View.VISIBLE, item(grid, 1).findViewById<View>(R.id.txtAd)!!.visibility)
        assertFalse(activity.isEdit)

        tap(item(grid, 1))
        // The second failure unlocks and applies the item without an ad.
        waitUntil("second failure unlocks") { activity.isEdit }
        idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("loadingDialog"))
        assertEquals(View.GONE, item(grid, 1).findViewById<View>(R.id.txtAd)!!.visibility)
        done(activity)
        // Row 1 of the wrapper grid is wrapper_2, so space_4 fills the centre.
        assertEquals(colourOf(R.drawable.space_4), centre(savedPicture(activity)))
    }
}
