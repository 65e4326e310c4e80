/*
 * Bridges AppLovin MAX rewarded ads to the RewardAdCallBack that the AdMob factory also uses,
 * turning each MaxError into a LoadAdError or AdError tagged with MAX_DOMAIN. A MaxRewardedAd
 * holds one listener at a time. requestRewardAd installs one that reports only the load, and
 * showRewardAd swaps in one that reports only the show, so events outside the current phase are
 * dropped.
 */
package com.ads.admob.helper.reward.factory.max

import android.app.Activity
import android.content.Context
import com.ads.admob.admob.MAX_DOMAIN
import com.ads.admob.data.ContentAd
import com.ads.admob.listener.RewardAdCallBack
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError

class MaxRewardAdFactory private constructor() {

    fun requestRewardAd(context: Context, adId: String, adCallback: RewardAdCallBack) {
        val rewardAd = MaxRewardedAd.getInstance(adId, context)
        rewardAd.setListener(object : MaxRewardedAdListener {
            override fun onAdLoaded(ad: MaxAd) {
                // Wraps the MaxRewardedAd object rather than the MaxAd, because showRewardAd needs
                // that object to check isReady and to show.
                adCallback.onAdLoaded(ContentAd.MaxContentAd.ApRewardAd(rewardAd))
            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                // MAX's code and message are kept; MAX_DOMAIN marks where the error came from.
                adCallback.onAdFailedToLoad(LoadAdError(error.code, error.message, MAX_DOMAIN, null, null))
            }

            override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {}
            override fun onAdDisplayed(ad: MaxAd) {}
            override fun onAdHidden(ad: MaxAd) {}
            override fun onAdClicked(ad: MaxAd) {}
            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {}
        })
        // Called after setListener so that the load result has a listener to reach.
        rewardAd.loadAd()
    }

    /**
     * Replaces the load listener with one that reports the show; an ad that is not ready fails to
     * show.
     */
    fun showRewardAd(activity: Activity, rewardAd: MaxRewardedAd, adCallback: RewardAdCallBack) {
        if (!rewardAd.isReady) {
            // On this path no listener is swapped and showAd is not called.
            adCallback.onAdFailedToShow(AdError(1999, "Ad Not ready", MAX_DOMAIN))
            return
        }
        rewardAd.setListener(object : MaxRewardedAdListener {
            override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
                adCallback.onUserEarnedReward()
            }

            override fun onAdHidden(ad: MaxAd) {
                adCallback.onAdClose()
            }

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                adCallback.onAdFailedToShow(AdError(error.code, error.message, MAX_DOMAIN))
            }

            override fun onAdLoaded(ad: MaxAd) {}
            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {}
            override fun onAdDisplayed(ad: MaxAd) {}
            override fun onAdClicked(ad: MaxAd) {}
        })
        rewardAd.showAd()
    }

    companion object {
        /**
         * Created on first access of instance; the private constructor allows no other.
         */
        val instance: MaxRewardAdFactory by lazy { MaxRewardAdFactory() }
    }
}
