/*
 * Loads AppLovin MAX native ads and places them on screen. A loaded ad comes as a ready
 * MaxNativeAdView, wrapped in ContentAd.MaxContentAd.ApNativeAd. A MAX load error is turned into a
 * LoadAdError under MAX_DOMAIN, so callers handle both networks through the same NativeAdCallback.
 */
package com.ads.admob.helper.adnative.factory.max

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.ads.admob.admob.MAX_DOMAIN
import com.ads.admob.data.ContentAd
import com.ads.admob.listener.NativeAdCallback
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.LoadAdError

class MaxNativeFactoryImpl : MaxNativeFactory {

    override fun requestNativeAd(context: Context, adId: String, adCallback: NativeAdCallback) {
        // A new loader is made on each call; the listener set below is its only link back to
        // adCallback.
        val nativeAdLoader = MaxNativeAdLoader(adId, context)
        nativeAdLoader.setNativeAdListener(object : MaxNativeAdListener() {
            override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView, ad: MaxAd) {
                adCallback.onAdLoaded(ContentAd.MaxContentAd.ApNativeAd(nativeAdView))
            }

            override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
                // The MaxError code and message are kept as they are; the cause and response info
                // are left null.
                adCallback.onAdFailedToLoad(LoadAdError(error.code, error.message, MAX_DOMAIN, null, null))
            }
        })
        nativeAdLoader.loadAd()
    }

    /**
     * A MAX native ad comes as its own rendered view, so it is placed as it is; nativeAdViewId is
     * not used.
     */
    override fun populateNativeAdView(
        activity: Context,
        nativeAd: ContentAd.MaxContentAd.ApNativeAd,
        nativeAdViewId: Int,
        adPlaceHolder: FrameLayout,
        containerShimmerLoading: ShimmerFrameLayout?,
        adCallback: NativeAdCallback?
    ) {
        (nativeAd.nativeAdView.parent as? ViewGroup)?.removeView(nativeAd.nativeAdView)
        // The detach just above lets the same ad view be placed again, since addView throws when
        // the view still has a parent. Clearing the placeholder then leaves only this ad in it.
        adPlaceHolder.removeAllViews()
        adPlaceHolder.addView(nativeAd.nativeAdView)
        adPlaceHolder.visibility = View.VISIBLE
        containerShimmerLoading?.stopShimmer()
        containerShimmerLoading?.visibility = View.GONE
    }
}
