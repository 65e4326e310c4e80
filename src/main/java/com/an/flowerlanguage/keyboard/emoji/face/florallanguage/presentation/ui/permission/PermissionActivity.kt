/*
 * Shows the storage permission state as a switch image and lets the row or the switch start the
 * system request. On Continue it marks the first run done and opens one of two home screens. The
 * switch is refreshed at creation, on every resume and after the request result, each time from
 * the current grant state rather than from the result arrays. A medium native ad loads alongside,
 * gated by a remote flag.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.permission

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.ads.admob.helper.adnative.NativeAdConfig
import com.ads.admob.helper.adnative.NativeAdHelper
import com.ads.admob.helper.adnative.params.NativeAdParam
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.R
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.common.base.BaseActivity
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.prefernces.AppConfigManager
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.databinding.ActivityPermissionBinding
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.home.Home2Activity
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.home.HomeActivity
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.utils.AnalyticsUtil
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.utils.PermissionUtil

/**
 * Last step of the first run: the storage row asks for the permission and its switch shows the
 * state; Continue ends the first run (logApp) and opens home.
 */
class PermissionActivity : BaseActivity<ActivityPermissionBinding>() {

    override val bindingInflater: (LayoutInflater) -> ActivityPermissionBinding
        get() = ActivityPermissionBinding::inflate

    /**
     * The native ad loads only when the remote flag is true; null counts as off. First read in
     * onViewBindingCreated.
     */
    private val nativeAdHelper by lazy {
        NativeAdHelper(
            this, this, NativeAdConfig(
                "ca-app-pub-0000000000000000/0000000000",
                null,
                AppConfigManager.getInstance().isShowNativePermission == true,
                true,
                R.layout.layout_native_medium,
                "Native_Permission"
            )
        )
    }

    override fun onViewBindingCreated(savedInstanceState: Bundle?) {
        super.onViewBindingCreated(savedInstanceState)
        AnalyticsUtil.logEvent("permission_view")
        // Set before any click, so the first frame already shows the current state.
        updateStorageSwitch()
        views.rltStorage.setOnClickListener { requestStorage() }
        views.swStorage.setOnClickListener { requestStorage() }
        views.btnContinue.setOnClickListener {
            // The first run ends here: the splash of a later launch goes straight to home.
            AppConfigManager.getInstance().logApp = true
            // homeUiChange picks the second home screen only when it is true; false or null opens
            // HomeActivity.
            val home = if (AppConfigManager.getInstance().homeUiChange == true) {
                Home2Activity::class.java
            } else {
                HomeActivity::class.java
            }
            startActivity(Intent(this, home).setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION))
            // finishAffinity closes this task's activities, so Back from home does not return to
            // the first-run screens.
            finishAffinity()
        }
        nativeAdHelper.setNativeContentView(views.layoutAdNative)
        nativeAdHelper.setShimmerLayoutView(views.includeShimmer.shimmerContainerNative)
        // Request.create lets the helper load its own ad, unlike the onboarding pages, which hand
        // it a preloaded one.
        nativeAdHelper.requestAds(NativeAdParam.Request.create())
    }

    override fun onResume() {
        super.onResume()
        // The permission can also change in system settings while this screen is in the background.
        updateStorageSwitch()
    }

    private fun requestStorage() {
        // When every storage permission is already granted, the click does nothing.
        if (!PermissionUtil.checkPermissionStorage(this)) {
            PermissionUtil.requestAppPermissionStorage(this, PermissionUtil.REQUEST_CODE_PERMISSIONS)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PermissionUtil.REQUEST_CODE_PERMISSIONS) {
            // Other request codes are ignored. The switch reads the grant state again, so on older
            // versions where two permissions are asked, granting only one still shows off.
            updateStorageSwitch()
        }
    }

    private fun updateStorageSwitch() {
        views.swStorage.setImageResource(
            if (PermissionUtil.checkPermissionStorage(this)) R.drawable.switch_on else R.drawable.switch_off
        )
    }
}
