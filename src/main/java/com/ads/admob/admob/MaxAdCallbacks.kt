/*
 * Wraps caller callbacks for AppLovin MAX ads by class delegation, as the AdMob wrappers do, but
 * these load wrappers log only failures and carry no placement or ad unit id. The app open classes
 * implement MaxAdListener and translate MAX events and errors into the callback types and AdMob
 * error classes that callers already use. The interstitial show wrapper records the close time on
 * AdmobFactoryImpl in the same field the AdMob show wrapper sets.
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
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAppOpenAd
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError

/*
 * Callbacks that AdmobFactoryImpl puts between the AppLovin MAX factories and the caller. The
 * interstitial show callback starts the interval between interstitials when an interstitial closes.
 */

private const val TAG = "MaxFactory"
/**
 * Domain of the LoadAdError and AdError objects built from a MaxError, marking them as coming from
 * MAX.
 */
internal const val MAX_DOMAIN = "applovin"

/**
 * Only failures are overridden; successful loads pass through by delegation with no log line.
 */
class MaxNativeLoadCallback(private val callback: NativeAdCallback) : NativeAdCallback by callback {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        Log.w(TAG, "native failed to load: ${loadAdError.message}")
        callback.onAdFailedToLoad(loadAdError)
    }
}

class MaxBannerAdCollapsibleCallback(private val callback: BannerAdCallBack) : BannerAdCallBack by callback {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        Log.w(TAG, "collapsible banner failed to load: ${loadAdError.message}")
        callback.onAdFailedToLoad(loadAdError)
    }
}

class MaxBannerAdCallback(private val callback: BannerAdCallBack) : BannerAdCallBack by callback {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        Log.w(TAG, "banner failed to load: ${loadAdError.message}")
        callback.onAdFailedToLoad(loadAdError)
    }
}

class MaxInterstitialLoadCallback(private val callback: InterstitialAdCallback) : InterstitialAdCallback by callback {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        Log.w(TAG, "interstitial failed to load: ${loadAdError.message}")
        callback.onAdFailedToLoad(loadAdError)
    }
}

class MaxInterstitialShowCallback(
    private val callback: InterstitialAdCallback,
    private val admobFactory: AdmobFactoryImpl
) : InterstitialAdCallback by callback {
    override fun onAdClose() {
        // The time is set before forwarding, as in the AdMob interstitial show wrapper.
        admobFactory.previousAdCloseTime = System.currentTimeMillis()
        callback.onAdClose()
    }
}

class MaxRewardLoadCallback(private val callback: RewardAdCallBack) : RewardAdCallBack by callback {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        Log.w(TAG, "reward failed to load: ${loadAdError.message}")
        callback.onAdFailedToLoad(loadAdError)
    }
}

class MaxRewardShowCallback(private val callback: RewardAdCallBack) : RewardAdCallBack by callback {
    override fun onUserEarnedReward() {
        Log.d(TAG, "reward earned")
        callback.onUserEarnedReward()
    }
}

/**
 * Load listener of a MAX app open ad; it is given the ad so a loaded ad can be handed back for
 * showing.
 */
class MaxAppOpenAdListener(
    private val callback: OpenAdRequestCallBack,
    private val appOpenAd: MaxAppOpenAd
) : MaxAdListener {
    /**
     * The MaxAd argument is ignored. The MaxAppOpenAd given at construction is what gets wrapped,
     * because that object is the one that shows the ad.
     */
    override fun onAdLoaded(ad: MaxAd) {
        callback.onAdLoaded(ContentAd.MaxContentAd.ApAppOpenAd(appOpenAd))
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        // The MaxError is converted into a LoadAdError that keeps its code and message, uses
        // MAX_DOMAIN, and has no cause or response info.
        callback.onAdFailedToLoad(LoadAdError(error.code, error.message, MAX_DOMAIN, null, null))
    }

    /**
     * Show events are left empty here because MaxAppOpenShowCallback reports them.
     */
    override fun onAdDisplayed(ad: MaxAd) {}
    override fun onAdHidden(ad: MaxAd) {}
    override fun onAdClicked(ad: MaxAd) {}
    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {}
}

class MaxAppOpenShowCallback(private val callback: OpenAdShowCallBack) : MaxAdListener {
    /**
     * One display event reports both showed and impression to the caller, in that order.
     */
    override fun onAdDisplayed(ad: MaxAd) {
        callback.onAdShowed()
        callback.onAdImpression()
    }

    override fun onAdHidden(ad: MaxAd) {
        callback.onAdClose()
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        // A failure to display becomes an AdError with MAX_DOMAIN.
        callback.onAdFailedToShow(AdError(error.code, error.message, MAX_DOMAIN))
    }

    /**
     * Load events are ignored, since this listener only serves showing.
     */
    override fun onAdLoaded(ad: MaxAd) {}
    override fun onAdClicked(ad: MaxAd) {}
    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {}
}
