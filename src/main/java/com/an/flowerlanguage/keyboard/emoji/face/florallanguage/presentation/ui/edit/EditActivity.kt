/*
 * Runs the editor in which a user dresses up a flower keyboard picture and saves it. initData
 * reads the FlowerKeyBoard extra and builds three rows of keys from its items; tapping a key loads
 * its icon through Glide into a sticker target, and the category tabs swap the bottom panel
 * between those rows and item grids filtered from listEditCate by titleEdit. Sticker, background,
 * color, font and bling changes set isEdit, which decides whether the back icon asks before
 * leaving. Done captures cardview to a PNG, inserts a CollectionEntity through the view model and
 * opens a results screen after an interstitial. Ad-gated items share the fields rewardDrawable,
 * position, editCateEntity, adapterType2, isBackground and isTag, which rewardSuccess reads once a
 * reward ad closes or fails twice.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.edit

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ads.admob.helper.banner.BannerAdConfig
import com.ads.admob.helper.banner.BannerAdHelper
import com.ads.admob.helper.banner.params.BannerAdParam
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.App
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.R
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.common.base.BaseActivity
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.domain.AppData
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.domain.Colors
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.domain.FlowerKeyBoard
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.domain.Font
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Entity.CollectionEntity
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Entity.EditCateEntity
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.data_store.CateEdit
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.prefernces.AppConfigManager
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.databinding.ActivityEditBinding
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.di.editModule
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.callback.RewardAdsCallback
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.custom_keyboard.adapter.KeyAdapter
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.custom_keyboard.adapter.KeyBoardListener
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.custom_keyboard.model.Keyboard
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.custom_sticker.CustomSticker
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.custom_sticker.sticker.DrawableSticker
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.custom_sticker.sticker.Sticker
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.custom_sticker.sticker.TextSticker
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.dialog.ColorPickerDialog
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.dialog.LoadingDialog
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.dialog.QuitDialog
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.dialog.QuitListener
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.dialog.SetTagDialog
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.edit.adapter.BackgroundColorsAdapter
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.edit.adapter.CateEditAdapter
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.edit.adapter.CateEditListener
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.edit.adapter.EditTypeAdapter
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.edit.adapter.EditTypeAdapter2
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.edit.adapter.EditTypeListener
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.edit.adapter.FontAdapter
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.edit.adapter.FontListener
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.resulst.ResultsActivity
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.resulst.ResultsKeyBoardActivity
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.viewmodel.FlowerEditViewModel
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.utils.AnalyticsUtil
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.utils.Helpers
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.utils.Helpers.loadImage
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.utils.InterAdsManager
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.utils.PermissionUtil
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.utils.RewardAdsManager
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.utils.SharedPreferencesUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.gson.Gson

import java.util.Locale

import kotlin.LazyThreadSafetyMode

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.android.scope.getOrCreateScope
import org.koin.core.context.loadKoinModules
import org.koin.core.scope.Scope

class EditActivity : BaseActivity<ActivityEditBinding>() {


    /**
     * Holds the results Intent built by the Done button; it is started later from the Inter_save
     * interstitial callback, which reads this field.
     */
    private var intentDone: Intent? = null
    private val sharedPreferencesUtil by lazy {
        SharedPreferencesUtil.getInstance(this)
    }
    private var isRequestInter = true
    /**
     * True once the user has changed something; the back icon shows the quit dialog only while it
     * is true, and Done sets it back to false. The system back button ignores it and always shows
     * the dialog.
     */
    var isEdit = false


    override val bindingInflater: (LayoutInflater) -> ActivityEditBinding
        get() = ActivityEditBinding::inflate


    /**
     * Set only by initData from the "Flower" extra. While it is null no keys are built, and
     * neither the flower sticker nor a Space backdrop is added.
     */
    private var flowerKeyBoard: FlowerKeyBoard? = null
    /**
     * One adapter per keyboard row. Each setKeyBoardLine call replaces its adapter with a new one,
     * so a caps-lock toggle rebuilds all three.
     */
    private var adapter: KeyAdapter? = null
    private var adapter1: KeyAdapter? = null
    private var adapter2: KeyAdapter? = null
    /**
     * Snapshot of cardview taken by the Done button; nothing is saved while it is null.
     */
    private var bitmap: Bitmap? = null
    /**
     * JSON copies of listKey1..listKey3, written to the preferences keys key_1..key_3 when the
     * keyboard picker is opened.
     */
    private var listString1: String? = null
    private var listString2: String? = null
    private var listString3: String? = null
    /**
     * Created on first access, which is startSound during setup. It loops through the completion
     * listener and is released in onDestroy.
     */
    private val mediaPlayer: MediaPlayer by lazy {
        MediaPlayer.create(this, R.raw.sound_flower)
    }

    /**
     * First read inside the IO coroutine in onViewBindingCreated, so the helper is built there
     * rather than at construction.
     */
    private val bannerAdHelper by lazy {
        initBannerAd()
    }
    /**
     * Banners can show only when the remote flag isShowBannerFreeStyle is exactly true; the ==
     * true comparison treats a null flag as false.
     */
    private fun initBannerAd() : BannerAdHelper {
        val isEnable = AppConfigManager.getInstance().isShowBannerFreeStyle == true
        val config = BannerAdConfig(
            adId = "ca-app-pub-0000000000000000/0000000000",
            canShowAds = isEnable,
            canReloadAds = true,
            remote_key = "BannerFreeStyle"
        )
        return BannerAdHelper(this, this, config)
    }


    /**
     * Koin scope tied to this activity. viewModel is resolved from it on first read, and with
     * LazyThreadSafetyMode.NONE that first read must stay on one thread; in the shown code it
     * happens on the main thread.
     */
    private val scope: Scope by getOrCreateScope()

    private val viewModel: FlowerEditViewModel by lazy(LazyThreadSafetyMode.NONE) { scope.get() }

    /**
     * Runs for every new instance, so editModule is loaded before the scope is first asked for the
     * view model.
     */
    init {
        loadKoinModules(editModule)
    }

    /**
     * Rows of keys shown in line1, line2 and rcvLine3. getData fills them in initData, a caps-lock
     * toggle replaces them with retitled copies, and setKeyBoardLineForth serializes them to
     * preferences.
     */
    private var listKey1: MutableList<Keyboard> = ArrayList()
    private var listKey2: MutableList<Keyboard> = ArrayList()
    private var listKey3: MutableList<Keyboard> = ArrayList()
    /**
     * A single quit dialog is reused. Every caller first looks it up by the "quitDialog" tag so it
     * is never added twice.
     */
    private val quitDialog by lazy {
        QuitDialog()
    }

    /**
     * All edit items. Each tab filters it by titleEdit ("BG", "Wrapper", "Bow", "Bling", "Post",
     * "Tag"), and the background and bling grids put its last entry in front as a special tile.
     * The shown code only reads it, and while it is empty those grids open empty.
     */
    var listEditCate: List<EditCateEntity> = ArrayList()

    /**
     * Set when the intent carries a "Keyboard" extra. It switches the title, every analytics event
     * name and the results activity that Done opens.
     */
    private var isTestKeyboard = false


    /**
     * Order matters here. initData must run before the sticker setup because that setup reads
     * flowerKeyBoard. getImage registers the result launcher during creation, as
     * registerForActivityResult requires. initAdapter runs last, which is still before any tab can
     * be tapped.
     */
    override fun onViewBindingCreated(savedInstanceState: Bundle?) {
        super.onViewBindingCreated(savedInstanceState)
        InterAdsManager.requestInterAds(this,this,"Inter_back")
        InterAdsManager.requestInterAds(this,this,"Inter_save")
        // The banner is attached and requested inside a coroutine on Dispatchers.IO, so this runs
        // apart from the rest of setup.
        lifecycleScope.launch(Dispatchers.IO) {
            bannerAdHelper.setBannerContentView(views.frAds)
            bannerAdHelper.requestAds(BannerAdParam.Request.create())
        }
        initData()


        // Sets the starting panel: the keyboard and layer list are visible, the category panel is
        // INVISIBLE (it keeps its space), the letter keys are shown and the number keys are
        // hidden.
        views.layoutKeyboard.root.visibility = View.VISIBLE
        views.rcvLayer.visibility = View.VISIBLE
        views.layoutCate.root.visibility = View.INVISIBLE

        views.layoutKeyboard.ctlKey.visibility = View.VISIBLE
        views.layoutKeyboard.ctlNumber.visibility = View.INVISIBLE

        // Only the "Flower" style type starts with the default wrapper sticker.
        if (flowerKeyBoard?.style?.type == "Flower") {
            views.stickerView.addSticker(
                DrawableSticker(
                    ContextCompat.getDrawable(this, R.drawable.default_wapper)
                )
            )
        }
        // A Space_1 to Space_4 title adds its matching backdrop as a sticker, and any other title
        // adds none. This check is separate from the type check above, so both stickers can be
        // added.
        when (flowerKeyBoard?.style?.title) {
            "Space_1" -> {
                views.stickerView.addSticker(
                    DrawableSticker(
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.space_1
                        )
                    )
                )
            }

            "Space_2" -> {
                views.stickerView.addSticker(
                    DrawableSticker(
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.space_2
                        )
                    )
                )
            }

            "Space_3" -> {
                views.stickerView.addSticker(
                    DrawableSticker(
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.space_3
                        )
                    )
                )
            }

            "Space_4" -> {
                views.stickerView.addSticker(
                    DrawableSticker(
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.space_4
                        )
                    )
                )
            }

            else -> {}
        }
        // bg_text is the backing drawable of the tag text sticker. A "Flower" style also gets a
        // text sticker whose text is a single space.
        val drawable: Drawable? = ContextCompat.getDrawable(this, R.drawable.bg_text)
        if (drawable != null) {
            if (flowerKeyBoard?.style?.type == "Flower") {
                views.stickerView.addDrawableTextSticker(
                    drawable, " ",
                    ContextCompat.getColor(this, R.color.colorPrimary),
                    ResourcesCompat.getFont(this, R.font.svn_gilroy_medium)
                )
            }
            // After 200 ms the stickers are deselected and the operation listener is attached. The
            // stickers added above were therefore added before it was set. The listener is
            // attached only when bg_text resolved.
            Handler(Looper.getMainLooper()).postDelayed({
                views.stickerView.doneSticker()
                views.stickerView.setEven(onStickerOperationListener)
            }, 200)
        }

        getImage()

        startSound()

        setKeyBoardLineForth()

        initEven()

        initCate()

        handleBack()


        initAdapter()
    }

    var backgroundAdapter: EditTypeAdapter? = null
    private var blingAdapter: EditTypeAdapter? = null
    private var wrapperAdapter: EditTypeAdapter2? = null
    private var bowAdapter: EditTypeAdapter2? = null
    private var potsAdapter: EditTypeAdapter2? = null
    var tagAdapter: EditTypeAdapter2? = null

    private fun initAdapter() {
        backgroundAdapter = EditTypeAdapter()
        blingAdapter = EditTypeAdapter(1)
        wrapperAdapter = EditTypeAdapter2()
        bowAdapter = EditTypeAdapter2()
        potsAdapter = EditTypeAdapter2()
        tagAdapter = EditTypeAdapter2()

    }

    /**
     * Registers the image picker. A null uri (a cancelled pick) changes nothing. Otherwise the
     * stream is read into a Drawable, set as the background, the edit is recorded, and the last
     * listEditCate entry is checked, because that entry is the pick-an-image tile at position 0 of
     * the background grid.
     */
    private fun getImage() {
        getImageLauncher =
            registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
                if (uri != null) {
                    val drawable = contentResolver.openInputStream(uri).use {
                        Drawable.createFromStream(
                            it,
                            uri.toString()
                        )
                    }
                    views.imgBackground.background = drawable
                    isEdit = true
                    backgroundAdapter?.setCheck(listEditCate[listEditCate.size - 1].id)
                }
            }
    }

    /**
     * The user's sound toggle. onResume, onStop and the sound button all act on the player only
     * through it.
     */
    private var isStartSound = true
    /**
     * Loops the track: when it ends, the listener seeks back to 0 and starts again.
     */
    private fun startSound() {
        mediaPlayer.start()
        mediaPlayer.setOnCompletionListener { player ->
            player?.seekTo(0)
            player?.start()
        }
    }


    /**
     * Resumes the sound after the activity returns, but only if the user left it on. Calling start
     * on a player that is already playing keeps it playing.
     */
    override fun onResume() {
        super.onResume()
        if (isStartSound) {
            mediaPlayer.start()
        }
    }

    /**
     * Pauses the sound while the activity is stopped, again only if it is on, so a muted player is
     * left alone.
     */
    override fun onStop() {
        super.onStop()
        if (isStartSound) {
            mediaPlayer.pause()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player for good. It is never restarted after this.
        mediaPlayer.release()
    }

    /**
     * Builds one row: for each keyword, in order, it walks flowerKeyBoard.items and adds
     * Keyboard(keyword, path) for every item whose name starts with that keyword. Equality is by
     * value (Keyboard has copy, so it is a data class). With keyword "A" and items A1/p1, A2/p2,
     * A1/p1, the row gets (A,p1) and (A,p2), and the second (A,p1) stops the scan for "A". Because
     * the match is by prefix, "A" also matches names such as "AB".
     */
    private fun getData(listKey: List<String>, listData: MutableList<Keyboard>) {
        listKey.forEach { keyword ->
            for (entity in flowerKeyBoard?.items!!) {
                if (entity.name.startsWith(keyword)) {
                    // Stop scanning this keyword once its key is already present
                    if (listData.contains(
                            Keyboard(
                                keyword,
                                entity.path
                            )
                        )
                    ) {
                        break
                    }
                    listData.add(
                        Keyboard(
                            keyword,
                            entity.path
                        )
                    )
                }
            }
        }
    }


    /**
     * Assigned in getImage during setup. Launching it before then would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var getImageLauncher: ActivityResultLauncher<String>


    /**
     * Reads the launch extras and starts the UI-state collection. On API 33 and up the
     * type-checked getSerializableExtra is used; below that the deprecated form is cast. Only the
     * presence of the "Keyboard" extra is checked here, and its value is not read.
     */
    private fun initData() {
        if (intent.hasExtra("Flower")) {


            flowerKeyBoard = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(
                    "Flower",
                    FlowerKeyBoard::class.java
                )
            } else {
                @Suppress("DEPRECATION") intent.getSerializableExtra("Flower") as FlowerKeyBoard
            }
            // The title is passed through Helpers.replaceSpecialCharacters. A null title leaves
            // txtTitle untouched, because let is skipped.
            views.txtTitle.text = flowerKeyBoard?.style?.title?.let { Helpers.replaceSpecialCharacters(it) }
            getData(AppData.lineKeyboard_1, listKey1)
            getData(AppData.lineKeyboard_2, listKey2)
            getData(AppData.lineKeyboard_3, listKey3)
        }

        if (intent.hasExtra("Keyboard")) {
            isTestKeyboard = true
            views.txtTitle.text = getString(R.string.test_keyboard)
            AnalyticsUtil.logEvent("kb_test_view")
        } else {
            AnalyticsUtil.logEvent("edit_view")
        }

        // The rows are built on lifecycleScope, which runs on the main dispatcher, so the
        // RecyclerViews are touched on the UI thread.
        lifecycleScope.launch {
            setKeyBoardLineFirst(listKey1)
            setKeyBoardLineSecond(listKey2)
            setKeyBoardLineThird(listKey3)
        }
        // Collects uiState into a UiStateCollector for this activity until lifecycleScope is
        // cancelled when the activity is destroyed.
        lifecycleScope.launch {
            viewModel.uiState.collect(UiStateCollector(this@EditActivity))
        }
    }


    /**
     * First row: a new KeyAdapter in a 10-column grid. All rows share onClickKeyboard.
     */
    private fun setKeyBoardLineFirst(list: List<Keyboard>) {
        adapter = KeyAdapter()
        adapter?.setItems(list)
        adapter?.setEven(onClickKeyboard)
        views.layoutKeyboard.line1.adapter = adapter
        views.layoutKeyboard.line1.layoutManager = GridLayoutManager(this, 10)

    }


    /**
     * Second row: a new adapter in a 9-column grid.
     */
    private fun setKeyBoardLineSecond(list: List<Keyboard>) {
        adapter1 = KeyAdapter()
        adapter1?.setItems(list)
        adapter1?.setEven(onClickKeyboard)
        views.layoutKeyboard.line2.adapter = adapter1
        views.layoutKeyboard.line2.layoutManager = GridLayoutManager(this, 9)
    }

    /**
     * Third row: a new adapter in a 7-column grid. It also rewires the caps-lock key, and each
     * rebuild replaces the previous listener.
     */
    private fun setKeyBoardLineThird(list: List<Keyboard>) {
        adapter2 = KeyAdapter()
        adapter2?.setItems(list)
        adapter2?.setEven(onClickKeyboard)
        views.layoutKeyboard.rcvLine3.adapter = adapter2
        views.layoutKeyboard.rcvLine3.layoutManager = GridLayoutManager(this, 7)

        views.layoutKeyboard.keyCapslock.setOnClickListener {
            // Đảo ngược trạng thái Caps Lock
            isCapsLockOn = !isCapsLockOn

            // Cập nhật RecyclerView
            updateKeyboardWithCapsLockState()
        }



        views.layoutKeyboard.keyDelete.setOnClickListener {

        }
    }

    /**
     * Wires the keyboard button. When Helpers.isKeyboardEnabled is true it opens the system
     * input-method picker, saves the current rows as JSON under key_1 to key_3, and sends the
     * local broadcast "UPDATE_KEYBOARD_STYLE". Otherwise it opens the input-method settings
     * screen. In both branches the app-resume ad is disabled first, so leaving and coming back
     * does not show one.
     */
    private fun setKeyBoardLineForth() {
        views.layoutKeyboard.keyBoard.setOnClickListener {
            if (Helpers.isKeyboardEnabled(this)) {
                // Hiển thị danh sách phím tắt để người dùng có thể chọn bàn phím
                val imm =
                    getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showInputMethodPicker()
                // gson is declared further down but is set at construction, before onCreate, so it
                // is ready here. Any caps-lock state is saved too, because the lists hold the
                // retitled keys.
                listString1 = gson.toJson(listKey1)
                listString2 = gson.toJson(listKey2)
                listString3 = gson.toJson(listKey3)
                listString1?.let {
                    sharedPreferencesUtil.saveString(
                        "key_1",
                        it
                    )
                }
                listString2?.let {
                    sharedPreferencesUtil.saveString(
                        "key_2", it
                    )
                }
                listString3?.let {
                    sharedPreferencesUtil.saveString(
                        "key_3",
                        it
                    )
                }
                App.appResumeAdHelper?.setDisableAppResumeByClickAction()
                val intent = Intent("UPDATE_KEYBOARD_STYLE")
                // LocalBroadcastManager only reaches receivers registered in this app's process.
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
            } else {
                // Nếu bàn phím chưa được bật, mở cài đặt bàn phím
                App.appResumeAdHelper?.setDisableAppResumeByClickAction()

                val intent = Intent(Settings.ACTION_INPUT_METHOD_SETTINGS)
                // Settings are opened in a new task with FLAG_ACTIVITY_NEW_TASK.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
        }
    }

    /**
     * Caps lock starts on, so the first tap makes the titles lowercase. The update maps every key
     * title with Locale.ROOT, so "i" becomes "I" whatever the device locale is; for example, "q"
     * becomes "Q" when caps lock is on. Only titles change, and the icon path stays the same.
     */
    private var isCapsLockOn = true
    private fun updateKeyboardWithCapsLockState() {
        // Cập nhật từng dòng của bàn phím
        listKey1 = listKey1.map { keyboard ->
            keyboard.copy(
                title = if (isCapsLockOn) keyboard.title.uppercase(
                    Locale.ROOT
                ) else keyboard.title.lowercase(Locale.ROOT)
            )
        }.toMutableList()
        listKey2 = listKey2.map { keyboard ->
            keyboard.copy(title = if (isCapsLockOn) keyboard.title.uppercase(Locale.ROOT) else keyboard.title.lowercase(
                Locale.ROOT
            ))
        }.toMutableList()
        listKey3 = listKey3.map { keyboard ->
            keyboard.copy(title = if (isCapsLockOn) keyboard.title.uppercase(Locale.ROOT) else keyboard.title.lowercase(
                Locale.ROOT
            ))
        }.toMutableList()



        // Sau khi cập nhật dữ liệu, thông báo cho Adapter để làm mới RecyclerView
        lifecycleScope.launch {
            // All three adapters are rebuilt from the new lists instead of being updated in place.
            setKeyBoardLineFirst(listKey1)
            setKeyBoardLineSecond(listKey2)
            setKeyBoardLineThird(listKey3)
        }


    }

    /**
     * Runs when the user confirms quitting. The dialog is closed with dismissAllowingStateLoss,
     * and the activity finishes only in the Inter_back interstitial callback. The showsDialog and
     * isFinishing check stops a second tap from acting after closing has begun.
     */
    private val quitListener = object : QuitListener {
        override fun onQuitClick() {
            if (quitDialog.showsDialog && !isFinishing) {
                quitDialog.dismissAllowingStateLoss()
                InterAdsManager.forceShowInterAds(this@EditActivity,this@EditActivity,"Inter_back") {
                    finish()
                }
            }
        }
    }

    /**
     * Shared by all three rows: a tap loads the key's icon, cached on disk with
     * DiskCacheStrategy.ALL, into a KeyboardStickerTarget.
     */
    private val onClickKeyboard = object : KeyBoardListener {
        override fun clickKey(key: Keyboard) {
            Glide.with(this@EditActivity).load(key.icon).diskCacheStrategy(
                DiskCacheStrategy.ALL
            ).into(KeyboardStickerTarget(views, this@EditActivity))
        }
    }


    private val gson = Gson()


    /**
     * Wires the quit dialog, the back icon, the sound toggle and the Done button. Taps for which
     * Helpers.isDoubleClick returns true are ignored.
     */
    private fun initEven() {
        views.apply {
            quitDialog.setEven(quitListener)
            // With unsaved edits the back icon asks through the quit dialog. Without them it goes
            // straight to the Inter_back interstitial and finishes in its callback.
            imgBack.setOnClickListener {
                if (!Helpers.isDoubleClick()) {
                    if (isEdit) {
                        if (supportFragmentManager.findFragmentByTag("quitDialog") == null) quitDialog.show(
                            supportFragmentManager,
                            "quitDialog"
                        )
                    } else {
                        InterAdsManager.forceShowInterAds(this@EditActivity,this@EditActivity,"Inter_back") {
                            finish()
                        }

                    }
                }
            }

            // Flips the sound flag and then updates the icon, the analytics event and the player,
            // so onResume and onStop follow the new choice.
            imgSound.setOnClickListener {
                if (!Helpers.isDoubleClick()) {
                    isStartSound = !isStartSound
                    if (isStartSound) {
                        if (isTestKeyboard) {
                            AnalyticsUtil.logEvent("kb_test_sound_on")
                        } else {
                            AnalyticsUtil.logEvent("edit_sound_on")
                        }
                        imgSound.setImageResource(R.drawable.ic_sound)
                        mediaPlayer.start()
                    } else {
                        if (isTestKeyboard) {
                            AnalyticsUtil.logEvent("kb_test_sound_off")
                        } else {
                            AnalyticsUtil.logEvent("edit_sound_off")
                        }
                        imgSound.setImageResource(R.drawable.ic_un_sound)
                        mediaPlayer.pause()
                    }
                }
            }

            // Order matters: isEdit is cleared, the stickers are deselected with doneSticker, and
            // only then is cardview captured. The PNG is written to the private file "bitmap.png",
            // overwriting the last one (PNG ignores the quality value 100), and its name is passed
            // as "str_bitmap". A separate copy goes into the collection under the name title plus
            // the current time in milliseconds, for example "Rose123", or "null123" when the title
            // is null. The results screen opens only after the Inter_save interstitial.
            btnDone.setOnClickListener {
                if (!Helpers.isDoubleClick()) {
                    isEdit = false
                    if (isTestKeyboard) {
                        AnalyticsUtil.logEvent("kb_test_done_click")
                    } else {
                        AnalyticsUtil.logEvent("edit_done_click")
                    }
                    views.stickerView.doneSticker()
                    bitmap = Helpers.viewToBitmap(cardview)
                    // Test mode opens ResultsKeyBoardActivity and passes the keyboard along as the
                    // "Keyboard" extra. Otherwise it opens ResultsActivity.
                    intentDone = if (isTestKeyboard) {
                        Intent(this@EditActivity, ResultsKeyBoardActivity::class.java)
                            .setFlags(
                                Intent.FLAG_ACTIVITY_NO_ANIMATION
                            ).apply {
                                putExtra("Keyboard", flowerKeyBoard)
                            }

                    } else {
                        Intent(this@EditActivity, ResultsActivity::class.java)
                            .setFlags(
                                Intent.FLAG_ACTIVITY_NO_ANIMATION
                            )
                    }
                    bitmap?.let {
                        val fileOutputStream = openFileOutput(
                            "bitmap.png",
                            MODE_PRIVATE
                        )
                        it.compress(
                            Bitmap.CompressFormat.PNG,
                            100,
                            fileOutputStream
                        )
                        fileOutputStream.close()
                        intentDone?.putExtra("str_bitmap", "bitmap.png")
                        viewModel.insertCollection(
                            CollectionEntity(
                                strBitmap = Helpers.saveBitmapToFile(
                                    it,
                                    this@EditActivity
                                ),
                                name = "${flowerKeyBoard?.style?.title}${System.currentTimeMillis()}"
                            )
                        )
                        InterAdsManager.forceShowInterAds(this@EditActivity,this@EditActivity,"Inter_save") {
                            isRequestInter = true
                            startActivity(intentDone)
                        }
                    }
                }
            }
        }

    }

    /**
     * Marks only the flower tab as active. onEach changes AppData.categoryEdits in place and
     * returns the same list, so these flags stay in that shared list after the call.
     */
    private var cateAdapter: CateEditAdapter? = null
    private fun initCate() {
        cateAdapter = CateEditAdapter().apply {
            this.setItems(AppData.categoryEdits.onEach {
                it.isActive = it.title == R.string.flower
            })
            this.setEven(cateListener)
        }
        views.rcvCategory.adapter = cateAdapter
        views.rcvCategory.layoutManager = LinearLayoutManager(
            this@EditActivity,
            LinearLayoutManager.HORIZONTAL,
            false
        )
    }

    /**
     * True only while the tag tab is open. Every other tab clears it, and rewardSuccess uses it to
     * add an unlocked drawable as a text sticker.
     */
    var isTag = false
    /**
     * Routes tab taps. Flower shows the keyboard again. Background has its own layout with a color
     * row. Wrapper, Bow, Bling and Pots share setViewCate and then fill a grid. Tag shows colors
     * and fonts. The Pots tab filters items whose titleEdit is "Post".
     */
    private val cateListener = object : CateEditListener {
        override fun onClickCate(item: CateEdit) {
            when (item.title) {
                R.string.flower -> {
                    isTag = false
                    views.layoutKeyboard.root.visibility = View.VISIBLE
                    views.rcvLayer.visibility = View.VISIBLE
                    views.layoutCate.root.visibility = View.INVISIBLE
                }

                R.string.background -> {
                    if (isTestKeyboard) {
                        AnalyticsUtil.logEvent("kb_test_bg_click")
                    } else {
                        AnalyticsUtil.logEvent("edit_bg_click")
                    }
                    isTag = false
                    views.apply {
                        layoutKeyboard.root.visibility = View.INVISIBLE
                        rcvLayer.visibility = View.INVISIBLE
                        layoutCate.root.visibility = View.VISIBLE
                        layoutCate.rcvColor.visibility = View.VISIBLE
                        layoutCate.rcvFont.visibility = View.GONE
                        initBackground()

                    }
                }

                R.string.wrapper -> {
                    if (isTestKeyboard) {
                        AnalyticsUtil.logEvent("kb_test_wrapper_click")
                    } else {
                        AnalyticsUtil.logEvent("edit_wrapper_click")
                    }

                    setViewCate()
                    // The type adapters are created in initAdapter at the end of setup, and ?.let
                    // skips the grid if one were still null.
                    wrapperAdapter?.let {
                        initType(4, it, "Wrapper")
                    }

                }

                R.string.bow -> {
                    if (isTestKeyboard) {
                        AnalyticsUtil.logEvent("kb_test_bow_click")
                    } else {
                        AnalyticsUtil.logEvent("edit_bow_click")
                    }
                    setViewCate()
                    bowAdapter?.let {
                        initType(4, it, "Bow")
                    }
                }

                R.string.bling -> {
                    if (isTestKeyboard) {
                        AnalyticsUtil.logEvent("kb_test_bling_click")
                    } else {
                        AnalyticsUtil.logEvent("edit_bling_click")
                    }
                    setViewCate()
                    initBling("Bling", 3)
                }


                R.string.pots -> {
                    if (isTestKeyboard) {
                        AnalyticsUtil.logEvent("kb_test_pots_click")
                    } else {
                        AnalyticsUtil.logEvent("edit_pots_click")
                    }
                    setViewCate()
                    potsAdapter?.let {
                        initType(4, it, "Post")
                    }
                }

                R.string.tag -> {
                    if (isTestKeyboard) {
                        AnalyticsUtil.logEvent("kb_test_tag_click")
                    } else {
                        AnalyticsUtil.logEvent("edit_tag_click")
                    }
                    setTag()
                }
            }
        }

    }


    /**
     * rewardSuccess checks this entity's id in the background grid after an unlock. While it is
     * null, no item is checked.
     */
    var background: EditCateEntity? = null

    /**
     * Rebuilt on every Background tap: the grid gets the "BG" items plus the special tile, in 3
     * columns, and the color row gets a new adapter, so an earlier color check is not carried
     * over.
     */
    private fun initBackground() {
        backgroundAdapter?.setItems(listEditCate.filter { it.titleEdit == "BG" }
            .toMutableList())
        // The last entry of listEditCate is inserted at position 0. The background listener treats
        // position 0 as "pick an image from the device", so this insert and that check must stay
        // in step. With no edit items yet (the list not fetched), the tab opens empty.
        listEditCate.lastOrNull()?.let { backgroundAdapter?.addItem(it, 0) }
        backgroundAdapter?.setEven(backgroundListener)
        backgroundColorAdapter = BackgroundColorsAdapter()
        backgroundColorAdapter?.setItems(AppData.colorBackgrounds)
        backgroundColorAdapter?.setEven(backgroundColorListener)
        views.layoutCate.apply {
            rcvCategoryItem2.visibility = View.GONE
            rcvCategoryItem.visibility = View.VISIBLE
            rcvCategoryItem.adapter = backgroundAdapter
            rcvCategoryItem.layoutManager = GridLayoutManager(this@EditActivity, 3)

            rcvColor.adapter = backgroundColorAdapter
            rcvColor.layoutManager = LinearLayoutManager(
                this@EditActivity,
                RecyclerView.HORIZONTAL,
                false
            )
        }


    }


    /**
     * Fills a grid with the items whose titleEdit equals title. A free item loads into
     * TypeBackgroundTarget. An ad-gated item loads into TypeAdTarget, which is given its position,
     * this adapter and the item. The grid goes into rcvCategoryItem2, and rcvCategoryItem is
     * hidden.
     */
    private fun initType(spanCount: Int, adapter2: EditTypeAdapter2, title: String) {
        adapter2.setItems(
            listEditCate.filter { it.titleEdit == title }.toMutableList()
        )
        adapter2.setEven(object : EditTypeListener {
            override fun onClickBackground(item: EditCateEntity, position: Int) {
                Glide.with(this@EditActivity).load(item.path).diskCacheStrategy(
                    DiskCacheStrategy.ALL
                ).into(TypeBackgroundTarget(this@EditActivity))

            }

            override fun onClickBackgroundAd(item: EditCateEntity, position: Int) {
                super.onClickBackgroundAd(item, position)
                Glide.with(this@EditActivity).load(item.path).diskCacheStrategy(
                    DiskCacheStrategy.ALL
                ).into(TypeAdTarget(this@EditActivity, position, adapter2, item))
            }
        })
        views.layoutCate.apply {
            rcvCategoryItem2.visibility = View.VISIBLE
            rcvCategoryItem.visibility = View.GONE
            rcvCategoryItem2.adapter = adapter2
            rcvCategoryItem2.layoutManager = GridLayoutManager(this@EditActivity, spanCount)
        }

    }

    /**
     * rewardSuccess takes its background branch while this is true. It starts true.
     */
    var isBackground = true
    /**
     * Position 0 is the pick-an-image tile inserted by initBackground. It launches the picker if
     * storage permission is held, or asks for permission otherwise, and the result then comes back
     * to onRequestPermissionsResult. Other tiles load their image into BackgroundResourceTarget,
     * and ad-gated tiles load into BackgroundAdTarget.
     */
    private val backgroundListener = object : EditTypeListener {
        override fun onClickBackground(item: EditCateEntity, position: Int) {
            if (position == 0) {
                if (isTestKeyboard) {
                    AnalyticsUtil.logEvent("kb_test_bg_image_click")
                } else {
                    AnalyticsUtil.logEvent("edit_bg_image_click")
                }
                if (PermissionUtil.checkPermissionStorage(this@EditActivity)) {
                    getImageLauncher.launch("image/*")
                    App.appResumeAdHelper?.setDisableAppResumeByClickAction()

                } else {
                    PermissionUtil.requestAppPermissionStorage(
                        this@EditActivity,
                        PermissionUtil.REQUEST_CODE_PERMISSIONS
                    )
                }
            } else {
                Glide.with(this@EditActivity).load(item.path).diskCacheStrategy(
                    DiskCacheStrategy.ALL
                ).into(BackgroundResourceTarget(views, this@EditActivity, item))
            }
        }

        override fun onClickBackgroundAd(item: EditCateEntity, position: Int) {
            super.onClickBackgroundAd(item, position)
            Glide.with(this@EditActivity).load(item.path).diskCacheStrategy(
                DiskCacheStrategy.ALL
            ).into(BackgroundAdTarget(this@EditActivity, position, item))
        }

    }

    /**
     * Listener for the tag grid: a free tag loads into TagBackgroundTarget, and an ad-gated tag
     * loads into TagAdTarget with its position.
     */
    private val cateTagListener = object : EditTypeListener {
        override fun onClickBackground(item: EditCateEntity, position: Int) {
            Glide.with(this@EditActivity).load(item.path).diskCacheStrategy(
                DiskCacheStrategy.ALL
            ).into(TagBackgroundTarget(this@EditActivity))
        }

        override fun onClickBackgroundAd(item: EditCateEntity, position: Int) {
            super.onClickBackgroundAd(item, position)
            Glide.with(this@EditActivity).load(item.path).diskCacheStrategy(
                DiskCacheStrategy.ALL
            ).into(TagAdTarget(this@EditActivity, position, item))
        }

    }


    /**
     * Recreated by initBackground. A color with id 0 opens the custom picker. Any other color sets
     * its resource as the background, checks that color and clears the image-grid selection, so
     * only one kind of background appears selected.
     */
    var backgroundColorAdapter: BackgroundColorsAdapter? = null
    private val backgroundColorListener = object : BackgroundColorsAdapter.BackgroundColorListener {
        override fun onClickColor(item: Colors) {
            isEdit = true
            if (item.id == 0) {
                colorPickerDialog.setEven(BackgroundColorPickerCallback(this@EditActivity, item))
                if (supportFragmentManager.findFragmentByTag("colorPickerDialog") == null) {
                    colorPickerDialog.show(
                        supportFragmentManager,
                        "colorPickerDialog"
                    )
                }
            } else {
                backgroundColorAdapter?.setCheck(item.id)
                views.imgBackground.setBackgroundResource(item.colorBackground)
                backgroundAdapter?.setUnselectAll()
            }
        }

    }

    /**
     * One picker instance serves both the background and the tag colors. setEven is called before
     * each show, so the callback set last receives the picked color.
     */
    private val colorPickerDialog: ColorPickerDialog by lazy {
        ColorPickerDialog()
    }

    /**
     * Reward hand-off: the item, grid position, drawable and adapter of the ad-gated choice that
     * rewardSuccess applies once the ad finishes.
     */
    var editCateEntity: EditCateEntity? = null
    var position = 0
    var rewardDrawable: Drawable? = null
    var adapterType2: EditTypeAdapter2? = null

    /**
     * Bling grid: the "Bling" items with the last listEditCate entry placed first. On the first
     * opening only, that tile is checked. Tapping tile 0 shows image_tranfer, and any other tile
     * loads its path into imgBling.
     */
    private fun initBling(typeBackground: String, spanCount: Int) {
        blingAdapter?.setItems(listEditCate.filter { it.titleEdit == typeBackground }
            .toMutableList())
        listEditCate.lastOrNull()?.let { blingAdapter?.addItem(it, 0) }

        if (isFirstBling) {
            isFirstBling = false
            listEditCate.lastOrNull()?.let { blingAdapter?.setCheck(it.id) }

        }

        blingAdapter?.setEven(object : EditTypeListener {
            override fun onClickBackgroundAd(item: EditCateEntity, position: Int) {
                super.onClickBackgroundAd(item, position)
            }
            override fun onClickBackground(item: EditCateEntity, position: Int) {
                isEdit = true
                if (position == 0) {
                    views.imgBling.setImageResource(R.drawable.image_tranfer)
                } else {
                    views.imgBling.loadImage(item.path)
                }
                blingAdapter?.setCheck(item.id)

            }
        })
        views.layoutCate.apply {
            rcvCategoryItem2.visibility = View.GONE
            rcvCategoryItem.visibility = View.VISIBLE
            rcvCategoryItem.adapter = blingAdapter
            rcvCategoryItem.layoutManager = GridLayoutManager(this@EditActivity, spanCount)
        }
    }

    private var fontAdapter: FontAdapter? = null
    private var tagColorAdapter: BackgroundColorsAdapter? = null

    /**
     * Shared layout for the Wrapper, Bow, Bling and Pots tabs: the category panel is shown without
     * its color or font rows, and isTag is cleared.
     */
    private fun setViewCate() {
        views.apply {
            isTag = false
            layoutKeyboard.root.visibility = View.INVISIBLE
            rcvLayer.visibility = View.INVISIBLE
            layoutCate.rcvColor.visibility = View.GONE
            layoutCate.rcvFont.visibility = View.GONE
            layoutCate.root.visibility = View.VISIBLE
        }

    }

    /**
     * Tag tab: creates new color and font adapters each time, shows both rows, then fills the
     * 3-column "Tag" grid.
     */
    private fun setTag() {
        isTag = true
        tagColorAdapter = BackgroundColorsAdapter()
        tagColorAdapter?.setItems(AppData.colorTags)
        tagColorAdapter?.setEven(tagColorListener)
        views.layoutCate.rcvColor.adapter = tagColorAdapter
        views.layoutCate.rcvColor.layoutManager = LinearLayoutManager(
            this@EditActivity,
            LinearLayoutManager.HORIZONTAL,
            false
        )

        views.apply {
            layoutKeyboard.root.visibility = View.INVISIBLE
            rcvLayer.visibility = View.INVISIBLE
            layoutCate.rcvColor.visibility = View.VISIBLE
            layoutCate.rcvFont.visibility = View.VISIBLE
            layoutCate.root.visibility = View.VISIBLE
        }
        fontAdapter = FontAdapter()
        fontAdapter?.setItems(AppData.fonts)
        fontAdapter?.setEven(fontListener)
        views.layoutCate.rcvFont.adapter = fontAdapter
        views.layoutCate.rcvFont.layoutManager =
            LinearLayoutManager(this@EditActivity, LinearLayoutManager.HORIZONTAL, false)
        tagAdapter?.let { initTag("Tag", it, 3) }
    }

    /**
     * Applies the chosen font to the sticker view's current text. If ResourcesCompat.getFont
     * returns null, nothing changes.
     */
    private val fontListener = object : FontListener {
        override fun fontClick(font: Font) {
            isEdit = true
            val typeface: Typeface? = ResourcesCompat.getFont(this@EditActivity, font.font)
            if (typeface != null) views.stickerView.setCurrentTypeface(typeface)
        }

    }
    /**
     * Tag text color. Id 0 opens the shared picker with a TagColorPickerCallback. Any other id
     * sets the color right away and records the edit.
     */
    private val tagColorListener = object : BackgroundColorsAdapter.BackgroundColorListener {
        override fun onClickColor(item: Colors) {
            if (item.id == 0) {
                colorPickerDialog.setEven(TagColorPickerCallback(this@EditActivity))
                if (supportFragmentManager.findFragmentByTag("colorPickerDialog") == null) {
                    colorPickerDialog.show(
                        supportFragmentManager,
                        "colorPickerDialog"
                    )
                }
            } else {
                isEdit = true
                views.stickerView.setCurrentColor(ContextCompat.getColor(this@EditActivity, item.colorBackground))
            }
        }

    }

    /**
     * Fills the tag grid from the items whose titleEdit equals tag and routes taps to
     * cateTagListener.
     */
    private fun initTag(tag: String, adapter2: EditTypeAdapter2, spanCount: Int) {
        adapter2.setItems(listEditCate.filter { it.titleEdit == tag }.toMutableList())
        adapter2.setEven(cateTagListener)
        views.layoutCate.apply {
            rcvCategoryItem2.visibility = View.VISIBLE
            rcvCategoryItem.visibility = View.GONE
            rcvCategoryItem2.adapter = adapter2
            rcvCategoryItem2.layoutManager = GridLayoutManager(this@EditActivity, spanCount)
        }

    }

    /**
     * Counts reward ads that failed to show, as used by failedReward and reset by rewardSuccess.
     */
    private var failedRewardCount = 0

    /**
     * The system back button always goes through the quit dialog, whether or not isEdit is set.
     * The callback is tied to this activity's lifecycle.
     */
    private fun handleBack() {
        onBackPressedDispatcher.addCallback(
            this@EditActivity,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (supportFragmentManager.findFragmentByTag("quitDialog") == null) quitDialog.show(
                        supportFragmentManager,
                        "quitDialog"
                    )
                }
            })
    }

    /**
     * Only the first result is read. If storage is denied and the system will not show a rationale
     * for WRITE_EXTERNAL_STORAGE, the app's settings dialog is shown instead of asking again.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PermissionUtil.REQUEST_CODE_PERMISSIONS) {
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(
                        this, Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                ) {
                    PermissionUtil.showPermissionSettingsDialog(this@EditActivity)
                }
            }
        }
    }

    /**
     * Shows the "reward_unlock_item" ad. Closing it grants the item through rewardSuccess, and a
     * failure to show goes to failedReward. The load callbacks do nothing more.
     */
    fun rewardShow() {
        RewardAdsManager.showRewardAds(this,this,"reward_unlock_item",object : RewardAdsCallback{
            override fun rewardAdsClose() {
                super.rewardAdsClose()
                rewardSuccess()
            }

            override fun rewardAdsFailedToShow() {
                super.rewardAdsFailedToShow()
                failedReward()
            }
            override fun rewardAdsLoaded() {
                super.rewardAdsLoaded()

            }
            override fun rewardAdsFailedToLoad() {
                super.rewardAdsFailedToLoad()

            }
        })
    }

    /**
     * The loading dialog is closed only while the activity is not finishing. The toast is shown on
     * every failure.
     */
    fun failedReward() {
        if (!isFinishing) {
            dismissLoadingDialog()
        }
        // failedRewardCount counts failed reward shows. On the second failure in a row the unlock is
        // granted anyway and the counter resets. rewardSuccess also resets it, so one success clears
        // any earlier failure.
        failedRewardCount++
        Helpers.showToast(
            this@EditActivity,
            getString(R.string.load_video_fail),true)
        if (failedRewardCount == 2) {
            failedRewardCount = 0
            rewardSuccess()
        }
    }

    private fun rewardSuccess() {
        failedRewardCount = 0
        dismissLoadingDialog()
        // rewardSuccess applies whatever the last ad-gated target stored in rewardDrawable,
        // position, editCateEntity and adapterType2. isBackground selects the background branch,
        // and isTag selects text-sticker insertion. Those fields must be set before rewardShow is
        // called.
        if (isBackground) {
            isEdit = true
            // updateShowAdItem is called with the saved position, so the unlocked tile is marked
            // in the background grid.
            backgroundAdapter?.updateShowAdItem(position)
            views.imgBackground.background = rewardDrawable
            backgroundColorAdapter?.setUnSelectAll()
            background?.id?.let { backgroundAdapter?.setCheck(it) }
        } else if (isTag) {
            // In the tag tab the unlocked drawable becomes a text sticker with a single space, in
            // the same color and font as the default tag. If rewardDrawable is null, no sticker is
            // added.
            if (rewardDrawable != null) views.stickerView.addDrawableTextSticker(
                rewardDrawable!!, " ",
                ContextCompat.getColor(this@EditActivity, R.color.colorPrimary),
                ResourcesCompat.getFont(this@EditActivity, R.font.svn_gilroy_medium)
            )
            editCateEntity?.id?.let { adapterType2?.setCheck(it) }
            adapterType2?.updateShowAdItem(position)
        } else {
            // In this branch isTag is false, so the drawable is added as a plain sticker.
            views.stickerView.addSticker(DrawableSticker(rewardDrawable), isTag)
            editCateEntity?.id?.let { adapterType2?.setCheck(it) }
            adapterType2?.updateShowAdItem(position)
        }
    }

    /**
     * Creates a new dialog only when there is none or the old one is not added, so repeated calls
     * do not stack dialogs.
     */
    fun showLoadingDialog() {
        if (loadingDialog == null || loadingDialog?.isAdded == false) {
            loadingDialog = LoadingDialog()
            loadingDialog?.show(supportFragmentManager, "loadingDialog")
        }
    }

    /**
     * Calling dismiss on a null dialog does nothing. Clearing the field lets the next
     * showLoadingDialog create a new one.
     */
    private fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    private var loadingDialog: LoadingDialog? = null

    /**
     * Attached after the 200 ms delay in onViewBindingCreated. Add, delete, drag, zoom and flip
     * callbacks set isEdit, and zoom, flip and delete also log an event named for the current
     * mode.
     */
    private val onStickerOperationListener = object : CustomSticker.OnStickerOperationListener {
        override fun onStickerAdded(sticker: Sticker) {
            isEdit = true
        }

        override fun onStickerClicked(sticker: Sticker) {
            Log.e("StickerDebug", "onStickerClicked: ")
            // Only a TextSticker with isEditionText opens SetTagDialog, which is created new on
            // each tap, filled with the current text and given a StickerTagListener.
            if (sticker is TextSticker) {
                if (sticker.isEditionText) {
                    setTagDialog = SetTagDialog()
                    sticker.text?.let { setTagDialog?.setText(it) }
                    setTagDialog?.setEven(StickerTagListener(this@EditActivity))
                    setTagDialog?.show(supportFragmentManager, "setTagDialog")
                }
            }
        }

        override fun onStickerDeleted(sticker: Sticker) {
            Log.d("StickerDebug", "onStickerDeleted: ")
            if (isTestKeyboard) {
                AnalyticsUtil.logEvent("kb_test_close_click")
            } else {
                AnalyticsUtil.logEvent("edit_close_click")
            }
            isEdit = true
        }

        override fun onStickerDragFinished(sticker: Sticker) {
            Log.d("StickerDebug", "onStickerDragFinished: ")
            isEdit = true
        }

        override fun onStickerEdit() {

        }

        override fun onStickerTouchedDown(sticker: Sticker) {

        }

        override fun onStickerZoomFinished(sticker: Sticker) {
            if (isTestKeyboard) {
                AnalyticsUtil.logEvent("kb_test_resize_click")
            } else {
                AnalyticsUtil.logEvent("edit_resize_click")
            }
            isEdit = true
        }

        override fun onStickerFlipped(sticker: Sticker) {
            if (isTestKeyboard) {
                AnalyticsUtil.logEvent("kb_test_flip_click")
            } else {
                AnalyticsUtil.logEvent("edit_flip_click")
            }
            isEdit = true
        }

        // Shows the toast_selector_tag message when the sticker view reports no tag.
        override fun onToastNoTag() {
            Toast.makeText(
                this@EditActivity,
                getString(R.string.toast_selector_tag),
                Toast.LENGTH_SHORT
            ).show()
        }

        override fun onStickerDoubleTapped(sticker: Sticker) {

        }
    }

    /**
     * Cleared the first time initBling runs, so the default bling tile is checked only on that
     * first opening.
     */
    private var isFirstBling = true
    /**
     * Replaced each time an editable text sticker is tapped.
     */
    var setTagDialog: SetTagDialog? = null

}
