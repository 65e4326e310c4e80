/*
 * Drives the keyboard input method the way the platform does and checks the text it commits into a
 * real EditText. The tests cover letters, caps, delete, space, the number and symbol pages, and a
 * held delete key. They also check that the letter rows change after the editor or the keyboard
 * results screen applies a design. Every test calls startKeyboard first, which sets service, keys
 * and field, and every test shares the editor tests' reset afterwards.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.custom_keyboard

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.provider.Settings
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.R
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.databinding.LayoutKeyboardBinding
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.edit.EditorTestKit
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.resulst.ResultsKeyBoardActivity
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.utils.SharedPreferencesUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The keyboard as Android drives an input method: the service is created, asked for its input
 * view, and given an input connection (here a real EditText's) through startInput.
 */
@RunWith(RobolectricTestRunner::class)
class CustomKeyboardViewTest {

    /**
     * Rebuilt by each startKeyboard call, so no keyboard state carries over between tests.
     */
    private lateinit var service: CustomKeyboardView
    /**
     * Binding over the view returned by onCreateInputView; the row lists and the special keys are
     * reached through it.
     */
    private lateinit var keys: LayoutKeyboardBinding
    /**
     * Its text is the only outcome the typing tests read: whatever the service commits through the
     * connection lands here.
     */
    private lateinit var field: EditText

    /**
     * Shares the editor tests' reset, since tests here also launch the editor and the keyboard
     * results screen.
     */
    @After
    fun tearDown() = EditorTestKit.tearDown()

    private fun startKeyboard() {
        // create() runs onCreate before get(), so the service is set up before its input view is
        // requested.
        service = Robolectric.buildService(CustomKeyboardView::class.java).create().get()
        val inputView = service.onCreateInputView()
        keys = LayoutKeyboardBinding.bind(inputView)
        // A window for the input view, so its rows are measured and laid out.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        host.setContentView(inputView)
        field = EditText(host)
        val info = EditorInfo()
        // The EditText fills info with its editor attributes and returns a connection that edits
        // its own text.
        val connection = field.onCreateInputConnection(info)
        // The connection goes in through the public input method interface, as the framework would
        // hand it over, rather than through a direct service call.
        service.onCreateInputMethodInterface().startInput(connection, info)
        // Lets layout and any work queued by startInput run before the first key is looked up.
        EditorTestKit.idle()
    }

    /**
     * Idles first so the row is laid out again after any adapter change. A position with no holder
     * (not laid out or out of range) fails with the position in the message.
     */
    private fun key(row: RecyclerView, position: Int): View {
        EditorTestKit.idle()
        val holder = row.findViewHolderForAdapterPosition(position)
        assertNotNull("no key at $position", holder)
        return holder!!.itemView.findViewById<View>(R.id.rltKey)!!
    }

    /**
     * Unlike key, a missing holder here fails with a NullPointerException rather than an assertion
     * message.
     */
    private fun title(row: RecyclerView, position: Int): String {
        EditorTestKit.idle()
        return row.findViewHolderForAdapterPosition(position)!!.itemView
            .findViewById<android.widget.TextView>(R.id.txtKey)!!.text.toString()
    }

    @Test
    fun typingLettersCapsDeleteSpaceAndANumberCommitsTheText() {
        startKeyboard()

        // Nothing saved yet: the plain letter rows. Caps starts on and turns off after one letter.
        key(keys.line1, 0).performClick()
        key(keys.line1, 1).performClick()
        assertEquals("Qw", field.text.toString())

        // Caps went off after Q; tapping it turns it on again for one letter, so the first key of
        // the second row types A, not a.
        keys.keyCapslock.performClick()
        key(keys.line2, 0).performClick()
        assertEquals("QwA", field.text.toString())

        // Delete removes the A just typed, and space and comma then append " ,".
        keys.keyDelete.performClick()
        keys.keySpace.performClick()
        keys.keyComma.performClick()
        assertEquals("Qw ,", field.text.toString())

        // The number page's first key types 1 and its dot key a period.
        keys.keyNumber.performClick()
        assertEquals(View.VISIBLE, keys.ctlNumber.visibility)
        key(keys.lineNumber1, 0).performClick()
        keys.keyDotNumber.performClick()
        assertEquals("Qw ,1.", field.text.toString())

        // Back on the letter page, caps is still off, so the third row's first key types a
        // lowercase z.
        keys.KeyText.performClick()
        assertEquals(View.VISIBLE, keys.ctlKey.visibility)
        key(keys.rcvLine3, 0).performClick()
        assertEquals("Qw ,1.z", field.text.toString())
    }

