/*
 * Routes ad request and show calls to either the AdMob or the AppLovin MAX factories, and sets up
 * Adjust attribution tracking. initAdmob must run first. It stores the config that the
 * interstitial interval falls back to, and it starts Adjust on a background coroutine. Native,
 * banner, interstitial and reward calls share one cancel flag that, once set, fails them at once.
 * Each of those requests also logs a Firebase event before it picks a network from the ad id. Show
 * calls pick the network from the ContentAd subtype passed in, and the interval methods compare
 * the clock with the last recorded ad close time.
 */
package com.ads.admob.admob

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.widget.FrameLayout
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEventFailure
import com.adjust.sdk.AdjustEventSuccess
import com.adjust.sdk.AdjustSessionFailure
import com.adjust.sdk.AdjustSessionSuccess
import com.adjust.sdk.LogLevel
import com.adjust.sdk.OnAttributionChangedListener
import com.adjust.sdk.OnEventTrackingFailedListener
import com.adjust.sdk.OnEventTrackingSucceededListener
import com.adjust.sdk.OnSessionTrackingFailedListener
import com.adjust.sdk.OnSessionTrackingSucceededListener
import com.ads.admob.config.PandaAdConfig
import com.ads.admob.config.PandaAdjustConfig
import com.ads.admob.data.ContentAd
import com.ads.admob.event.FirebaseTrackingManager
import com.ads.admob.helper.adnative.factory.admob.AdmobNativeFactory
import com.ads.admob.helper.adnative.factory.max.MaxNativeFactory
import com.ads.admob.helper.appoppen.AppOpenAdManager
import com.ads.admob.helper.banner.BannerCollapsibleConfig
import com.ads.admob.helper.banner.factory.admob.AdmobBannerFactory
import com.ads.admob.helper.banner.factory.max.MaxBannerFactory
import com.ads.admob.helper.interstitial.factory.admob.AdmobInterstitialAdFactory
import com.ads.admob.helper.interstitial.factory.max.MaxInterstitialAdFactory
import com.ads.admob.helper.reward.factory.admob.AdmobRewardAdFactory
import com.ads.admob.helper.reward.factory.max.MaxRewardAdFactory
import com.ads.admob.listener.BannerAdCallBack
import com.ads.admob.listener.InterstitialAdCallback
import com.ads.admob.listener.NativeAdCallback
import com.ads.admob.listener.OpenAdRequestCallBack
import com.ads.admob.listener.OpenAdShowCallBack
import com.ads.admob.listener.RewardAdCallBack
import com.ads.admob.idToNetworkProvider
import com.applovin.mediation.ads.MaxAppOpenAd
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AdmobFactoryImpl : AdmobFactory {

    /**
     * One-way switch set by cancelRequestAndShowAllAds. Nothing in this class clears it, so once
     * it is set every native, banner, interstitial and reward request or show fails with code 99.
     * App open calls never read it.
     */
    private var cancelAllAds = false
    /**
     * Resolved from the runtime class and used as the log tag here. The companion log helpers also
     * use it, taking the instance to reach it.
     */
    private val tag: String = this::class.java.simpleName
    /**
     * Epoch milliseconds of the last ad close, read by the interval checks. This class never
     * writes it, so until other code in the module sets it the value stays 0. Elapsed time then
     * equals the whole current epoch time, and the interval check passes on the first call.
     */
    internal var previousAdCloseTime: Long = 0
    /**
     * Runtime override of the interstitial interval; while it is null, the value from
     * pandaAdConfig is used.
     */
    private var intervalBetweenInterstitial: Long? = null
    /**
     * Assigned only by initAdmob. Resolving the interval before that call, with no override set,
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var pandaAdConfig: PandaAdConfig

    override fun initAdmob(
        context: Application,
        pandaAdConfig: PandaAdConfig
    ) {
        // Stored before the coroutine starts, so the config can be used as soon as initAdmob
        // returns, even while Adjust is still being set up.
        this.pandaAdConfig = pandaAdConfig
        // A new scope is made on each call and no handle is kept, so the Adjust setup runs off the
        // calling thread and cannot be cancelled. With no adjustConfig, nothing is started.
        CoroutineScope(Dispatchers.IO).launch {
            pandaAdConfig.adjustConfig?.let { setupAdjust(context, it) }
        }
    }

    /**
     * Builds the Adjust config and attaches logging listeners. It then registers lifecycle
     * callbacks so Adjust hears every activity pause and resume, and enables sending in
     * background. Adjust.onCreate is called only after that, so every setting is in place before
     * Adjust reads the config.
     */
    private fun setupAdjust(context: Application, pandaAdjustConfig: PandaAdjustConfig) {
        // environmentProduct true selects the production environment; false selects the sandbox.
        val environment = if (pandaAdjustConfig.environmentProduct)
            AdjustConfig.ENVIRONMENT_PRODUCTION else AdjustConfig.ENVIRONMENT_SANDBOX

        // set app token, environment
        val config = AdjustConfig(
            context,
            pandaAdjustConfig.adjustToken,
            environment
        )
        // set config
        config.apply {
            setLogLevel(LogLevel.VERBOSE)
            setPreinstallTrackingEnabled(true)
            // Each listener forwards the raw Adjust object, which may be null, to a companion
            // helper that only logs it.
            setOnAttributionChangedListener(OnAttributionChangedListener { attribution: AdjustAttribution? ->
                logAttribution(this@AdmobFactoryImpl, attribution)
            })
            setOnEventTrackingSucceededListener(OnEventTrackingSucceededListener { eventSuccess: AdjustEventSuccess? ->
                logEventSuccess(this@AdmobFactoryImpl, eventSuccess)
            })
            setOnEventTrackingFailedListener(OnEventTrackingFailedListener { eventFailure: AdjustEventFailure? ->
                logEventFailure(this@AdmobFactoryImpl, eventFailure)
            })
            setOnSessionTrackingSucceededListener(OnSessionTrackingSucceededListener { sessionSuccess: AdjustSessionSuccess? ->
                logSessionSuccess(this@AdmobFactoryImpl, sessionSuccess)
            })
            setOnSessionTrackingFailedListener(OnSessionTrackingFailedListener { sessionFailure: AdjustSessionFailure? ->
                logSessionFailure(this@AdmobFactoryImpl, sessionFailure)
            })
        }
        // catch life cycle event
        context.registerActivityLifecycleCallbacks(AdjustLifecycleCallbacks())
        // setup background tracking event
        config.setSendInBackground(true)
        // init Adjust
        Adjust.onCreate(config)
    }

    /**
     * The override wins over the config value from the next interval check on, and it can be set
     * before or after initAdmob.
     */
    override fun setIntervalBetweenInterstitial(interval: Long) {
        this.intervalBetweenInterstitial = interval
    }

    private fun resolveInterstitialInterval(): Long {
        // The override is used when set, else the config value, and the result is logged at error
        // level on every call.
        return (this.intervalBetweenInterstitial ?: this.pandaAdConfig.intervalBetweenInterstitial).also {
            Log.e(
                tag,
                "getIntervalAdsInter: $it"
            )
        }
    }

    //region --- GET RECENT DATA ---
    override fun isShowAdsIntervalValid(): Boolean {
        // The comparison is strict. With an interval of 30000 and a close at 100000, a check at
        // 130000 gives 30000, which is not greater, so it is false; at 130001 it is true.
        return System.currentTimeMillis() - previousAdCloseTime > resolveInterstitialInterval()
    }

    /**
     * Returns how long to wait before the next interstitial request, ending 5000 ms before the
     * interval runs out. With an interval of 30000 and 10000 ms since the close, it gives 30000 -
     * 10000 - 5000 = 15000. At 27000 ms the result would be -2000, so 0 is returned, and once the
     * interval has passed it is 0 as well.
     */
    override fun getNextRequestTimeInter(): Long {
        val timeSinceAdClose = System.currentTimeMillis() - previousAdCloseTime
        val time = resolveInterstitialInterval() - timeSinceAdClose - 5000
        // The interval is resolved a second time here, so each call logs it twice.
        return if (timeSinceAdClose < resolveInterstitialInterval() && time >= 0) {
            time
        } else {
            0L
        }
    }

    /**
     * Returns the raw close timestamp, not the time elapsed since it.
     */
    override fun getPreviousAdCloseTime(): Long {
        return previousAdCloseTime
    }
    //endregion

    override fun cancelRequestAndShowAllAds() {
        // Nothing in this class resets the flag.
        cancelAllAds = true
    }

    //region --- NATIVE ---

    /**
     *  Requesting Native Ads and send ad_native_request event to firebase
     */
    override fun requestNativeAd(
        context: Context,
        adId: String,
        adPlacement: String,
        adCallback: NativeAdCallback
    ) {
        // Fails synchronously through the caller's callback and returns before the Firebase event,
        // so cancelled requests are not counted.
        if (cancelAllAds) {
            adCallback.onAdFailedToLoad(
                LoadAdError(
                    99,
                    "ApNativeAd cancel Request And Show All Ads",
                    "",
                    null,
                    null
                )
            )
            return
        }

        // Logged before the network is chosen, so it counts every request that passed the cancel
        // check, whichever network serves it.
        FirebaseTrackingManager.instance.logEvent("ad_native_request")

        // A provider of 0 routes to AdMob and 1 routes to AppLovin MAX; idToNetworkProvider gives
        // one of the two for every id.
        when (idToNetworkProvider(adId)) {
            0 -> {
                // The AdMob wrapper callback gets the placement and id as well as the caller's
                // callback, while the MAX wrapper gets only the caller's callback.
                AdmobNativeFactory.instance.requestNativeAd(
                    context,
                    adId,
                    AdmobNativeLoadCallback(
                        adCallback,
                        adPlacement,
                        adId
                    )
                )
            }

            1 -> {
                MaxNativeFactory.getInstance().requestNativeAd(
                    context,
                    adId,
                    MaxNativeLoadCallback(adCallback)
                )
            }
        }
    }

    /**
     * Populate native Ads into view then show it and send ad_native_call_show event to firebase
     */
    override fun populateNativeAdView(
        context: Context,
        nativeAd: ContentAd,
        nativeAdViewId: Int,
        adPlaceHolder: FrameLayout,
        containerShimmerLoading: ShimmerFrameLayout?,
        adCallback: NativeAdCallback
    ) {
        // A cancelled populate is reported through onAdFailedToLoad, not onAdFailedToShow as in
        // the interstitial and reward show paths.
        if (cancelAllAds) {
            adCallback.onAdFailedToLoad(
                LoadAdError(
                    99,
                    "ApNativeAd cancel Request And Show All Ads",
                    "",
                    null,
                    null
                )
            )
            return
        }

        FirebaseTrackingManager.instance.logEvent("ad_native_call_show")
        when (nativeAd) {
            is ContentAd.AdmobAd.ApNativeAd -> {
                // AdMob gets the unwrapped native ad, while the MAX branch passes the whole
                // ContentAd wrapper.
                AdmobNativeFactory.instance.populateNativeAdView(
                    context,
                    nativeAd.nativeAd,
                    nativeAdViewId,
                    adPlaceHolder,
                    containerShimmerLoading,
                    adCallback,
                )
            }

            is ContentAd.MaxContentAd.ApNativeAd -> {
                MaxNativeFactory.getInstance().populateNativeAdView(
                    context,
                    nativeAd,
                    nativeAdViewId,
                    adPlaceHolder,
                    containerShimmerLoading,
                    adCallback,
                )
            }

            else -> {
                // Any other ContentAd subtype is rejected with code 1999, after the show event has
                // already been logged.
                adCallback.onAdFailedToShow(AdError(1999, "Ad Not support", ""))
            }
        }
    }
    //endregion

    //region --- BANNER ---
    /**
     * Requesting Banner Ads and send ad_banner_load event to firebase
     */
    override fun requestBannerAd(
        context: Context,
        adId: String,
        adPlacement: String,
        collapsibleConfig: BannerCollapsibleConfig?,
        bannerInlineStyle: Int,
        useInlineAdaptive: Boolean,
        adCallback: BannerAdCallBack
    ) {
        if (cancelAllAds) {
            adCallback.onAdFailedToLoad(
                LoadAdError(
                    99,
                    "BannerAd cancel Request And Show All Ads",
                    "",
                    null,
                    null
                )
            )
            return
        }

        FirebaseTrackingManager.instance.logEvent("ad_banner_load")

        when (idToNetworkProvider(adId)) {
            0 -> {
                // This overload takes a BannerCollapsibleConfig and wraps the callback in the
                // collapsible variant. The overload below takes a gravity string and a plain
                // wrapper.
                AdmobBannerFactory.getInstance().requestBannerAd(
                    context,
                    adId,
                    collapsibleConfig,
                    bannerInlineStyle,
                    useInlineAdaptive,
                    AdmobBannerAdCollapsibleCallback(adCallback, adPlacement, adId)
                )
            }

            1 -> {
                // MAX banners get only the context, id and wrapped callback. The collapsible
                // setting, inline style, adaptive flag and placement are not passed on.
                MaxBannerFactory.instance.requestBannerAd(
                    context, adId,
                    MaxBannerAdCollapsibleCallback(adCallback),
                )
            }
        }
    }

    /**
     * Same flow as the overload above. It differs in taking the collapsible position as a nullable
     * String and in the AdMob callback wrapper it uses.
     */
    override fun requestBannerAd(
        context: Context,
        adId: String,
        adPlacement: String,
        collapsibleGravity: String?,
        bannerInlineStyle: Int,
        useInlineAdaptive: Boolean,
        adCallback: BannerAdCallBack
    ) {
        if (cancelAllAds) {
            adCallback.onAdFailedToLoad(
                LoadAdError(
                    99,
                    "BannerAd cancel Request And Show All Ads",
                    "",
                    null,
                    null
                )
            )
            return
        }

        FirebaseTrackingManager.instance.logEvent("ad_banner_load")

        when (idToNetworkProvider(adId)) {
            0 -> {
                AdmobBannerFactory.getInstance().requestBannerAd(
                    context,
                    adId,
                    collapsibleGravity,
                    bannerInlineStyle,
                    useInlineAdaptive,
                    AdmobBannerAdCallback(adCallback, adPlacement, adId)
                )
            }

            1 -> {
                // As in the other overload, MAX receives no collapsible or inline settings.
                MaxBannerFactory.instance.requestBannerAd(
                    context, adId,
                    MaxBannerAdCallback(adCallback),
                )
            }
        }
    }
    //endregion

    //region --- INTERSTITIAL ---
    /**
     * Requesting Interstitial Ads and send ad_inter_request event to firebase
     */
    override fun requestInterstitialAds(
        context: Context,
        adId: String,
        adPlacement: String,
        adCallback: InterstitialAdCallback
    ) {

        if (cancelAllAds) {
            adCallback.onAdFailedToLoad(
                LoadAdError(
                    99,
                    "ApInterstitialAd cancel Request And Show All Ads",
                    "",
                    null,
                    null
                )
            )
            return
        }

        FirebaseTrackingManager.instance.logEvent("ad_inter_request")

        when (idToNetworkProvider(adId)) {
            0 -> {
                // The AdMob load wrapper carries the placement and id; the MAX wrapper below
                // carries only the caller's callback.
                AdmobInterstitialAdFactory.instance.requestInterstitialAd(
                    context,
                    adId,
                    AdmobInterstitialLoadCallback(adCallback, adPlacement, adId)
                )
            }

            1 -> {
                MaxInterstitialAdFactory.instance.requestInterstitialAd(
                    context,
                    adId,
                    MaxInterstitialLoadCallback(adCallback)
                )
            }
        }
    }

    /**
     * Showing Interstitial Ads
     */
    override fun showInterstitial(
        context: Context,
        interstitialAd: ContentAd?,
        adCallback: InterstitialAdCallback
    ) {
        // This show path neither checks isShowAdsIntervalValid nor logs a Firebase event, so the
        // interval rule applies only where callers check it.
        if (cancelAllAds) {
            adCallback.onAdFailedToShow(
                AdError(
                    99,
                    "ApInterstitialAd cancel Request And Show All Ads",
                    "",
                    null
                )
            )
            return
        }

        when (interstitialAd) {
            is ContentAd.AdmobAd.ApInterstitialAd -> {
                // The show callback receives this instance as well as the caller's callback, which
                // gives it module access to members such as previousAdCloseTime.
                AdmobInterstitialAdFactory.instance.showInterstitial(
                    context,
                    interstitialAd.interstitialAd,
                    AdmobInterstitialShowCallback(adCallback, this)
                )
            }

            is ContentAd.MaxContentAd.ApInterstitialAd -> {
                MaxInterstitialAdFactory.instance.showInterstitial(
                    context,
                    interstitialAd.interstitialAd,
                    MaxInterstitialShowCallback(adCallback, this)
                )
            }

            else -> {
                // A null interstitialAd also lands here, since neither type check matches null.
                adCallback.onAdFailedToShow(AdError(1999, "Ad Not support", ""))
            }
        }
    }
    //endregion

    //region --- REWARD ---
    /**
     * Requesting Reward Ads and send ad_mrec_load event to firebase
     */
    override fun requestRewardAd(
        context: Context,
        adId: String,
        adPlacement: String,
        adCallback: RewardAdCallBack
    ) {
        if (cancelAllAds) {
            adCallback.onAdFailedToLoad(
                LoadAdError(
                    99,
                    "ApRewardAd cancel Request And Show All Ads",
                    "",
                    null,
                    null
                )
            )
            return
        }

        // The event name is ad_mrec_load even for reward requests, and it is logged only after the
        // cancel check.
        FirebaseTrackingManager.instance.logEvent("ad_mrec_load")

        when (idToNetworkProvider(adId)) {
            0 -> {
                AdmobRewardAdFactory.instance.requestRewardAd(
                    context,
                    adId,
                    AdmobRewardLoadCallback(
                        adCallback,
                        adPlacement,
                        adId
                    )
                )
            }

            1 -> {
                MaxRewardAdFactory.instance.requestRewardAd(
                    context,
                    adId,
                    MaxRewardLoadCallback(
                        adCallback
                    )
                )
            }
        }
    }

    /**
     * Showing reward ad
     */
    override fun showRewardAd(
        activity: Activity,
        rewardedAd: ContentAd,
        adCallback: RewardAdCallBack
    ) {
        if (cancelAllAds) {
            adCallback.onAdFailedToShow(
                AdError(
                    99,
                    "ApRewardAd cancel Request And Show All Ads",
                    "",
                    null
                )
            )
            return
        }

        // Unlike the interstitial show, this takes an Activity and a non-null ad; a non-reward
        // subtype falls through to the failure branch.
        when (rewardedAd) {
            is ContentAd.AdmobAd.ApRewardAd -> {
                // Reward show callbacks get only the caller's callback, not this instance.
                AdmobRewardAdFactory.instance.showRewardAd(
                    activity,
                    rewardedAd.rewardAd,
                    AdmobRewardShowCallback(adCallback)
                )
            }

            is ContentAd.MaxContentAd.ApRewardAd -> {
                MaxRewardAdFactory.instance.showRewardAd(
                    activity,
                    rewardedAd.rewardAd,
                    MaxRewardShowCallback(adCallback)
                )
            }

            else -> {
                adCallback.onAdFailedToShow(AdError(1999, "Ad Not support", ""))
            }
        }
    }
    //endregion

    //region --- APP OPEN ---
    /**
     * Requesting App Open Ads
     */
    override fun requestAppOpenAd(
        context: Context,
        adId: String,
        adPlacement: String,
        adCallBack: OpenAdRequestCallBack
    ) {
        // App open requests skip both the cancelAllAds check and the Firebase event.
        when (idToNetworkProvider(adId)) {
            0 -> {
                // A fresh, empty AdRequest is built for each load, and the load callback receives
                // the placement and id.
                val mRequest: AdRequest = AdRequest.Builder().build()
                AppOpenAd.load(
                    context,
                    adId,
                    mRequest,
                    AdmobAppOpenAdLoadCallback(adCallBack, adPlacement, adId)
                )
            }

            1 -> {
                // A new MaxAppOpenAd is built on every request. The ad is given to the load
                // listener, which hands it back for showing.
                val appOpenAd = MaxAppOpenAd(adId, context)
                appOpenAd.setListener(MaxAppOpenAdListener(adCallBack, appOpenAd))
                // Each revenue event of this MAX app open ad is reported to Adjust in USD, tagged
                // with the network, unit and placement taken from the MaxAd.
                appOpenAd.setRevenueListener { ad ->
                    val adjustAdRevenue = AdjustAdRevenue(AdjustConfig.AD_REVENUE_APPLOVIN_MAX)
                    adjustAdRevenue.setRevenue(ad.revenue, "USD")
                    adjustAdRevenue.adRevenueNetwork = ad.networkName
                    adjustAdRevenue.adRevenueUnit = ad.adUnitId
                    adjustAdRevenue.adRevenuePlacement = ad.placement
                    Adjust.trackAdRevenue(adjustAdRevenue)
                }
                // Loading starts only after both listeners are attached, so no load or revenue
                // event arrives before a listener is in place.
                appOpenAd.loadAd()
            }
        }
    }

    /**
     * Showing App Open Ads
     */
    override fun showAppOpenAd(
        activity: Activity,
        appOpenAd: ContentAd?,
        adCallback: OpenAdShowCallBack
    ) {
        // The ad subtype decides the network: AdMob ads are shown directly, while MAX ads are
        // first checked for readiness.
        when (appOpenAd) {
            is ContentAd.AdmobAd.ApAppOpenAd -> {
                // The callback is attached before show so this showing's full-screen events reach
                // the caller. It replaces any callback set earlier on this ad object.
                appOpenAd.appOpenAd.fullScreenContentCallback = AdmobAppOpenShowCallback(adCallback)
                appOpenAd.appOpenAd.show(activity)
            }

            is ContentAd.MaxContentAd.ApAppOpenAd -> {
                // A MAX ad that is not ready is reported as a failure to show.
                if (appOpenAd.appOpenAd.isReady) {
                    // Replaces the listener set at request time, so show events go to the show
                    // callback, not to the load listener.
                    appOpenAd.appOpenAd.setListener(MaxAppOpenShowCallback(adCallback))
                    appOpenAd.appOpenAd.showAd()
                } else {
                    adCallback.onAdFailedToShow(AdError(1999, "Ad Not ready", ""))
                }
            }

            else -> {
                // A null or unsupported ad is logged and reported as a failure to show.
                Log.d(AppOpenAdManager.TAG, "Not Show Ads")
                adCallback.onAdFailedToShow(AdError(1999, "Ad Not support", ""))
            }
        }
    }

    //endregion
    companion object {
        /**
         * The log helpers below use the instance tag, not this value.
         */
        private val simpleClassName = AdmobFactoryImpl::class.java.simpleName

        /**
         * Companion helpers have no instance of their own, so each takes the factory to read its
         * private tag. All of them log at debug level, printing the object through its toString.
         */
        private fun logAttribution(
            admobFactoryImpl: AdmobFactoryImpl,
            attribution: AdjustAttribution?
        ) {
            Log.d(admobFactoryImpl.tag, "Attribution callback called!")
            Log.d(admobFactoryImpl.tag, "Attribution: $attribution")
        }

        private fun logEventSuccess(
            admobFactoryImpl: AdmobFactoryImpl,
            eventSuccess: AdjustEventSuccess?
        ) {
            Log.d(admobFactoryImpl.tag, "Event success callback called!")
            Log.d(admobFactoryImpl.tag, "Event success data: $eventSuccess")
        }

        private fun logEventFailure(
            admobFactoryImpl: AdmobFactoryImpl,
            eventFailure: AdjustEventFailure?
        ) {
            Log.d(admobFactoryImpl.tag, "Event failure callback called!")
            Log.d(admobFactoryImpl.tag, "Event failure data: $eventFailure")
        }

        private fun logSessionSuccess(
            admobFactoryImpl: AdmobFactoryImpl,
            eventSessionSuccess: AdjustSessionSuccess?
        ) {
            Log.d(admobFactoryImpl.tag, "Session success callback called!")
            Log.d(admobFactoryImpl.tag, "Session success data: $eventSessionSuccess")
        }

        private fun logSessionFailure(
            admobFactoryImpl: AdmobFactoryImpl,
            eventSessionFailure: AdjustSessionFailure?
        ) {
            Log.d(admobFactoryImpl.tag, "Session failure callback called!")
            Log.d(admobFactoryImpl.tag, "Session failure data: $eventSessionFailure")
        }
    }

    /**
     * Forwards only activity pause and resume to Adjust. It is registered application-wide in
     * setupAdjust, so it sees every activity of the app.
     */
    class AdjustLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityPaused(activity: Activity) {
            Adjust.onPause()
        }

        override fun onActivityResumed(activity: Activity) {
            Adjust.onResume()
        }

        /**
         * The remaining lifecycle callbacks are left empty; only pause and resume are passed to
         * Adjust.
         */
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityDestroyed(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
    }
}
