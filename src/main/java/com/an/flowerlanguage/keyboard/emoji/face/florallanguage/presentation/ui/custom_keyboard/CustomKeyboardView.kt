/*
 * Implements an input method whose view has two panels: letter rows built from stored JSON or
 * default letters, and number rows that switch between digits and special characters. Each row is
 * a RecyclerView grid fed by a KeyAdapter or NumberAdapter, and a tap on any of their keys commits
 * the key title through the current InputConnection. Fixed keys such as delete, space, comma, dot,
 * enter and caps lock go through onKeyClick instead. The view must be inflated in
 * onCreateInputView before updateCustomKeyboardStyle can bind anything, and that method runs again
 * whenever a local UPDATE_KEYBOARD_STYLE broadcast arrives. Long presses on delete and space start
 * a main-thread loop that repeats every 100 ms until the finger lifts.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.custom_keyboard

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.inputmethodservice.InputMethodService
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputMethodManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.R
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.domain.AppData
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.databinding.LayoutKeyboardBinding
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.custom_keyboard.adapter.KeyAdapter
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.custom_keyboard.adapter.KeyBoardListener
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.custom_keyboard.adapter.NumberAdapter
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.custom_keyboard.model.Keyboard
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.utils.SharedPreferencesUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Runs as the system keyboard service: the system calls onCreate first, then onCreateInputView
 * when it needs the keyboard view.
 */
class CustomKeyboardView : InputMethodService() {
    private var binding: LayoutKeyboardBinding? = null
    private var adapter: KeyAdapter? = null
    private var numberAdapter: NumberAdapter? = null
    /**
     * Read again from currentInputConnection before each use, because the connection changes
     * whenever a different editor takes focus.
     */
    private var ic: InputConnection? = null
    /**
     * 0 while the number panel shows digits and 1 while it shows special characters;
     * setSpecialCharacters flips it and the number key resets it to 0.
     */
    private var typeNumber: Int = 0
    /**
     * Current letter rows in their present case; setListCheckCapLock rewrites these lists on each
     * case change and rebuilds the rows from them, so they hold the only copy of each row's
     * titles.
     */
    private var pendingListData1: MutableList<Keyboard>? = null
    private var pendingListData2: MutableList<Keyboard>? = null
    private var pendingListData3: MutableList<Keyboard>? = null
    /**
     * Starts true, so the first letter typed is a capital; unCapslock turns it off after a key
     * press, which makes caps lock act as a one-shot capital unless it is pressed again.
     */
    private var isCapsLockOn: Boolean = true
    private val sharedPreferencesUtil by lazy {
        SharedPreferencesUtil.getInstance(this)
    }

    private val gson = Gson()
    /**
     * Reflected type that lets Gson build a List<Keyboard> from the stored JSON, which a plain
     * class literal cannot express because of type erasure.
     */
    private val type = object : TypeToken<List<Keyboard>>() {}.type

    /**
     * Bound to the main looper, so the repeat runnables run on the UI thread, the same thread as
     * the touch listeners that stop them.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Set by a long press and cleared on finger up or cancel; each runnable checks its flag before
     * repeating, so a run that was already posted still stops.
     */
    private var isDeleting = false
    private var isSpace = false

    /**
     * Shared by every row adapter, so taps on letter, digit and special-character keys all end
     * here.
     */
    private val onClickKeyboard = object : KeyBoardListener {
        override fun clickKey(key: Keyboard) {
            // Commits with cursor position 1, which leaves the cursor after the inserted text.
            ic = currentInputConnection
            if (ic != null) {
                ic?.commitText(key.title, 1)
            }
            // Runs after every adapter key, digits included: with caps on, the key is typed as
            // shown and then all letter rows are rebuilt in lower case; with caps off, nothing
            // happens.
            unCapslock()
        }
    }

    /**
     * Deletes one character before the cursor and then reposts itself, so holding delete removes
     * about ten characters a second until isDeleting goes false.
     */
    private val deleteRunnable = object : Runnable {
        override fun run() {
            if (isDeleting) {
                ic = currentInputConnection
                if (ic != null) {
                    ic?.deleteSurroundingText(1, 0) // Xóa một ký tự
                }
                handler.postDelayed(this, 100)
            }
        }
    }

    /**
     * Uses the same loop as deleteRunnable but inserts a space every 100 ms; when no editor is
     * connected it logs instead of typing and still keeps reposting.
     */
    private val spaceRunnable = object : Runnable {
        override fun run() {
            if (isSpace) {
                ic = currentInputConnection
                if (ic != null) {
                    ic?.commitText(" ", 1)
                } else {
                    Log.e("CustomKeyboard", "InputConnection is null")
                }
                handler.postDelayed(this, 100)
            }
        }
    }

