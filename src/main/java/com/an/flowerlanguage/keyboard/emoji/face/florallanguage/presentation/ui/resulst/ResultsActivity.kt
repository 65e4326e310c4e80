/*
 * Shows a result image, decoded from an app-private file whose name arrives in an intent extra,
 * and lets the user share it, save it to the gallery or set it as wallpaper, with a native ad
 * shown below it. onViewBindingCreated drives setup: it decodes the bitmap, starts the ad request,
 * wires the dialog listener, then runs initData, initEven and initView in that order. The bitmap
 * field is shared by the share, download and wallpaper actions, and each of them does nothing
 * while it is null. isCollection is set when the screen is opened with a "collection" extra; it
 * switches the analytics event names, skips the usage counter and rating prompt, and is forwarded
 * to SuccessActivity. Wallpaper runs button → SetWallpaperDialog → dialogListener →
 * setWallpaperWorker → SuccessActivity, while download falls back to a storage permission request
 * handled in onRequestPermissionsResult.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.resulst

import android.Manifest
import android.app.WallpaperManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import androidx.core.app.ActivityCompat
import com.ads.admob.helper.adnative.NativeAdConfig
import com.ads.admob.helper.adnative.NativeAdHelper
import com.ads.admob.helper.adnative.params.NativeAdParam
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.App
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.R
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.common.base.BaseActivity
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.prefernces.AppConfigManager
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.databinding.ActivityResultsBinding
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.dialog.SetWallpaperDialog
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.dialog.SetWallpaperListener
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.home.Home2Activity
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.home.HomeActivity
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.success.SuccessActivity
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.utils.AnalyticsUtil
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.utils.Helpers
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.utils.ImageDownloadCallback
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.utils.PermissionUtil
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.utils.RatingUtils
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.utils.SharedPreferencesUtil
import java.io.IOException

class ResultsActivity : BaseActivity<ActivityResultsBinding>() {
    private val setWallpaperDialog: SetWallpaperDialog by lazy { SetWallpaperDialog() }
    /**
     * Stays null if no extra is present, if the file cannot be opened, or if BitmapFactory cannot
     * decode the stream.
     */
    private var bitmap: Bitmap?= null
    private var isCollection = false
    /**
     * Running count of non-collection result views, read from and written back to shared
     * preferences under TIMES_DO_FUNCTION.
     */
    private var timesDoFunction = 0
    /**
     * Built on first access, which happens in onViewBindingCreated when the content and shimmer
     * views are attached.
     */
    private val nativeAdHelper: NativeAdHelper by lazy {
        initNativeAd()
    }

    override val bindingInflater: (LayoutInflater) -> ActivityResultsBinding
        get() = ActivityResultsBinding::inflate

    private fun initNativeAd(): NativeAdHelper {
        // A null config value counts as false, so the helper is created with canShowAds off.
        val isShowAllAds = AppConfigManager.getInstance().isShowNativeAll ?: false
        val nativeAdConfig = NativeAdConfig(
            idAds = "ca-app-pub-0000000000000000/0000000000",
            canShowAds = isShowAllAds,
            canReloadAds = true,
            layoutId = R.layout.layout_native_medium,
            adPlacement = "Native_All"
        )
        return NativeAdHelper(this, this, nativeAdConfig)
    }
    /**
     * initView must run after initData, because initData may replace the bitmap that initView puts
     * into imgResults.
     */
    override fun onViewBindingCreated(savedInstanceState: Bundle?) {
        super.onViewBindingCreated(savedInstanceState)
        // Any failure here is printed and swallowed, leaving bitmap null so the screen still opens
        // with an empty image.
        if (intent.hasExtra("str_bitmap")) {
            try {
                val fi = openFileInput(intent.getStringExtra("str_bitmap"))
                bitmap = BitmapFactory.decodeStream(fi)
                fi.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        nativeAdHelper.setNativeContentView(views.layoutAdNative)
        nativeAdHelper.setShimmerLayoutView(views.includeShimmer.shimmerContainerNative)
        nativeAdHelper.requestAds(NativeAdParam.Request.create())
        setWallpaperDialog.setEven(dialogListener)
        initData()
        initEven()
        initView()
    }
    private fun initData() {
        // If both extras are present, the bitmap decoded here replaces the one read from
        // str_bitmap.
        if (intent.hasExtra("collection")) {
            isCollection = true
            views.txtTitle.text = intent.getStringExtra("name")
            val fi = openFileInput(intent.getStringExtra("collection"))
            bitmap = BitmapFactory.decodeStream(fi)
            fi.close()
        } else {
            // Read, add one, save: a stored 2 becomes 3, and it is saved before
            // shouldShowRateDoFunction is asked.
            timesDoFunction = SharedPreferencesUtil.getInstance(this).getInt("TIMES_DO_FUNCTION", 0) + 1
            SharedPreferencesUtil.getInstance(this).saveInt("TIMES_DO_FUNCTION", timesDoFunction)
            if (RatingUtils.shouldShowRateDoFunction(this)) {
                RatingUtils.openRateDialog(this, views.bgDim)
            }
            AnalyticsUtil.logEvent("result_view")
        }
    }

    private fun initView() {
        views.imgResults.setImageBitmap(bitmap)
    }


    private fun initEven() {
        views.icBack.setOnClickListener {
            finish()
        }
        views.btnShare.setOnClickListener {
            if (isCollection){
                AnalyticsUtil.logEvent("collect_kb_share_click")
            } else{
                AnalyticsUtil.logEvent("result_share_click")
            }
            Log.e("KanExe", "initEven: Share")
            // The safe call means this step is skipped when appResumeAdHelper is null; sharing
            // still goes ahead.
            App.appResumeAdHelper?.setDisableAppResumeByClickAction()
            bitmap?.let {
                Helpers.shareBitmap(this, it)
            }
        }
        views.btnDownLoad.setOnClickListener {
            if (isCollection){
                AnalyticsUtil.logEvent("collect_kb_download_click")
            } else{
                AnalyticsUtil.logEvent("result_download_click")
            }
            Log.e("KanExe", "initEven: DownLoad")
            // Without storage permission nothing is saved on this click; the save is retried in
            // onRequestPermissionsResult once the permission is granted.
            if(PermissionUtil.checkPermissionStorage(this)){
                bitmap?.let {
                    Helpers.saveBitmapToGallery(this,it,"",imageCallBack)
                }
            }else{
                PermissionUtil.requestAppPermissionStorage(this,PermissionUtil.REQUEST_CODE_PERMISSIONS)
            }

        }
        views.btnSetWallpaper.setOnClickListener {
            // showsDialog is the DialogFragment flag; when it is false, or isDoubleClick reports a
            // repeated tap, the click is ignored.
            if (!setWallpaperDialog.showsDialog || Helpers.isDoubleClick()) return@setOnClickListener
            AnalyticsUtil.logEvent("result_set_wallpaper_click")
            setWallpaperDialog.show(supportFragmentManager, "setWallpaperDialog")
        }
        views.btnHome.setOnClickListener {
            if (Helpers.isDoubleClick()) return@setOnClickListener
            if (isCollection){
                AnalyticsUtil.logEvent("collect_kb_home_click")
            } else{
                AnalyticsUtil.logEvent("result_home_icon_click")
            }
            // A null or false homeUiChange opens HomeActivity; only true opens Home2Activity.
            if (AppConfigManager.getInstance().homeUiChange == true) {
                startActivity(Intent(this, Home2Activity::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION))
            } else {
                startActivity(
                    Intent(this, HomeActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                )
            }
            // finishAffinity closes this activity and the ones below it in the same task, so Back
            // from the new home screen does not return here.
            finishAffinity()
        }

    }
    /**
     * type maps 1 to the home screen (FLAG_SYSTEM), 0 to the lock screen (FLAG_LOCK) and any other
     * value to both. Below Android N the single-argument setBitmap is used in every branch. The
     * null crop hint uses the whole bitmap, and false turns off backup of the wallpaper.
     */
    private fun setWallpaperWorker(context: Context, bitmap: Bitmap, type: Int) {
        val wallpaperManager = WallpaperManager.getInstance(context)
        try {
            when (type) {
                1 -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) wallpaperManager.setBitmap(
                        bitmap,
                        null,
                        false,
                        WallpaperManager.FLAG_SYSTEM
                    ) else wallpaperManager.setBitmap(bitmap)
                }

                0 -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) wallpaperManager.setBitmap(
                        bitmap,
                        null,
                        false,
                        WallpaperManager.FLAG_LOCK
                    ) else wallpaperManager.setBitmap(bitmap)
                }

                else -> {
                    // The lock screen is set first; if that throws an IOException, the home screen
                    // is not set at all.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        wallpaperManager.setBitmap(
                            bitmap,
                            null,
                            false,
                            WallpaperManager.FLAG_LOCK
                        )
                        wallpaperManager.setBitmap(
                            bitmap,
                            null,
                            false,
                            WallpaperManager.FLAG_SYSTEM
                        )
                    } else wallpaperManager.setBitmap(bitmap)
                }
            }
            // SuccessActivity opens only if no IOException was thrown. On failure the user is told
            // and stays on this screen.
            startActivity(Intent(context, SuccessActivity::class.java)
                .apply { if (isCollection) putExtra("collection", true) })
            finish()
        } catch (e: IOException) {
            e.printStackTrace()
            Helpers.showToast(this, getString(R.string.set_wallpaper_failed), true)
        }
    }

    /**
     * Receives the type chosen in SetWallpaperDialog; nothing happens while bitmap is null.
     */
    private val dialogListener = object : SetWallpaperListener {
        override fun setWallpaper(type: Int) {
            bitmap?.let {
                setWallpaperWorker(this@ResultsActivity, it, type)
                // On success the worker has already called finish(), so isFinishing is true and
                // this explicit dismiss runs only after a failed attempt.
                if (!this@ResultsActivity.isFinishing && setWallpaperDialog.isAdded)
                    setWallpaperDialog.dismiss()
            }
        }

    }
    /**
     * Passed only by the download button's direct save; the save after a permission grant calls
     * saveBitmapToGallery without this callback.
     */
    private val imageCallBack = object : ImageDownloadCallback {
        override fun onImageDownloaded(uri: Uri) {
            Helpers.showToast(this@ResultsActivity,getString(R.string.Download_successful),true)
        }
        override fun onImageDownloadFailed(url: String, exception: Exception) {
           Helpers.showToast(this@ResultsActivity,getString(R.string.Download_failed),true)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            PermissionUtil.REQUEST_CODE_PERMISSIONS -> {
                // Only the first entry of grantResults is checked; an empty array, such as when
                // the request is interrupted, is treated as a denial.
                if(grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                    bitmap?.let {
                        Helpers.saveBitmapToGallery(this,it)
                    }
                }else{
                    // A false rationale after a denial means the system will no longer show the
                    // request, so the user is sent to the settings dialog instead.
                    if(!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                        PermissionUtil.showPermissionSettingsDialog(this)
                    }
                }
            }
        }
    }
}
