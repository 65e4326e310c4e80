/*
 * Loads a splash ad and forwards its events to the registered InterstitialAdCallback listeners.
 * requestAds sends a Request down the load path and a Show down the show path. Each load is
 * numbered and given a main-thread timeout. Only the newest request's callbacks reach listeners,
 * and an ad that arrives after the wait has ended is dropped. A loaded ad waits in
 * interstitialAdValue until a show takes it, or is shown at once when config.showReady is set.
 */
package com.ads.admob.helper.open_app

import android.app.Activity
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import com.ads.admob.admob.AdmobFactory
import com.ads.admob.data.ContentAd
import com.ads.admob.helper.open_app.params.AppOpenAdParam
import com.ads.admob.listener.InterstitialAdCallback
import com.ads.admob.listener.OpenAdRequestCallBack
import com.ads.admob.listener.OpenAdShowCallBack
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import kotlin.random.Random

/**
 * The splash ad. Request loads an interstitial (config.idAds) or, for adOpenConfig.adRequestRate
 * percent of the requests, an app open ad (adOpenConfig.idAds); a load that takes longer than
 * config.timeOut counts as failed. Show(ad) shows the loaded ad and ends in onAdClose, or in
 * onNextAction when it cannot be shown.
 */
class AppOpenAdHelper(
    private val activity: Activity,
    lifecycleOwner: LifecycleOwner,
    private val config: AppOpenAdConfig
) {
    /**
     * No duplicate check: a callback registered twice hears each event twice, in registration
     * order.
     */
    private val listeners = mutableListOf<InterstitialAdCallback>()
    private val timeoutHandler = Handler(Looper.getMainLooper())
    /**
     * Incremented by each requestAd; callbacks compare the number they captured with it to tell a
     * stale request from the current one.
     */
    private var requestCount = 0
    /**
     * True from the start of a load until it loads, fails or times out; onLoaded ignores an ad
     * arriving while it is false.
     */
    private var isWaitingForAd = false

    var interstitialAdValue: ContentAd? = null
        private set

    fun registerAdListener(adCallback: InterstitialAdCallback) {
        listeners.add(adCallback)
    }

    fun requestAds(param: AppOpenAdParam) {
        when (param) {
            is AppOpenAdParam.Request -> requestAd()
            is AppOpenAdParam.Show -> showAd(param.contentAd)
            else -> {}
        }
    }

    private fun requestAd() {
        if (!config.canShowAds) {
            // Returns before requestCount changes; clearing isWaitingForAd here also makes
            // onLoaded drop an ad still loading from an earlier call.
            onFailedToLoad(LoadAdError(99, "${config.adPlacement}: splash ads are off", "", null, null))
            return
        }
        // Example: a first request still loading when a second starts holds 1 while requestCount
        // is 2, so its load, its failure and its timeout are all ignored.
        val request = ++requestCount
        isWaitingForAd = true
        timeoutHandler.postDelayed({
            // The posted check stays queued after the ad arrives; it then finds isWaitingForAd
            // false and does nothing.
            if (request == requestCount && isWaitingForAd) {
                onFailedToLoad(LoadAdError(408, "${config.adPlacement}: no ad within ${config.timeOut} ms", "", null, null))
            }
        }, config.timeOut)

        val adOpenConfig = config.adOpenConfig
        // nextInt(100) gives 0 to 99, so adRequestRate 30 picks the app open ad for values 0 to
        // 29, about 30 of 100 requests; 0 never picks it, and 100 or more always does.
        if (adOpenConfig != null && Random.nextInt(100) < adOpenConfig.adRequestRate) {
            AdmobFactory.INSTANCE.requestAppOpenAd(activity, adOpenConfig.idAds, config.adPlacement, object : OpenAdRequestCallBack {
                override fun onAdLoaded(data: ContentAd) {
                    if (request == requestCount) onLoaded(data)
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    if (request == requestCount) onFailedToLoad(loadAdError)
                }
            })
        } else {
            AdmobFactory.INSTANCE.requestInterstitialAds(activity, config.idAds, config.adPlacement, object : InterstitialAdCallback {
                override fun onAdLoaded(data: ContentAd) {
                    if (request == requestCount) onLoaded(data)
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    if (request == requestCount) onFailedToLoad(loadAdError)
                }

                override fun onNextAction() {}
                override fun onAdClose() {}
                override fun onInterstitialShow() {}
                override fun onAdClicked() {}
                override fun onAdImpression() {}
                override fun onAdFailedToShow(adError: AdError) {}
            })
        }
    }

    private fun onLoaded(data: ContentAd) {
        if (!isWaitingForAd) return
        isWaitingForAd = false
        interstitialAdValue = data
        listeners.forEach { it.onAdLoaded(data) }
        // Listeners hear onAdLoaded before the automatic show starts.
        if (config.showReady) {
            showAd(data)
        }
    }

    private fun onFailedToLoad(loadAdError: LoadAdError) {
        isWaitingForAd = false
        listeners.forEach { it.onAdFailedToLoad(loadAdError) }
    }

    private fun showAd(ad: ContentAd) {
        // Cleared before the show, so interstitialAdValue no longer offers an ad that has already
        // been handed over, even when the show fails.
        interstitialAdValue = null
        when (ad) {
            is ContentAd.AdmobAd.ApAppOpenAd, is ContentAd.MaxContentAd.ApAppOpenAd ->
                AdmobFactory.INSTANCE.showAppOpenAd(activity, ad, object : OpenAdShowCallBack {
                    override fun onAdShowed() {
                        listeners.forEach { it.onInterstitialShow() }
                    }

                    override fun onAdImpression() {
                        listeners.forEach { it.onAdImpression() }
                    }

                    override fun onAdClose() {
                        listeners.forEach { it.onAdClose() }
                    }

                    // OpenAdShowCallBack has no onNextAction, so a failed app open show gets one
                    // from onFailedToShow.
                    override fun onAdFailedToShow(adError: AdError) {
                        onFailedToShow(adError)
                    }
                })

            else -> AdmobFactory.INSTANCE.showInterstitial(activity, ad, object : InterstitialAdCallback {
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
                    onFailedToShow(adError)
                }

                override fun onNextAction() {
                    listeners.forEach { it.onNextAction() }
                }

                override fun onAdLoaded(data: ContentAd) {}
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {}
            })
        }
    }

    /**
     * All listeners hear onAdFailedToShow before any of them hears onNextAction.
     */
    private fun onFailedToShow(adError: AdError) {
        listeners.forEach { it.onAdFailedToShow(adError) }
        listeners.forEach { it.onNextAction() }
    }
}