    /**
     * Inflates a new binding each time the system asks for the view, shows the letter panel, then
     * binds all rows and listeners to that binding.
     */
    override fun onCreateInputView(): View {
        binding = LayoutKeyboardBinding.inflate(layoutInflater, null, false).apply {
            // INVISIBLE still reserves the number panel's space in the layout, unlike GONE;
            // switching panels only swaps these two visibilities.
            ctlKey.visibility = View.VISIBLE
            ctlNumber.visibility = View.INVISIBLE
        }
        updateCustomKeyboardStyle()
        // Non-null here because it is assigned just above.
        return binding!!.root
    }

    /**
     * Lets another part of the app ask for a reload after it changes the stored rows; any other
     * action is ignored.
     */
    private val updateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == "UPDATE_KEYBOARD_STYLE") {
                updateCustomKeyboardStyle()
            }
        }
    }

    /**
     * Registered through LocalBroadcastManager, so only broadcasts sent inside this app's process
     * reach the receiver.
     */
    override fun onCreate() {
        super.onCreate()
        val filter = IntentFilter("UPDATE_KEYBOARD_STYLE")
        LocalBroadcastManager.getInstance(this).registerReceiver(updateReceiver, filter)
    }

    /**
     * Matches the registration in onCreate, so the receiver does not outlive the service.
     */
    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(updateReceiver)
    }


    /**
     * Reloads the three letter rows from preferences and rebinds every row and listener. A row
     * whose stored JSON is missing or blank falls back to the plain letters of AppData.
     */
    private fun updateCustomKeyboardStyle() {
        // xu ly dat keyboard tu data
        pendingListData1 = getListData(sharedPreferencesUtil.getString("key_1")) ?: defaultRow(AppData.lineKeyboard_1)
        // Each row is replaced; the letter rows below are set in the current caps-lock state.
        pendingListData2 = getListData(sharedPreferencesUtil.getString("key_2")) ?: defaultRow(AppData.lineKeyboard_2)
        pendingListData3 = getListData(sharedPreferencesUtil.getString("key_3")) ?: defaultRow(AppData.lineKeyboard_3)

        // set key mac dinh
        setNumberLineFirst(AppData.lineNumber_1)
        setNumberLineSecond(AppData.lineNumber_2)
        setNumberLineThird(AppData.lineNumber_3)
        // Wires the fixed keys of the number panel; setSpecialCharacters then adds the switch
        // between digits and symbols.
        setNumberLineFourth()
        setSpecialCharacters()

        // set key default; the delete and caps-lock listeners are wired inside setKeyBoardLineThird.
        setListCheckCapLock()
        // set key mac dinh
        setKeyBoardLineFourth()
    }

    /**
     * Gson returns null for null or empty input, which sends the caller to the default row; a
     * non-empty string that is not valid JSON for this type makes fromJson throw.
     */
    private fun getListData(listKey: String?): MutableList<Keyboard>? {
        return gson.fromJson(listKey, type)
    }

    /**
     * Wraps each string in a Keyboard; for example, ["q", "w"] becomes two keys titled q and w.
     */
    private fun defaultRow(keys: List<String>): MutableList<Keyboard> {
        return keys.map { Keyboard(it) }.toMutableList()
    }

    /**
     * Swaps the number panel between digits (typeNumber 0) and symbols (1), replacing rows one to
     * three and the txtChange label; the fourth row stays as it is.
     */
    private fun setSpecialCharacters() {
        binding?.apply {
            keySpecialCharacters.setOnClickListener {
                when (typeNumber) {
                    0 -> {
                        typeNumber = 1
                        txtChange.text = getString(R.string.number_change)
                        setNumberLineFirst(AppData.lineSpecialCharacters_1)
                        setNumberLineSecond(AppData.lineSpecialCharacters_2)
                        setNumberLineThird(AppData.lineSpecialCharacters_3)
                    }

                    1 -> {
                        typeNumber = 0
                        txtChange.text = getString(R.string.change_key_board)
                        setNumberLineFirst(AppData.lineNumber_1)
                        setNumberLineSecond(AppData.lineNumber_2)
                        setNumberLineThird(AppData.lineNumber_3)
                    }
                }
            }
        }
    }


    /**
     * Each call creates a new KeyAdapter and stores it in adapter, so after a full rebuild that
     * field holds the third row's adapter.
     */
    private fun setKeyBoardLineFirst(listData: MutableList<Keyboard>) {
        adapter = KeyAdapter().apply { setItems(listData) }
        adapter?.setEven(onClickKeyboard)
        binding?.apply {
            line1.adapter = adapter
            // Ten columns; if a row has more than ten keys, the grid wraps the extra keys onto
            // another line.
            line1.layoutManager = GridLayoutManager(this@CustomKeyboardView, 10)
        }
        binding?.root?.invalidate()
    }

    private fun setNumberLineFirst(listData: MutableList<Keyboard>) {
        numberAdapter = NumberAdapter().apply { setItems(listData) }
        numberAdapter?.setEven(onClickKeyboard)
        binding?.apply {
            lineNumber1.adapter = numberAdapter
            lineNumber1.layoutManager = GridLayoutManager(this@CustomKeyboardView, 10)
        }
        binding?.root?.invalidate()
    }

    private fun setKeyBoardLineSecond(listData: MutableList<Keyboard>) {
        adapter = KeyAdapter().apply { setItems(listData) }
        adapter?.setEven(onClickKeyboard)
        binding?.apply {
            line2.adapter = adapter
            line2.layoutManager = GridLayoutManager(this@CustomKeyboardView, 9)
        }
        binding?.root?.invalidate()
    }

    private fun setNumberLineSecond(listData: MutableList<Keyboard>) {
        numberAdapter = NumberAdapter().apply { setItems(listData) }
        numberAdapter?.setEven(onClickKeyboard)
        binding?.apply {
            lineNumber2.adapter = numberAdapter
            lineNumber2.layoutManager = GridLayoutManager(this@CustomKeyboardView, 10)
        }
        binding?.root?.invalidate()
    }

    /**
     * Besides the third row, this also wires the caps-lock and delete keys, so they are rebound on
     * every case change along with the row.
     */
    private fun setKeyBoardLineThird(listData: MutableList<Keyboard>) {
        adapter = KeyAdapter().apply { setItems(listData) }
        adapter?.setEven(onClickKeyboard)
        binding?.apply {
            rcvLine3.adapter = adapter
            rcvLine3.layoutManager = GridLayoutManager(this@CustomKeyboardView, 7)

            keyCapslock.setOnClickListener { onKeyClick(it) }
            keyDelete.setOnClickListener { onKeyClick(it) }
            // Returning true consumes the long press, so no click fires when the finger lifts and
            // the first deletion comes from the posted runnable.
            keyDelete.setOnLongClickListener {
                isDeleting = true
                handler.post(deleteRunnable)
                true
            }

            keyDelete.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                    isDeleting = false
                    handler.removeCallbacks(deleteRunnable)
                }
                // Returning false lets the view keep handling the event, which click and
                // long-click detection depend on.
                false
            }
        }

        binding?.root?.invalidate()
    }

    /**
     * Mirrors the letter panel's third row for the number panel's delete key; no caps-lock key is
     * wired here.
     */
    private fun setNumberLineThird(listData: MutableList<Keyboard>) {
        numberAdapter = NumberAdapter().apply { setItems(listData) }
        numberAdapter?.setEven(onClickKeyboard)
        binding?.apply {
            rcvLineNumber3.adapter = numberAdapter
            rcvLineNumber3.layoutManager = GridLayoutManager(this@CustomKeyboardView, 7)

            keyDeleteNumber.setOnClickListener { onKeyClick(it) }
            keyDeleteNumber.setOnLongClickListener {
                isDeleting = true
                handler.post(deleteRunnable)
                true
            }

            keyDeleteNumber.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                    isDeleting = false
                    handler.removeCallbacks(deleteRunnable)
                }
                false
            }
        }
        binding?.root?.invalidate()
    }

    private fun setKeyBoardLineFourth() {
        binding?.apply {
            keyNumber.setOnClickListener {
                ctlKey.visibility = View.INVISIBLE
                ctlNumber.visibility = View.VISIBLE
                // The rows are reset to numbers, and typeNumber and txtChange with them.
                typeNumber = 0
                txtChange.text = getString(R.string.change_key_board)
                setNumberLineFirst(AppData.lineNumber_1)
                setNumberLineSecond(AppData.lineNumber_2)
                setNumberLineThird(AppData.lineNumber_3)
            }

            // Opens the system input method picker so the user can switch to another keyboard.
            keyBoard.setOnClickListener {
                val imeManager =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imeManager.showInputMethodPicker()

            }

            keyComma.setOnClickListener { onKeyClick(it) }
            keySpace.setOnClickListener { onKeyClick(it) }
            // Uses the same start and stop pattern as delete; isSpace is shared with the number
            // panel's space key.
            keySpace.setOnLongClickListener {
                isSpace = true
                handler.post(spaceRunnable)
                true
            }

            keySpace.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                    isSpace = false
                    handler.removeCallbacks(spaceRunnable)
                }
                false
            }

            keyDot.setOnClickListener { onKeyClick(it) }
            keyEnter.setOnClickListener { onKeyClick(it) }
        }

        binding?.root?.invalidate()
    }

    /**
     * Mirrors setKeyBoardLineFourth for the number panel, except that KeyText switches back to
     * letters instead of to numbers.
     */
    private fun setNumberLineFourth() {
        binding?.apply {
            // Only swaps visibility, so the letter rows keep their case and contents.
            KeyText.setOnClickListener {
                ctlKey.visibility = View.VISIBLE
                ctlNumber.visibility = View.INVISIBLE
            }

            keyBoardNumber.setOnClickListener {
                val imeManager =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imeManager.showInputMethodPicker()

            }

            keyCommaNumber.setOnClickListener { onKeyClick(it) }
            keySpaceNumber.setOnClickListener { onKeyClick(it) }
            keySpaceNumber.setOnLongClickListener {
                isSpace = true
                handler.post(spaceRunnable)
                true
            }

            keySpaceNumber.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                    isSpace = false
                    handler.removeCallbacks(spaceRunnable)
                }
                false
            }

            keyDotNumber.setOnClickListener { onKeyClick(it) }
            keyEnterNumber.setOnClickListener { onKeyClick(it) }
        }

        binding?.root?.invalidate()
    }

    /**
     * Dispatches the fixed keys by view id, and ids not listed do nothing. The connection is read
     * once at the top, and when it is null, comma and dot do nothing without logging.
     */
    private fun onKeyClick(view: View) {
        ic = currentInputConnection
        when (view.id) {
            R.id.key_delete -> {
                if (ic != null) {
                    ic?.deleteSurroundingText(1, 0) // Xóa một ký tự
                }
            }

            R.id.key_deleteNumber -> {
                if (ic != null) {
                    ic?.deleteSurroundingText(1, 0) // Xóa một ký tự
                }
            }


            R.id.key_space -> {
                if (ic != null) {
                    ic?.commitText(" ", 1)
                } else {
                    Log.e("CustomKeyboard", "InputConnection is null")
                }
            }

            // Sends a matching ENTER key-down and key-up pair instead of committing a newline, so
            // the editor receives it as a key press.
            R.id.key_enter -> {
                sendDownUpKeyEvents(KeyEvent.KEYCODE_ENTER)
            }

            R.id.key_capslock -> {
                toggleCapsLock()
            }

            R.id.key_comma -> {
                ic?.commitText(",", 1)
            }

            R.id.key_dot -> {
                ic?.commitText(".", 1)
            }


            R.id.key_spaceNumber -> {
                if (ic != null) {
                    ic?.commitText(" ", 1)
                } else {
                    Log.e("CustomKeyboard", "InputConnection is null")
                }
            }

            R.id.key_enterNumber -> {
                sendDownUpKeyEvents(KeyEvent.KEYCODE_ENTER)
            }

            R.id.key_commaNumber -> {
                ic?.commitText(",", 1)
            }

            R.id.key_dotNumber -> {
                ic?.commitText(".", 1)
            }
        }
    }

    /**
     * Flips the state and rebuilds all three letter rows; for example, when caps goes from on to
     * off, Q W E becomes q w e.
     */
    private fun toggleCapsLock() {
        isCapsLockOn = !isCapsLockOn
        setListCheckCapLock()
    }

    /**
     * Acts only while caps is on, so typing in lower case does not rebuild the rows on every key.
     */
    private fun unCapslock() {
        if (isCapsLockOn == true) {
            isCapsLockOn = !isCapsLockOn
            setListCheckCapLock()
        }
    }

    /**
     * Applies the current case to every title, then rebuilds each non-null row, which creates new
     * adapters and layout managers and rewires the third row's keys.
     */
    private fun setListCheckCapLock() {
        // copy changes only title and keeps the other Keyboard fields; a stored title in mixed
        // case loses that mixed case after the first pass.
        pendingListData1 = pendingListData1?.map {
            it.copy(title = if (isCapsLockOn) it.title.uppercase() else it.title.lowercase())
        }?.toMutableList()

        pendingListData2 = pendingListData2?.map {
            it.copy(title = if (isCapsLockOn) it.title.uppercase() else it.title.lowercase())
        }?.toMutableList()

        pendingListData3 = pendingListData3?.map {
            it.copy(title = if (isCapsLockOn) it.title.uppercase() else it.title.lowercase())
        }?.toMutableList()

        // set key default
        pendingListData1?.let {
            setKeyBoardLineFirst(it)
        }

        pendingListData2?.let {
            setKeyBoardLineSecond(it)
        }

        pendingListData3?.let {
            setKeyBoardLineThird(it)
        }
    }
}
