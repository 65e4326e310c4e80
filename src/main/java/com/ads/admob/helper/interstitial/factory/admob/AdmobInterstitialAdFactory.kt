/*
 * Loads AdMob interstitials and shows them. requestInterstitialAd wraps the loaded InterstitialAd
 * in ContentAd.AdmobAd.ApInterstitialAd. showInterstitial maps the four full screen events to the
 * InterstitialAdCallback. One instance exists, reached through instance.
 */
package com.ads.admob.helper.interstitial.factory.admob

import android.app.Activity
import android.content.Context
import com.ads.admob.data.ContentAd
import com.ads.admob.listener.InterstitialAdCallback
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class AdmobInterstitialAdFactory private constructor() {

    fun requestInterstitialAd(context: Context, adId: String, adCallback: InterstitialAdCallback) {
        // Load errors pass through unchanged; a load calls no other event of the callback.
        InterstitialAd.load(context, adId, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                adCallback.onAdLoaded(ContentAd.AdmobAd.ApInterstitialAd(interstitialAd))
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                adCallback.onAdFailedToLoad(loadAdError)
            }
        })
    }

    /**
     * context must be the Activity the ad is shown over.
     */
    fun showInterstitial(context: Context, interstitialAd: InterstitialAd, adCallback: InterstitialAdCallback) {
        // The content callback is set before show, so the first events of this show already reach
        // adCallback. A later show of the same ad would replace this callback.
        interstitialAd.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                adCallback.onInterstitialShow()
            }

            override fun onAdImpression() {
                adCallback.onAdImpression()
            }

            override fun onAdDismissedFullScreenContent() {
                adCallback.onAdClose()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                adCallback.onAdFailedToShow(adError)
            }
        }
        // The cast throws ClassCastException when context is not an Activity.
        interstitialAd.show(context as Activity)
    }

    companion object {
        val instance: AdmobInterstitialAdFactory by lazy { AdmobInterstitialAdFactory() }
    }
}
