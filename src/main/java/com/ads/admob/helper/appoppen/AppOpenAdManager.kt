/*
 * Keeps at most one loaded app open ad, and at most one load in flight, for a placement. requestAd
 * fills appOpenAd, and showAdIfAvailable takes the ad out and shows it. Each close or show failure
 * starts the next load, so the slot refills after every show attempt. isShowingAd can be read from
 * outside, so callers can tell when an ad is on screen.
 */
package com.ads.admob.helper.appoppen

import android.app.Activity
import android.content.Context
import android.util.Log
import com.ads.admob.admob.AdmobFactory
import com.ads.admob.data.ContentAd
import com.ads.admob.listener.OpenAdRequestCallBack
import com.ads.admob.listener.OpenAdShowCallBack
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError

/**
 * Keeps one loaded app open ad for a placement and shows it; after each show the next one is
 * loaded.
 */
class AppOpenAdManager(private val adId: String, private val adPlacement: String) {
    private var appOpenAd: ContentAd? = null
    private var isLoadingAd = false
    var isShowingAd = false
        private set

    fun requestAd(context: Context) {
        // A call made while a load runs, or while an ad is waiting, does nothing, so repeated
        // calls never stack up requests.
        if (isLoadingAd || appOpenAd != null) return
        isLoadingAd = true
        AdmobFactory.INSTANCE.requestAppOpenAd(context, adId, adPlacement, object : OpenAdRequestCallBack {
            override fun onAdLoaded(data: ContentAd) {
                isLoadingAd = false
                appOpenAd = data
            }

            // A failed load leaves appOpenAd null; the next requestAd or showAdIfAvailable call
            // tries again.
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                isLoadingAd = false
                Log.d(TAG, "$adPlacement failed to load: ${loadAdError.message}")
            }
        })
    }

    /**
     * Shows the loaded ad over activity; without one, starts loading one for the next time.
     */
    fun showAdIfAvailable(activity: Activity) {
        if (isShowingAd) return
        val ad = appOpenAd
        if (ad == null) {
            // The load is given the application context rather than the activity.
            requestAd(activity.applicationContext)
            return
        }
        // Clearing the slot before showing makes the ad single-use. It also lets requestAd, which
        // skips while appOpenAd is set, load a new one after the close.
        appOpenAd = null
        isShowingAd = true
        AdmobFactory.INSTANCE.showAppOpenAd(activity, ad, object : OpenAdShowCallBack {
            override fun onAdShowed() {}
            override fun onAdImpression() {}

            override fun onAdClose() {
                isShowingAd = false
                requestAd(activity.applicationContext)
            }

            override fun onAdFailedToShow(adError: AdError) {
                isShowingAd = false
                Log.d(TAG, "$adPlacement failed to show: ${adError.message}")
                requestAd(activity.applicationContext)
            }
        })
    }

    companion object {
        const val TAG = "AppOpenAdManager"
    }
}
