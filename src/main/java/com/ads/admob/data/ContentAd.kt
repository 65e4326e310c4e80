/*
 * Gives loaded ads of both networks one sealed type, so code can branch with an exhaustive when
 * over ContentAd.AdmobAd and ContentAd.MaxContentAd. Each subclass only holds the SDK object it
 * wraps.
 */
package com.ads.admob.data

import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxAppOpenAd
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.ads.MaxRewardedAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.rewarded.RewardedAd

/**
 * A loaded ad of either network, as the helpers and the app pass it around.
 */
sealed class ContentAd {
    /**
     * Subclass names repeat under both parents, so code must qualify them, for example
     * ContentAd.AdmobAd.ApAppOpenAd.
     */
    sealed class AdmobAd : ContentAd() {
        class ApNativeAd(val nativeAd: NativeAd) : AdmobAd()
        class ApBannerAd(val adView: AdView) : AdmobAd()
        class ApInterstitialAd(val interstitialAd: InterstitialAd) : AdmobAd()
        class ApRewardAd(val rewardAd: RewardedAd) : AdmobAd()
        class ApAppOpenAd(val appOpenAd: AppOpenAd) : AdmobAd()
    }

    sealed class MaxContentAd : ContentAd() {
        /**
         * A MAX native ad is held as its MaxNativeAdView, whereas an AdMob native ad is held as a
         * NativeAd.
         */
        class ApNativeAd(val nativeAdView: MaxNativeAdView) : MaxContentAd()
        class ApBannerAd(val adView: MaxAdView) : MaxContentAd()
        class ApInterstitialAd(val interstitialAd: MaxInterstitialAd) : MaxContentAd()
        class ApRewardAd(val rewardAd: MaxRewardedAd) : MaxContentAd()
        class ApAppOpenAd(val appOpenAd: MaxAppOpenAd) : MaxContentAd()
    }
}
