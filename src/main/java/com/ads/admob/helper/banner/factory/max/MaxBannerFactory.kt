/*
 * Loads AppLovin MAX banners and maps each MaxAdListener event to the matching BannerAdCallBack
 * call. MAX errors are turned into AdMob LoadAdError and AdError under MAX_DOMAIN. One instance
 * exists; it is created on first use.
 */
package com.ads.admob.helper.banner.factory.max

import android.content.Context
import com.ads.admob.admob.MAX_DOMAIN
import com.ads.admob.data.ContentAd
import com.ads.admob.listener.BannerAdCallBack
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError

class MaxBannerFactory private constructor() {

    fun requestBannerAd(context: Context, adId: String, adCallback: BannerAdCallBack) {
        val adView = MaxAdView(adId, context)
        adView.setListener(object : MaxAdListener {
            override fun onAdLoaded(ad: MaxAd) {
                // The same MaxAdView that was loaded is wrapped in
                // ContentAd.MaxContentAd.ApBannerAd; it is the view callers place on screen.
                adCallback.onAdLoaded(ContentAd.MaxContentAd.ApBannerAd(adView))
            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                adCallback.onAdFailedToLoad(LoadAdError(error.code, error.message, MAX_DOMAIN, null, null))
            }

            override fun onAdDisplayed(ad: MaxAd) {
                // MAX's display event is reported as an impression.
                adCallback.onAdImpression()
            }

            override fun onAdClicked(ad: MaxAd) {
                adCallback.onAdClicked()
            }

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                adCallback.onAdFailedToShow(AdError(error.code, error.message, MAX_DOMAIN))
            }

            // The hidden event has no banner counterpart and is dropped.
            override fun onAdHidden(ad: MaxAd) {}
        })
        adView.loadAd()
    }

    companion object {
        val instance: MaxBannerFactory by lazy { MaxBannerFactory() }
    }
}