    @Test
    fun symbolsKeyTogglesTheSecondSymbolPage() {
        startKeyboard()
        keys.keyNumber.performClick()

        // The first tap swaps lineNumber1's first key to ~ and the second tap swaps it back to 1,
        // so the two presses give "~1".
        keys.keySpecialCharacters.performClick()
        key(keys.lineNumber1, 0).performClick()
        keys.keySpecialCharacters.performClick()
        key(keys.lineNumber1, 0).performClick()

        assertEquals("~1", field.text.toString())
    }

    @Test
    fun holdingDeleteRepeatsUntilReleased() {
        startKeyboard()
        // Caps is on for the first letter only, so five taps give one capital and four lowercase
        // letters.
        repeat(5) { key(keys.line1, 2).performClick() }
        assertEquals("Eeeee", field.text.toString())

        keys.keyDelete.performLongClick()
        // One delete at once, then one every 100 ms.
        EditorTestKit.idleFor(Duration.ofMillis(250))
        // By 250 ms the deletes at 0, 100 and 200 ms have run, three in all. The UP event stops
        // the repeat, and the following 500 ms would expose any extra delete, so "Eeeee" must end
        // as "Ee".
        val now = SystemClock.uptimeMillis()
        keys.keyDelete.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0f, 0f, 0))
        EditorTestKit.idleFor(Duration.ofMillis(500))

        assertEquals("Ee", field.text.toString())
    }

    @Test
    fun styleBroadcastAfterTheEditorSavedRowsChangesTheLetterRows() {
        startKeyboard()
        // With nothing saved, the first row holds ten plain keys and none shows the image.
        assertEquals(10, keys.line1.adapter!!.itemCount)
        assertEquals(View.GONE, key(keys.line1, 0).findViewById<View>(R.id.imgKeyboard)!!.visibility)

        // The editor, with this keyboard enabled, applies a design whose letters are Q, A and Z.
        EditorTestKit.enableKeyboard()
        val editor = EditorTestKit.launchEditor(
            EditorTestKit.design("Rose_#1", "Flower", listOf("Q", "A", "Z"))
        )
        // The already started keyboard picks up the design without startInput being called again:
        // each row shrinks to its one letter and shows the image.
        editor.get().views.layoutKeyboard.keyBoard.performClick()
        EditorTestKit.idle()

        assertEquals(1, keys.line1.adapter!!.itemCount)
        assertEquals(1, keys.line2.adapter!!.itemCount)
        assertEquals(1, keys.rcvLine3.adapter!!.itemCount)
        assertEquals(View.VISIBLE, key(keys.line1, 0).findViewById<View>(R.id.imgKeyboard)!!.visibility)
        assertEquals("Q", title(keys.line1, 0))

        // The second row's only key now types the design's A.
        key(keys.line2, 0).performClick()
        assertEquals("A", field.text.toString())
    }

    @Test
    fun setKeyboardOpensTheInputSettingsUntilTheKeyboardIsEnabledThenAppliesTheRows() {
        startKeyboard()
        val context = EditorTestKit.context
        // An 8x8 PNG saved as bitmap.png in the app's files, the name the str_bitmap extra passes
        // to the results screen.
        context.openFileOutput("bitmap.png", Context.MODE_PRIVATE).use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val intent = Intent(context, ResultsKeyBoardActivity::class.java).putExtra("str_bitmap", "bitmap.png")
            .putExtra("Keyboard", EditorTestKit.design("Rose_#2", "Flower", listOf("Q", "A")))
        val results = Robolectric.buildActivity(ResultsKeyBoardActivity::class.java, intent).setup().get()
        val prefs = SharedPreferencesUtil.getInstance(context)

        EditorTestKit.tap(results.findViewById<View>(R.id.btnSetKeyBoard)!!)
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(results).nextStartedActivity.action)
        // While the keyboard is not enabled, the tap only opens the input method settings and
        // key_1 stays empty.
        assertNull(prefs.getString("key_1"))

        EditorTestKit.enableKeyboard()
        EditorTestKit.tap(results.findViewById<View>(R.id.btnSetKeyBoard)!!)
        // nextStartedActivity was already consumed at 263, so null here means the second tap
        // started nothing.
        assertNull(shadowOf(results).nextStartedActivity)
        // The saved rows hold the letter Q as a quoted string.
        assertEquals(true, prefs.getString("key_1")?.contains("\"Q\""))
        // Only Q lands in the first row; A belongs to the second.
        assertEquals(1, keys.line1.adapter!!.itemCount)
    }
}
