/*
 * Loads AppLovin MAX interstitials and shows them. One MaxInterstitialAd object serves both steps.
 * Its listener first reports only the load; showInterstitial then swaps in a listener that reports
 * the show. This way load events and show events each go to the callback given for that step. MAX
 * errors become LoadAdError or AdError under MAX_DOMAIN.
 */
package com.ads.admob.helper.interstitial.factory.max

import android.content.Context
import com.ads.admob.admob.MAX_DOMAIN
import com.ads.admob.data.ContentAd
import com.ads.admob.listener.InterstitialAdCallback
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError

class MaxInterstitialAdFactory private constructor() {

    fun requestInterstitialAd(context: Context, adId: String, adCallback: InterstitialAdCallback) {
        // This object is what gets wrapped and passed on when it loads, so the same object must
        // later be passed back to showInterstitial.
        val interstitialAd = MaxInterstitialAd(adId, context)
        interstitialAd.setListener(object : MaxAdListener {
            override fun onAdLoaded(ad: MaxAd) {
                adCallback.onAdLoaded(ContentAd.MaxContentAd.ApInterstitialAd(interstitialAd))
            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                adCallback.onAdFailedToLoad(LoadAdError(error.code, error.message, MAX_DOMAIN, null, null))
            }

            // Show events during the load phase are dropped; the listener set in showInterstitial
            // handles them.
            override fun onAdDisplayed(ad: MaxAd) {}
            override fun onAdHidden(ad: MaxAd) {}
            override fun onAdClicked(ad: MaxAd) {}
            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {}
        })
        interstitialAd.loadAd()
    }

    /**
     * Replaces the load listener with one that reports the show; an ad that is not ready fails to
     * show.
     */
    fun showInterstitial(context: Context, interstitialAd: MaxInterstitialAd, adCallback: InterstitialAdCallback) {
        // An ad that is not ready is not shown; only onAdFailedToShow is called, and the load
        // listener stays in place.
        if (!interstitialAd.isReady) {
            adCallback.onAdFailedToShow(AdError(1999, "Ad Not ready", MAX_DOMAIN))
            return
        }
        interstitialAd.setListener(object : MaxAdListener {
            override fun onAdDisplayed(ad: MaxAd) {
                // MAX has a single display event, so it is reported both as the show and as the
                // impression.
                adCallback.onInterstitialShow()
                adCallback.onAdImpression()
            }

            override fun onAdHidden(ad: MaxAd) {
                adCallback.onAdClose()
            }

            override fun onAdClicked(ad: MaxAd) {
                adCallback.onAdClicked()
            }

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                adCallback.onAdFailedToShow(AdError(error.code, error.message, MAX_DOMAIN))
            }

            override fun onAdLoaded(ad: MaxAd) {}
            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {}
        })
        interstitialAd.showAd()
    }

    companion object {
        val instance: MaxInterstitialAdFactory by lazy { MaxInterstitialAdFactory() }
    }
}
