/*
 * Congratulations screen that plays a Lottie animation, shows a native ad and logs a view event
 * whose name depends on whether the launching intent has a "collection" extra. The ad helper is
 * built lazily on its first access in onViewBindingCreated; its content and shimmer views are set
 * before ads are requested. The Go Home button opens one of two home activities, chosen by a
 * config flag, and clears the activities beneath it.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.success

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.ads.admob.helper.adnative.NativeAdConfig
import com.ads.admob.helper.adnative.NativeAdHelper
import com.ads.admob.helper.adnative.params.NativeAdParam
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.R
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.common.base.BaseActivity
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.prefernces.AppConfigManager
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.databinding.ActivitySuccessBinding
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.home.Home2Activity
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.home.HomeActivity
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.utils.AnalyticsUtil

class SuccessActivity : BaseActivity<ActivitySuccessBinding>() {

    /**
     * Built on first access, which happens in onViewBindingCreated, so the activity already exists
     * when it is passed to NativeAdHelper.
     */
    private val nativeAdHelper: NativeAdHelper by lazy {
        initNativeAd()
    }

    override val bindingInflater: (LayoutInflater) -> ActivitySuccessBinding
        get() = ActivitySuccessBinding::inflate

    override fun onViewBindingCreated(savedInstanceState: Bundle?) {
        super.onViewBindingCreated(savedInstanceState)
        views.lottieAnimationView.playAnimation()

        // Both target views are set before requestAds, so the helper already has its views when
        // the request starts.
        nativeAdHelper.setNativeContentView(views.layoutAdNative)
        nativeAdHelper.setShimmerLayoutView(views.includeShimmer.shimmerContainerNative)
        nativeAdHelper.requestAds(NativeAdParam.Request.create())

        initEven()

        // Only the presence of the "collection" extra matters; its value is never read. The same
        // check picks the event name for the home button.
        if (intent.hasExtra("collection")) {
            AnalyticsUtil.logEvent("collect_congrat_view")
        } else {
            AnalyticsUtil.logEvent("congrat_view")
        }
    }

    private fun initNativeAd(): NativeAdHelper {
        // canShowAds is true only when isShowNativeAll is exactly true; false or null disables
        // ads.
        val adNativeConfig = NativeAdConfig(
            "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
            canShowAds = AppConfigManager.getInstance().isShowNativeAll == true,
            canReloadAds = true,
            layoutId = R.layout.layout_native_medium,
            adPlacement = "Native_All"
        )
        return NativeAdHelper(this, this, adNativeConfig)
    }

    private fun initEven() {
       with(views) {
           // Back just finishes this screen, with no event logged.
           btnBack.setOnClickListener {
               finish()
           }

           btnGoHome.setOnClickListener {
               if (intent.hasExtra("collection")) {
                   AnalyticsUtil.logEvent("collect_congrat_home_click")
               } else {
                   AnalyticsUtil.logEvent("congrat_back_to_home_click")
               }
               // homeUiChange equal to true opens Home2Activity; false or null opens HomeActivity.
               if (AppConfigManager.getInstance().homeUiChange == true) {
                   startActivity(Intent(this@SuccessActivity, Home2Activity::class.java))
               } else {
                   startActivity(Intent(this@SuccessActivity, HomeActivity::class.java))
               }
               // The home activity is started first, then finishAffinity closes this activity and
               // those below it in the task with the same affinity.
               finishAffinity()
           }
       }
    }
}
