/*
 * Keeps one helper per key in a shared map, so screens that use the same key share one loaded ad
 * and one load. requestInterAds either answers at once from the cached ad or queues the callback
 * in requestCallbacks. Only the first queued call starts the load, and its result goes to every
 * queued callback. forceShowInterstitial builds on requestInterAds and then shows the ad through
 * show, which clears the cache first. setInterstitialAdConfig must be called before either method;
 * without a config the placement counts as off.
 */
package com.ads.admob.helper.interstitial.test

import android.app.Activity
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.ads.admob.admob.AdmobFactory
import com.ads.admob.data.ContentAd
import com.ads.admob.helper.interstitial.InterstitialAdConfig
import com.ads.admob.listener.InterstitialAdCallback
import com.ads.admob.listener.InterstitialAdRequestCallBack
import com.ads.admob.listener.InterstitialAdShowCallBack
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import java.util.concurrent.ConcurrentHashMap

/**
 * One interstitial placement, shared by every screen that uses its key: it keeps at most one
 * loaded ad. A show ends in onAdClose after the ad, or in onNextAction when no ad can be shown
 * (placement off or not configured, inside the interval after the last interstitial, no fill).
 */
class InterstitialAdsHelper private constructor(private val key: String) {
    /**
     * Set by setInterstitialAdConfig; a later call replaces it for every screen that shares the
     * key.
     */
    private var config: InterstitialAdConfig? = null
    private var interstitialAd: ContentAd? = null
    private var isLoading = false
    /**
     * Holds the callbacks waiting on the load in flight; takeRequestCallbacks empties it when the
     * load ends.
     */
    private val requestCallbacks = mutableListOf<InterstitialAdRequestCallBack>()

    fun setInterstitialAdConfig(config: InterstitialAdConfig) {
        this.config = config
    }

    fun requestInterAds(context: Context, lifecycleOwner: LifecycleOwner, callback: InterstitialAdRequestCallBack) {
        val config = config
        if (config == null || !config.isShowLoading) {
            callback.onAdFailedToLoad(LoadAdError(99, "$key: interstitial ads are off", "", null, null))
            return
        }
        // A cached ad is handed out without being removed, so it stays for the next request until
        // a show takes it.
        interstitialAd?.let {
            callback.onAdLoaded(it)
            return
        }
        // For example, two screens call while nothing is loaded. Both are queued, the first starts
        // the load, the second returns at the isLoading check, and both get onAdLoaded with the
        // same ad.
        requestCallbacks.add(callback)
        if (isLoading) return
        isLoading = true
        AdmobFactory.INSTANCE.requestInterstitialAds(context, config.adId, config.screenTag, object : InterstitialAdCallback {
            override fun onAdLoaded(data: ContentAd) {
                isLoading = false
                interstitialAd = data
                takeRequestCallbacks().forEach { it.onAdLoaded(data) }
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                isLoading = false
                takeRequestCallbacks().forEach { it.onAdFailedToLoad(loadAdError) }
            }

            override fun onNextAction() {}
            override fun onAdClose() {}
            override fun onInterstitialShow() {}
            override fun onAdClicked() {}
            override fun onAdImpression() {}
            override fun onAdFailedToShow(adError: AdError) {}
        })
    }

    /**
     * Shows the loaded ad, or loads one first when none is loaded yet.
     */
    fun forceShowInterstitial(activity: Activity, lifecycleOwner: LifecycleOwner, callback: InterstitialAdShowCallBack) {
        val config = config
        // The interval is checked only on the show path; requestInterAds loads even inside the
        // interval.
        if (config == null || !config.isShowLoading || !AdmobFactory.INSTANCE.isShowAdsIntervalValid()) {
            callback.onNextAction()
            return
        }
        requestInterAds(activity, lifecycleOwner, object : InterstitialAdRequestCallBack {
            override fun onAdLoaded(data: ContentAd) {
                // When the owner was destroyed during the load, nothing is shown and the ad stays
                // cached for the next caller.
                if (lifecycleOwner.lifecycle.currentState != Lifecycle.State.DESTROYED) {
                    show(activity, data, callback)
                }
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                callback.onNextAction()
            }
        })
    }

    private fun show(activity: Activity, ad: ContentAd, callback: InterstitialAdShowCallBack) {
        interstitialAd = null
        AdmobFactory.INSTANCE.showInterstitial(activity, ad, object : InterstitialAdCallback {
            override fun onInterstitialShow() {
                callback.onInterstitialShow()
            }

            override fun onAdImpression() {
                callback.onAdImpression()
            }

            override fun onAdClicked() {
                callback.onAdClicked()
            }

            override fun onAdClose() {
                callback.onAdClose()
            }

            override fun onAdFailedToShow(adError: AdError) {
                callback.onAdFailedToShow(adError)
                // onNextAction follows onAdFailedToShow, so the caller continues as it would when
                // there is no ad.
                callback.onNextAction()
            }

            override fun onNextAction() {
                callback.onNextAction()
            }

            override fun onAdLoaded(data: ContentAd) {}
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {}
        })
    }

    private fun takeRequestCallbacks(): List<InterstitialAdRequestCallBack> {
        // Copying and then clearing lets a callback call requestInterAds again during the loop.
        // The new call lands in the emptied list rather than in the one being walked.
        val callbacks = requestCallbacks.toList()
        requestCallbacks.clear()
        return callbacks
    }

    companion object {
        private val instances = ConcurrentHashMap<String, InterstitialAdsHelper>()

        fun getInstance(key: String): InterstitialAdsHelper {
            // getOrPut creates the helper on the first use of a key, and later calls with that key
            // return the same helper.
            return instances.getOrPut(key) { InterstitialAdsHelper(key) }
        }
    }
}
