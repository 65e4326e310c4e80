/*
 * Sets up, preloads and shows interstitial ads for four screen placements through a helper looked
 * up by placement string. configInterAds attaches a config holding that placement's ad unit and a
 * loading flag read from AppConfigManager. requestInterAds asks the helper to load, and
 * forceShowInterAds shows the ad and then hands control back through a callback. All three methods
 * look up the helper with the same placement key, so the config, the load and the show for one
 * placement all reach the helper instance returned for that key.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.utils

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import com.ads.admob.data.ContentAd
import com.ads.admob.helper.interstitial.InterstitialAdConfig
import com.ads.admob.helper.interstitial.test.InterstitialAdsHelper
import com.ads.admob.listener.InterstitialAdRequestCallBack
import com.ads.admob.listener.InterstitialAdShowCallBack
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.prefernces.AppConfigManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError

object InterAdsManager {
    /**
     * Placement keys; each one is both the helper lookup key and the screenTag in its config.
     */
    const val INTER_OPEN: String = "Inter_open"
    const val INTER_HOME: String = "Inter_home"
    const val INTER_SAVE: String = "Inter_save"
    const val INTER_BACK: String = "Inter_back"

    fun configInterAds(context: Context?, adPlacement: String) {
        if (context == null) return
        // A placement other than the four keys matches no branch, so nothing is configured. The
        // isShowLoading settings are nullable, and comparing them with true turns null into false.
        when (adPlacement) {
            INTER_OPEN -> {
                InterstitialAdsHelper.getInstance(INTER_OPEN)
                    .setInterstitialAdConfig(
                        InterstitialAdConfig(
                            "YOUR_INTER_OPEN_AD_UNIT_ID",
                            isShowLoading = AppConfigManager.getInstance().isShowInterOpen == true,
                            screenTag = INTER_OPEN
                        )
                    )
            }

            INTER_HOME -> {
                InterstitialAdsHelper.getInstance(INTER_HOME)
                    .setInterstitialAdConfig(
                        InterstitialAdConfig(
                            "YOUR_INTER_HOME_AD_UNIT_ID",
                            isShowLoading = AppConfigManager.getInstance().isShowInterHome == true,
                            screenTag = INTER_HOME
                        )
                    )

            }

            INTER_BACK -> {
                InterstitialAdsHelper.getInstance(INTER_BACK)
                    .setInterstitialAdConfig(
                        InterstitialAdConfig(
                            "YOUR_INTER_BACK_AD_UNIT_ID",
                            isShowLoading = AppConfigManager.getInstance().isShowInterBack == true,
                            screenTag = INTER_BACK
                        )
                    )
            }

            INTER_SAVE -> {
                InterstitialAdsHelper.getInstance(INTER_SAVE)
                    .setInterstitialAdConfig(
                        InterstitialAdConfig(
                            "YOUR_INTER_SAVE_AD_UNIT_ID",
                            isShowLoading = AppConfigManager.getInstance().isShowInterSave == true,
                            screenTag = INTER_SAVE
                        )
                    )
            }
        }
    }

    fun requestInterAds(context: Context?, lifecycleOwner: LifecycleOwner, adPlacement: String) {

        if (context == null) return
        // Load results are only logged and the caller gets no callback, so this call only starts a
        // preload.
        InterstitialAdsHelper.getInstance(adPlacement)
            .requestInterAds(context, lifecycleOwner, object : InterstitialAdRequestCallBack {
                override fun onAdLoaded(data: ContentAd) {
                    Log.d("AdTrace", "onAdLoaded: ")
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.d("AdTrace", "onAdFailedToLoad: ${loadAdError.message}")
                }

            })
    }

    fun forceShowInterAds(activity: Activity?, lifecycleOwner: LifecycleOwner, adPlacement: String, onAction: () -> Unit) {
        // A null activity returns before the helper is reached, so onAction does not run in that
        // case.
        if (activity == null) return
        InterstitialAdsHelper.getInstance(adPlacement)
            .forceShowInterstitial(activity, lifecycleOwner, object : InterstitialAdShowCallBack {
                // A failed show only logs here; onAction is invoked only from onAdClose or
                // onNextAction, whichever one the helper calls.
                override fun onAdFailedToShow(adError: AdError) {
                    Log.w("AdTrace", "onAdFailedToShow: ${adError.message}")
                }

                override fun onAdClose() {
                    onAction.invoke()
                }

                override fun onNextAction() {
                    onAction.invoke()
                }

                override fun onAdClicked() {}

                override fun onAdImpression() {}

                override fun onInterstitialShow() {}
            })
    }
}
