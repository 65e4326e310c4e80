/*
 * Shows a finished flower keyboard design and lets the user apply it as the active keyboard, set
 * its image as wallpaper, or go back home. Setup starts loading the native ad, attaches the
 * wallpaper dialog listener, then reads two intent extras: the name of an app-private image file,
 * which is decoded to a bitmap, and a FlowerKeyBoard whose items are sorted into three key rows.
 * Applying the keyboard stores those rows as JSON in shared preferences and broadcasts a style
 * update. Applying the wallpaper goes through the dialog, whose callback sets the bitmap and opens
 * the success screen.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.resulst

import android.app.WallpaperManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.ads.admob.helper.adnative.NativeAdConfig
import com.ads.admob.helper.adnative.NativeAdHelper
import com.ads.admob.helper.adnative.params.NativeAdParam
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.App
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.R
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.common.base.BaseActivity
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.domain.AppData
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.domain.FlowerKeyBoard
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Entity.CollectionEntity
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.prefernces.AppConfigManager
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.databinding.ActivityResulstKeyBoardBinding
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.custom_keyboard.model.Keyboard
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.dialog.SetWallpaperDialog
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.dialog.SetWallpaperListener
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.home.Home2Activity
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.home.HomeActivity
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.success.SuccessActivity
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.utils.AnalyticsUtil
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.utils.Helpers
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.utils.SharedPreferencesUtil
import com.google.gson.Gson
import java.io.IOException

class ResultsKeyBoardActivity : BaseActivity<ActivityResulstKeyBoardBinding>() {

    /**
     * Holds the file name from the "str_bitmap" extra, not the image data.
     */
    private var strBitmap: String? = null
    /**
     * Stays null when the "str_bitmap" extra is absent or decodeStream cannot read the file; the
     * wallpaper callback then does nothing and the image view is given null.
     */
    private var bitmap: Bitmap? = null
    private var flowerKeyBoard: FlowerKeyBoard? = null
    private val setWallpaperDialog by lazy { SetWallpaperDialog() }
    private var collection: CollectionEntity? = null
    private val gson = Gson()
    /**
     * Three rows, filled from AppData.lineKeyboard_1 to lineKeyboard_3 in that order; each entry
     * pairs a key prefix with the path of a matching item.
     */
    private val listKey1 = mutableListOf<Keyboard>()
    private val listKey2 = mutableListOf<Keyboard>()
    private val listKey3 = mutableListOf<Keyboard>()
    /**
     * These JSON strings are only kept between serialization and saving in the keyboard button
     * handler.
     */
    private var listString1: String? = null
    private var listString2: String? = null
    private var listString3: String? = null
    private val sharedPreferencesUtil by lazy { SharedPreferencesUtil.getInstance(this) }
    /**
     * The dialog passes a screen type, which setWallpaperWorker maps as 0 to lock screen, 1 to
     * home screen and any other value to both.
     */
    private val dialogListener: SetWallpaperListener = object : SetWallpaperListener {
        override fun setWallpaper(type: Int) {
            if (bitmap != null) {
                setWallpaperWorker(this@ResultsKeyBoardActivity, bitmap!!, type)
                if (!isFinishing && !setWallpaperDialog.showsDialog) {
                    setWallpaperDialog.dismiss()
                }
            }
        }
    }

    /**
     * Lazy, so the config, including the isShowNativeAll flag, is built on first use inside
     * onViewBindingCreated.
     */
    private val nativeAdHelper by lazy { initNativeAd() }

    override val bindingInflater: (LayoutInflater) -> ActivityResulstKeyBoardBinding
        get() = ActivityResulstKeyBoardBinding::inflate

    /**
     * The ad content and shimmer views are set before requestAds so the helper has somewhere to
     * render. The listener is attached before any click can open the dialog. initData must run
     * before initView because the image view shows the decoded bitmap.
     */
    override fun onViewBindingCreated(savedInstanceState: Bundle?) {
        super.onViewBindingCreated(savedInstanceState)
        nativeAdHelper.setNativeContentView(views.layoutAdNative)
        nativeAdHelper.setShimmerLayoutView(views.includeShimmer.shimmerContainerNative)
        nativeAdHelper.requestAds(NativeAdParam.Request.create())
        setWallpaperDialog.setEven(dialogListener)
        initData()
        initEven()
        initView()
        AnalyticsUtil.logEvent("kb_congrat_view")
    }

    private fun initData() {
        if (intent.hasExtra("str_bitmap")) {
            strBitmap = intent.getStringExtra("str_bitmap")
            // openFileInput reads from the app's private files directory, so the extra must be a
            // bare file name there.
            val fileInputStream = openFileInput(intent.getStringExtra("str_bitmap"))
            this.bitmap = BitmapFactory.decodeStream(fileInputStream)
            fileInputStream.close()
        }
        if (intent.hasExtra("Keyboard")) {
            // The rows are filled in fixed order, and each call appends only to its own list.
            flowerKeyBoard = intent.getSerializableExtra("Keyboard") as FlowerKeyBoard
            getData(AppData.lineKeyboard_1, listKey1)
            getData(AppData.lineKeyboard_2, listKey2)
            getData(AppData.lineKeyboard_3, listKey3)
        }
    }

    /**
     * For each key prefix, items are scanned in order and a Keyboard(key, path) is appended for
     * each item whose name starts with that prefix. For example, prefix "a" with items named "a1"
     * (path p1) and "b1" (path p2) adds only Keyboard("a", p1).
     */
    private fun getData(listKey: List<String>, listData: MutableList<Keyboard>) {
        for (key in listKey) {
            // Only reached after flowerKeyBoard has been assigned in initData, so the !! depends
            // on its items being non-null.
            val list = flowerKeyBoard?.items!!
            for (item in list) {
                if (!item.name.startsWith(key)) continue
                val keyboard = Keyboard(key, item.path)
                // Stops this key's scan once its entry is already present
                if (listData.contains(keyboard)) break
                listData.add(keyboard)
            }
        }
    }

    private fun initView() {
        views.imgResults.setImageBitmap(bitmap)
    }

    private fun initEven() {
        views.btnSetKeyBoard.setOnClickListener {
            AnalyticsUtil.logEvent("kb_congrat_set_kb_click")
            // If the keyboard is enabled, the input method picker opens and the rows are saved.
            // Otherwise the system input method settings open in a new task, and nothing is saved.
            if (Helpers.isKeyboardEnabled(this)) {
                val imm =
                    getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                // Called before leaving for the system picker, as in the settings branch below.
                App.appResumeAdHelper?.setDisableAppResumeByClickAction()
                imm.showInputMethodPicker()
                // The rows are serialized again on every click. toJson on a non-null list returns
                // a string, so each following let block always saves.
                listString1 = gson.toJson(listKey1)
                listString2 = gson.toJson(listKey2)
                listString3 = gson.toJson(listKey3)
                listString1?.let {
                    // Each row goes under its own key, "key_1" to "key_3", replacing any earlier
                    // value.
                    sharedPreferencesUtil.saveString("key_1", it)
                }
                listString2?.let {
                    sharedPreferencesUtil.saveString("key_2", it)
                }
                listString3?.let {
                    sharedPreferencesUtil.saveString("key_3", it)
                }
                // a running keyboard rebuilds its rows from the saved ones
                LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("UPDATE_KEYBOARD_STYLE"))
            } else {
                App.appResumeAdHelper?.setDisableAppResumeByClickAction()
                val intent = Intent(Settings.ACTION_INPUT_METHOD_SETTINGS)
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
        }

        views.btnSetWallpaper.setOnClickListener {
            // The dialog opens only when showsDialog is true and the tap is not a double click, so
            // rapid taps do not stack show calls.
            if (setWallpaperDialog.showsDialog && !Helpers.isDoubleClick()) {
                AnalyticsUtil.logEvent("kb_congrat_set_wallpaper_click")
                setWallpaperDialog.show(supportFragmentManager, "setWallpaperDialog")
            }
        }

        views.btnHome.setOnClickListener {
            if (!Helpers.isDoubleClick()) {
                AnalyticsUtil.logEvent("kb_congrat_home_click")
                // homeUiChange is compared with true, so a null value selects HomeActivity.
                if (AppConfigManager.getInstance().homeUiChange == true){
                    startActivity(Intent(this, Home2Activity::class.java).setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION))
                    // finishAffinity closes this activity and those below it in the task, so Back
                    // from the home screen does not return here.
                    finishAffinity()
                }else{
                    startActivity(Intent(this, HomeActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION))
                    finishAffinity()
                }
            }
        }
    }

    private fun initNativeAd(): NativeAdHelper {
        // The third argument is true only when isShowNativeAll is exactly true; a null value
        // counts as false.
        val config = NativeAdConfig(
            "ca-app-pub-0000000000000000/0000000000",
            null,
            AppConfigManager.getInstance().isShowNativeAll == true,
            true,
            R.layout.layout_native_medium,
            "Native_All"
        )
        return NativeAdHelper(this, this, config)
    }

    /**
     * Before API level N (Android 7.0), the type is ignored and a single setBitmap call is made.
     * From N on, the type picks the lock flag, the system flag, or both in turn, lock first.
     */
    private fun setWallpaperWorker(context: Context, bitmap: Bitmap, screenType: Int) {
        val wallpaperManager = WallpaperManager.getInstance(context)
        try {
            when (screenType) {
                0 -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    wallpaperManager.setBitmap(
                        bitmap,
                        null,
                        false,
                        WallpaperManager.FLAG_LOCK
                    )
                } else {
                    wallpaperManager.setBitmap(bitmap)
                }
                1 -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    wallpaperManager.setBitmap(bitmap, null, false, WallpaperManager.FLAG_SYSTEM)
                } else {
                    wallpaperManager.setBitmap(bitmap)
                }
                else -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        wallpaperManager.setBitmap(
                            bitmap,
                            null,
                            false,
                            WallpaperManager.FLAG_LOCK
                        )
                        wallpaperManager.setBitmap(bitmap, null, false, WallpaperManager.FLAG_SYSTEM)
                    } else {
                        wallpaperManager.setBitmap(bitmap)
                    }
                }
            }
            // This runs only after the setBitmap calls return without an IOException. On an
            // IOException the stack trace is printed, and the activity stays open without showing
            // the success screen.
            startActivity(Intent(context, SuccessActivity::class.java))
            finish()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
