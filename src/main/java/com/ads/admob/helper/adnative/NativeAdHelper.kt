/*
 * Loads a native ad for one screen, or takes one that is already loaded, and places it into the
 * content view set by setNativeContentView. While the ad loads, the shimmer set by
 * setShimmerLayoutView is shown. Both views must be set before requestAds, because the request and
 * every callback read them at that moment, and populate drops the ad when no content view is set.
 * Load and show failures reach the shared nativeAdCallback, which hides both views. A successful
 * load goes through populate to AdmobFactory, and the config picks the layout for that ad.
 */
package com.ads.admob.helper.adnative

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.ads.admob.admob.AdmobFactory
import com.ads.admob.data.ContentAd
import com.ads.admob.helper.adnative.params.NativeAdParam
import com.ads.admob.listener.NativeAdCallback
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError

/**
 * Shows one native ad in the native content view of a screen, with the shimmer running while it
 * loads. With the ad off, or when no ad comes, the content view and the shimmer are hidden.
 */
class NativeAdHelper(
    private val activity: Activity,
    private val lifecycleOwner: LifecycleOwner,
    private val config: NativeAdConfig
) {
    private var nativeContentView: FrameLayout? = null
    private var shimmerLayoutView: ShimmerFrameLayout? = null

    /**
     * The same callback object is given to both the request and populateNativeAdView, so a failure
     * reported from either path hides the ad views.
     */
    private val nativeAdCallback = object : NativeAdCallback {
        override fun onAdLoaded(data: ContentAd) {
            // An ad that arrives after the screen is destroyed is not placed into its views.
            if (lifecycleOwner.lifecycle.currentState != Lifecycle.State.DESTROYED) {
                populate(data)
            }
        }

        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            hideAd()
        }

        override fun onAdFailedToShow(adError: AdError) {
            hideAd()
        }
    }

    fun setNativeContentView(nativeContentView: FrameLayout) {
        this.nativeContentView = nativeContentView
    }

    fun setShimmerLayoutView(shimmerLayoutView: ShimmerFrameLayout) {
        this.shimmerLayoutView = shimmerLayoutView
    }

    fun requestAds(param: NativeAdParam) {
        // With ads off, no request is made and the shimmer and content view are hidden at once,
        // for both Request and Ready.
        if (!config.canShowAds) {
            hideAd()
            return
        }
        when (param) {
            is NativeAdParam.Request -> {
                shimmerLayoutView?.visibility = View.VISIBLE
                shimmerLayoutView?.startShimmer()
                AdmobFactory.INSTANCE.requestNativeAd(activity, config.idAds, config.adPlacement, nativeAdCallback)
            }

            is NativeAdParam.Ready -> populate(param.nativeAd)
        }
    }

    private fun populate(nativeAd: ContentAd) {
        val container = nativeContentView ?: return
        AdmobFactory.INSTANCE.populateNativeAdView(
            activity,
            nativeAd,
            config.getLayoutIdByMediationNativeAd(nativeAd),
            container,
            shimmerLayoutView,
            nativeAdCallback
        )
    }

    private fun hideAd() {
        shimmerLayoutView?.stopShimmer()
        shimmerLayoutView?.visibility = View.GONE
        nativeContentView?.visibility = View.GONE
    }
}
