/*
 * Holds the interstitial of one screen and sends every event out to the registered listeners.
 * loadAd keeps at most one loaded ad and at most one load in flight, and showAd takes the ad out
 * of interstitialAd before showing it. isShowWhenLoaded links the two steps: a ShowAd with nothing
 * loaded sets it, and the load result then either shows the ad or, through goOnIfWaiting, sends
 * onNextAction. Load events and show events come through separate callback objects, each of which
 * leaves the events it does not use empty.
 */
package com.ads.admob.helper.interstitial

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.ads.admob.admob.AdmobFactory
import com.ads.admob.data.ContentAd
import com.ads.admob.helper.interstitial.params.InterstitialAdParam
import com.ads.admob.listener.InterstitialAdCallback
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The interstitial of one screen. Request loads it; ShowAd shows it, loading it first when needed,
 * and ends in onAdClose after the ad or in onNextAction when no ad can be shown (off, inside the
 * interval after the last interstitial, no fill).
 */
class InterstitialAdHelper(
    private val activity: Activity,
    private val lifecycleOwner: LifecycleOwner,
    private val config: InterstitialAdConfig
) {
    private val listeners = CopyOnWriteArrayList<InterstitialAdCallback>()
    private var interstitialAd: ContentAd? = null
    private var isLoading = false
    /**
     * This flag is true only while a ShowAd waits for its load. It is cleared before showing or
     * going on, so the waiting caller is answered once.
     */
    private var isShowWhenLoaded = false

    fun registerAdListener(adCallback: InterstitialAdCallback) {
        listeners.add(adCallback)
    }

    fun unregisterAllAdListener() {
        listeners.clear()
    }

    fun requestAds(param: InterstitialAdParam) {
        when (param) {
            is InterstitialAdParam.Request -> loadAd()
            is InterstitialAdParam.ShowAd -> {
                val ad = interstitialAd
                when {
                    // The off check and the interval check come first, so even a loaded ad is kept
                    // unshown and the caller just goes on. For example, with isShowLoading true,
                    // the interval not yet valid and an ad loaded, listeners get onNextAction and
                    // the ad stays for a later ShowAd.
                    !config.isShowLoading || !AdmobFactory.INSTANCE.isShowAdsIntervalValid() ->
                        listeners.forEach { it.onNextAction() }

                    ad != null -> showAd(ad)
                    else -> {
                        isShowWhenLoaded = true
                        loadAd()
                    }
                }
            }

            is InterstitialAdParam.Show -> showAd(param.interstitialAd)
            is InterstitialAdParam.Clickable -> {}
        }
    }

    private fun loadAd() {
        // With the placement off, listeners get a load error, and a ShowAd waiting on this load
        // goes on.
        if (!config.isShowLoading) {
            val error = LoadAdError(99, "${config.screenTag}: interstitial ads are off", "", null, null)
            listeners.forEach { it.onAdFailedToLoad(error) }
            goOnIfWaiting()
            return
        }
        // While a load is in flight or an ad is waiting, further loads do nothing. A ShowAd
        // arriving during a load still sets isShowWhenLoaded and is served by the running load.
        if (isLoading || interstitialAd != null) return
        isLoading = true
        AdmobFactory.INSTANCE.requestInterstitialAds(activity, config.adId, config.screenTag, object : InterstitialAdCallback {
            override fun onAdLoaded(data: ContentAd) {
                isLoading = false
                interstitialAd = data
                listeners.forEach { it.onAdLoaded(data) }
                // The ad is shown only if the screen is not destroyed; otherwise it stays in
                // interstitialAd.
                if (isShowWhenLoaded && lifecycleOwner.lifecycle.currentState != Lifecycle.State.DESTROYED) {
                    isShowWhenLoaded = false
                    showAd(data)
                }
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                isLoading = false
                listeners.forEach { it.onAdFailedToLoad(loadAdError) }
                goOnIfWaiting()
            }

            override fun onNextAction() {}
            override fun onAdClose() {}
            override fun onInterstitialShow() {}
            override fun onAdClicked() {}
            override fun onAdImpression() {}
            override fun onAdFailedToShow(adError: AdError) {}
        })
    }

    private fun goOnIfWaiting() {
        if (isShowWhenLoaded) {
            isShowWhenLoaded = false
            listeners.forEach { it.onNextAction() }
        }
    }

    private fun showAd(ad: ContentAd) {
        // The slot is cleared first, so the ad is shown only once and the next Request loads a
        // fresh ad.
        interstitialAd = null
        AdmobFactory.INSTANCE.showInterstitial(activity, ad, object : InterstitialAdCallback {
            override fun onInterstitialShow() {
                listeners.forEach { it.onInterstitialShow() }
            }

            override fun onAdImpression() {
                listeners.forEach { it.onAdImpression() }
            }

            override fun onAdClicked() {
                listeners.forEach { it.onAdClicked() }
            }

            override fun onAdClose() {
                listeners.forEach { it.onAdClose() }
            }

            override fun onAdFailedToShow(adError: AdError) {
                // A failed show is followed by onNextAction, so listeners continue the flow as
                // they would when there is no ad.
                listeners.forEach { it.onAdFailedToShow(adError) }
                listeners.forEach { it.onNextAction() }
            }

            override fun onNextAction() {
                listeners.forEach { it.onNextAction() }
            }

            override fun onAdLoaded(data: ContentAd) {}
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {}
        })
    }
}
