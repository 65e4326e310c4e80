/*
 * Builds an AdMob AdView for a banner unit and reports it through BannerAdCallBack. Both
 * requestBannerAd overloads ignore their placement options and end in loadBanner, so callers get
 * the same banner whichever overload they use.
 */
package com.ads.admob.helper.banner.factory.admob

import android.content.Context
import com.ads.admob.data.ContentAd
import com.ads.admob.helper.banner.BannerCollapsibleConfig
import com.ads.admob.listener.BannerAdCallBack
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

/**
 * Loads a standard banner. The collapsible and inline options have no counterpart in the banner
 * view of this build, so both overloads load the same banner.
 */
class AdmobBannerFactoryImpl : AdmobBannerFactory {

    override fun requestBannerAd(
        context: Context,
        adId: String,
        collapsibleGravity: String?,
        bannerInlineStyle: Int,
        useInlineAdaptive: Boolean,
        adCallback: BannerAdCallBack
    ) {
        loadBanner(context, adId, adCallback)
    }

    override fun requestBannerAd(
        context: Context,
        adId: String,
        bannerCollapsibleConfig: BannerCollapsibleConfig?,
        bannerInlineStyle: Int,
        useInlineAdaptive: Boolean,
        adCallback: BannerAdCallBack
    ) {
        loadBanner(context, adId, adCallback)
    }

    private fun loadBanner(context: Context, adId: String, adCallback: BannerAdCallBack) {
        // A new AdView is made for each request. It reaches the callback only after it has loaded,
        // wrapped in ContentAd.AdmobAd.ApBannerAd.
        val adView = AdView(context)
        adView.setAdUnitId(adId)
        adView.setAdListener(object : AdListener() {
            override fun onAdLoaded() {
                adCallback.onAdLoaded(ContentAd.AdmobAd.ApBannerAd(adView))
            }

            // Load errors pass through unchanged. The other AdListener events, such as clicks and
            // impressions, are not forwarded.
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                adCallback.onAdFailedToLoad(loadAdError)
            }
        })
        adView.loadAd(AdRequest.Builder().build())
    }
}
