/*
 * Each wrapper uses Kotlin class delegation: it forwards every callback member to the wrapped
 * callback, overrides only the few it logs or acts on, and calls the wrapped method after its own
 * step. The two app open classes instead extend AdMob SDK classes and translate their events. The
 * load class wraps the AppOpenAd into a ContentAd, and the show class maps full-screen content
 * events onto OpenAdShowCallBack. The interstitial show wrapper writes previousAdCloseTime on
 * AdmobFactoryImpl, the same field the MAX interstitial show wrapper writes.
 */
package com.ads.admob.admob

import android.util.Log
import com.ads.admob.data.ContentAd
import com.ads.admob.listener.BannerAdCallBack
import com.ads.admob.listener.InterstitialAdCallback
import com.ads.admob.listener.NativeAdCallback
import com.ads.admob.listener.OpenAdRequestCallBack
import com.ads.admob.listener.OpenAdShowCallBack
import com.ads.admob.listener.RewardAdCallBack
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

/*
 * Callbacks that AdmobFactoryImpl puts between the AdMob factories and the caller. The load
 * callbacks log each result with its placement and ad unit; the interstitial show callback starts
 * the interval between interstitials when an interstitial closes.
 */

private const val TAG = "AdmobFactory"

/**
 * Log lines use the placement and ad unit id given at construction; every other member of
 * NativeAdCallback goes straight to callback.
 */
class AdmobNativeLoadCallback(
    private val callback: NativeAdCallback,
    private val adPlacement: String,
    private val adId: String
) : NativeAdCallback by callback {
    override fun onAdLoaded(data: ContentAd) {
        Log.d(TAG, "native loaded: $adPlacement ($adId)")
        callback.onAdLoaded(data)
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        // Failures are logged at warning level with the SDK's message and are still passed on
        // unchanged.
        Log.w(TAG, "native failed to load: $adPlacement ($adId): ${loadAdError.message}")
        callback.onAdFailedToLoad(loadAdError)
    }
}

/**
 * Logs like the plain banner wrapper, except that its log text says collapsible, so the two can be
 * told apart in logcat.
 */
class AdmobBannerAdCollapsibleCallback(
    private val callback: BannerAdCallBack,
    private val adPlacement: String,
    private val adId: String
) : BannerAdCallBack by callback {
    override fun onAdLoaded(data: ContentAd) {
        Log.d(TAG, "collapsible banner loaded: $adPlacement ($adId)")
        callback.onAdLoaded(data)
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        Log.w(TAG, "collapsible banner failed to load: $adPlacement ($adId): ${loadAdError.message}")
        callback.onAdFailedToLoad(loadAdError)
    }
}

class AdmobBannerAdCallback(
    private val callback: BannerAdCallBack,
    private val adPlacement: String,
    private val adId: String
) : BannerAdCallBack by callback {
    override fun onAdLoaded(data: ContentAd) {
        Log.d(TAG, "banner loaded: $adPlacement ($adId)")
        callback.onAdLoaded(data)
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        Log.w(TAG, "banner failed to load: $adPlacement ($adId): ${loadAdError.message}")
        callback.onAdFailedToLoad(loadAdError)
    }
}

class AdmobInterstitialLoadCallback(
    private val callback: InterstitialAdCallback,
    private val adPlacement: String,
    private val adId: String
) : InterstitialAdCallback by callback {
    override fun onAdLoaded(data: ContentAd) {
        Log.d(TAG, "interstitial loaded: $adPlacement ($adId)")
        callback.onAdLoaded(data)
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        Log.w(TAG, "interstitial failed to load: $adPlacement ($adId): ${loadAdError.message}")
        callback.onAdFailedToLoad(loadAdError)
    }
}

/**
 * Takes no placement or ad id; it only records the close time.
 */
class AdmobInterstitialShowCallback(
    private val callback: InterstitialAdCallback,
    private val admobFactory: AdmobFactoryImpl
) : InterstitialAdCallback by callback {
    override fun onAdClose() {
        // The time is set before forwarding, so by the time the caller hears of the close, the
        // factory already holds the new time.
        admobFactory.previousAdCloseTime = System.currentTimeMillis()
        callback.onAdClose()
    }
}

class AdmobRewardLoadCallback(
    private val callback: RewardAdCallBack,
    private val adPlacement: String,
    private val adId: String
) : RewardAdCallBack by callback {
    override fun onAdLoaded(data: ContentAd) {
        Log.d(TAG, "reward loaded: $adPlacement ($adId)")
        callback.onAdLoaded(data)
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        Log.w(TAG, "reward failed to load: $adPlacement ($adId): ${loadAdError.message}")
        callback.onAdFailedToLoad(loadAdError)
    }
}

class AdmobRewardShowCallback(
    private val callback: RewardAdCallBack
) : RewardAdCallBack by callback {
    /**
     * Logs without placement or ad id, because this wrapper is built with neither.
     */
    override fun onUserEarnedReward() {
        Log.d(TAG, "reward earned")
        callback.onUserEarnedReward()
    }
}

/**
 * Extends the SDK's load callback instead of delegating, because AppOpenAd.load reports its result
 * through that class; this class converts the result for the caller.
 */
class AdmobAppOpenAdLoadCallback(
    private val callback: OpenAdRequestCallBack,
    private val adPlacement: String,
    private val adId: String
) : AppOpenAd.AppOpenAdLoadCallback() {
    override fun onAdLoaded(appOpenAd: AppOpenAd) {
        Log.d(TAG, "app open loaded: $adPlacement ($adId)")
        // Wrapped as ContentAd.AdmobAd.ApAppOpenAd, so callers handle one type for both networks.
        callback.onAdLoaded(ContentAd.AdmobAd.ApAppOpenAd(appOpenAd))
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        Log.w(TAG, "app open failed to load: $adPlacement ($adId): ${loadAdError.message}")
        callback.onAdFailedToLoad(loadAdError)
    }
}

/**
 * Each overridden FullScreenContentCallback event maps to one OpenAdShowCallBack call; onAdClicked
 * is not overridden, so clicks are not forwarded.
 */
class AdmobAppOpenShowCallback(
    private val callback: OpenAdShowCallBack
) : FullScreenContentCallback() {
    override fun onAdShowedFullScreenContent() {
        callback.onAdShowed()
    }

    override fun onAdImpression() {
        callback.onAdImpression()
    }

    override fun onAdDismissedFullScreenContent() {
        // A dismissal is reported to the caller as a close.
        callback.onAdClose()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        callback.onAdFailedToShow(adError)
    }
}
