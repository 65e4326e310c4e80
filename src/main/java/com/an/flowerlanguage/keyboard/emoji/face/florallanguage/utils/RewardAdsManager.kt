/*
 * Manages rewarded ads through a RewardAdHelper instance looked up by placement name, for the two
 * placement constants. configRewardAds attaches a RewardAdConfig to the helper for a placement,
 * with its enabled flag taken from remote config. requestRewardAds and showRewardAds then load and
 * show through that same per-placement helper and forward the results to a RewardAdsCallback.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.utils

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import com.ads.admob.data.ContentAd
import com.ads.admob.helper.reward.RewardAdConfig
import com.ads.admob.helper.reward.test.RewardAdHelper
import com.ads.admob.listener.RewardAdRequestCallBack
import com.ads.admob.listener.RewardAdShowCallBack
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.prefernces.AppConfigManager
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.callback.RewardAdsCallback
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError

object RewardAdsManager {
    const val REWARD_UNLOCK_ITEM = "reward_unlock_item"
    const val REWARD_KEYBOARD = "reward_keyboard"

    /**
     * Only REWARD_UNLOCK_ITEM and REWARD_KEYBOARD get a config, and any other placement string
     * leaves the helpers untouched. The boolean built from AppConfigManager is true only when the
     * matching flag is exactly true, so a null flag counts as false.
     */
    fun configRewardAds(context: Context?, adPlacement: String) {
        if (adPlacement == REWARD_UNLOCK_ITEM) {
            RewardAdHelper.getInstance(adPlacement)
                .setRewardAdConfig(
                    RewardAdConfig(
                        "YOUR_REWARD_UNLOCK_ITEM_AD_UNIT_ID",
                        null,
                        1,
                        AppConfigManager.getInstance().isShowREWARDUNLOCKITEM == true,
                        true,
                        0,
                        id = adPlacement
                    )
                )
        } else if (adPlacement == REWARD_KEYBOARD) {
            RewardAdHelper.getInstance(adPlacement)
                .setRewardAdConfig(
                    RewardAdConfig(
                        "YOUR_REWARD_KEYBOARD_AD_UNIT_ID",
                        null,
                        1,
                        AppConfigManager.getInstance().isShowREWARDKEYBOARD == true,
                        true,
                        0,
                        id = adPlacement
                    )
                )
        }
    }

    /**
     * Returns without calling the callback when context is null. Otherwise load failure maps to
     * rewardAdsFailedToLoad and success to rewardAdsLoaded, and the loaded ad data itself is not
     * passed on.
     */
    fun requestRewardAds(context: Context?, adPlacement: String, callback: RewardAdsCallback) {

        if (context == null) return

        RewardAdHelper.getInstance(adPlacement).requestRewardAds(
            context,
            object : RewardAdRequestCallBack {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.w("RewardAdHelper", "onAdFailedToLoad: ")
                    callback.rewardAdsFailedToLoad()
                }

                override fun onAdLoaded(data: ContentAd) {
                    Log.d("RewardAdHelper", "onAdLoaded: ")
                    callback.rewardAdsLoaded()
                }
            }
        )
    }

    /**
     * Calls forceShowRewardAd on the placement's helper; a show failure maps to
     * rewardAdsFailedToShow and closing the ad maps to rewardAdsClose. A null activity returns
     * with no callback at all, so a caller waiting for one receives nothing.
     */
    fun showRewardAds(context: Activity?, lifecycleOwner: LifecycleOwner, adPlacement: String, callback: RewardAdsCallback) {
        if (context == null) return

        RewardAdHelper.getInstance(adPlacement).forceShowRewardAd(
            context,
            lifecycleOwner,
            object : RewardAdShowCallBack {
                override fun onAdFailedToShow(adError: AdError) {
                    callback.rewardAdsFailedToShow()
                }

                override fun onAdClose() {
                    callback.rewardAdsClose()
                }
            }
        )
    }

}
