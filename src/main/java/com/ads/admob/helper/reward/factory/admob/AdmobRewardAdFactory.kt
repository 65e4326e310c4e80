/*
 * Bridges the Google Mobile Ads rewarded ad to RewardAdCallBack. requestRewardAd loads with a
 * default AdRequest and returns the ad wrapped as ContentAd.AdmobAd.ApRewardAd, while showRewardAd
 * takes the bare RewardedAd, so callers unwrap it before showing.
 */
package com.ads.admob.helper.reward.factory.admob

import android.app.Activity
import android.content.Context
import com.ads.admob.data.ContentAd
import com.ads.admob.listener.RewardAdCallBack
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

/**
 * Private constructor: the lazily created instance is the only one.
 */
class AdmobRewardAdFactory private constructor() {

    fun requestRewardAd(context: Context, adId: String, adCallback: RewardAdCallBack) {
        RewardedAd.load(context, adId, AdRequest.Builder().build(), object : RewardedAdLoadCallback() {
            override fun onAdLoaded(rewardedAd: RewardedAd) {
                adCallback.onAdLoaded(ContentAd.AdmobAd.ApRewardAd(rewardedAd))
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                adCallback.onAdFailedToLoad(loadAdError)
            }
        })
    }

    fun showRewardAd(activity: Activity, rewardAd: RewardedAd, adCallback: RewardAdCallBack) {
        // Set before show() so that dismissal and a failed show reach the callback.
        rewardAd.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                adCallback.onAdClose()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                adCallback.onAdFailedToShow(adError)
            }
        }
        // The reward listener passed to show() reports the earned reward separately from
        // onAdClose.
        rewardAd.show(activity) { adCallback.onUserEarnedReward() }
    }

    companion object {
        val instance: AdmobRewardAdFactory by lazy { AdmobRewardAdFactory() }
    }
}
