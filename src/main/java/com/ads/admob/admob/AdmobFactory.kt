/*
 * Declares every ad operation of the library, for both networks, behind one interface. Its single
 * shared implementation is created on the first use of INSTANCE. Request methods take a context,
 * an ad unit id, a placement name and a callback, while show methods take a ContentAd. The
 * interval methods expose timing state that the interstitial show wrappers update when an
 * interstitial closes.
 */
package com.ads.admob.admob

import android.app.Activity
import android.app.Application
import android.content.Context
import android.widget.FrameLayout
import com.ads.admob.config.PandaAdConfig
import com.ads.admob.data.ContentAd
import com.ads.admob.helper.banner.BannerCollapsibleConfig
import com.ads.admob.listener.BannerAdCallBack
import com.ads.admob.listener.InterstitialAdCallback
import com.ads.admob.listener.NativeAdCallback
import com.ads.admob.listener.OpenAdRequestCallBack
import com.ads.admob.listener.OpenAdShowCallBack
import com.ads.admob.listener.RewardAdCallBack
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * The library's entry point: the app sets it up once and the helpers request and show every ad
 * through [INSTANCE].
 */
interface AdmobFactory {

    /**
     * Takes the PandaAdConfig produced by PandaAdConfig.Builder.build.
     */
    fun initAdmob(context: Application, pandaAdConfig: PandaAdConfig)

    fun setIntervalBetweenInterstitial(interval: Long)

    fun isShowAdsIntervalValid(): Boolean

    fun getNextRequestTimeInter(): Long

    fun getPreviousAdCloseTime(): Long

    fun cancelRequestAndShowAllAds()

    fun requestNativeAd(
        context: Context,
        adId: String,
        adPlacement: String,
        adCallback: NativeAdCallback
    )

    fun populateNativeAdView(
        context: Context,
        nativeAd: ContentAd,
        nativeAdViewId: Int,
        adPlaceHolder: FrameLayout,
        containerShimmerLoading: ShimmerFrameLayout?,
        adCallback: NativeAdCallback
    )

    /**
     * The two requestBannerAd overloads describe collapsing differently: this one with a
     * BannerCollapsibleConfig, the other with a gravity string.
     */
    fun requestBannerAd(
        context: Context,
        adId: String,
        adPlacement: String,
        collapsibleConfig: BannerCollapsibleConfig?,
        bannerInlineStyle: Int,
        useInlineAdaptive: Boolean,
        adCallback: BannerAdCallBack
    )

    fun requestBannerAd(
        context: Context,
        adId: String,
        adPlacement: String,
        collapsibleGravity: String?,
        bannerInlineStyle: Int,
        useInlineAdaptive: Boolean,
        adCallback: BannerAdCallBack
    )

    fun requestInterstitialAds(
        context: Context,
        adId: String,
        adPlacement: String,
        adCallback: InterstitialAdCallback
    )

    /**
     * interstitialAd is nullable, so this may be called without a loaded ad.
     */
    fun showInterstitial(
        context: Context,
        interstitialAd: ContentAd?,
        adCallback: InterstitialAdCallback
    )

    fun requestRewardAd(
        context: Context,
        adId: String,
        adPlacement: String,
        adCallback: RewardAdCallBack
    )

    /**
     * Unlike showInterstitial, this needs an Activity and a non-null ad.
     */
    fun showRewardAd(
        activity: Activity,
        rewardedAd: ContentAd,
        adCallback: RewardAdCallBack
    )

    fun requestAppOpenAd(
        context: Context,
        adId: String,
        adPlacement: String,
        adCallBack: OpenAdRequestCallBack
    )

    fun showAppOpenAd(
        activity: Activity,
        appOpenAd: ContentAd?,
        adCallback: OpenAdShowCallBack
    )

    companion object {
        // by lazy is synchronized by default in Kotlin, so concurrent first calls still share one
        // AdmobFactoryImpl.
        val INSTANCE: AdmobFactory by lazy { AdmobFactoryImpl() }
    }
}
