/*
 * Loads AdMob native ads and renders them into a placeholder view. requestNativeAd wraps each
 * loaded NativeAd in ContentAd.AdmobAd.ApNativeAd before passing it on, and it forwards load
 * errors unchanged. populateNativeAdView later takes the inner NativeAd together with a layout id.
 * Only one factory object exists; it is reached through instance and created on first use.
 */
package com.ads.admob.helper.adnative.factory.admob

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.ads.admob.R
import com.ads.admob.data.ContentAd
import com.ads.admob.listener.NativeAdCallback
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

class AdmobNativeFactory private constructor() {

    fun requestNativeAd(context: Context, adId: String, adCallback: NativeAdCallback) {
        // Each call builds a new AdLoader and sends one plain AdRequest; nothing is kept here
        // between calls.
        AdLoader.Builder(context, adId)
            .forNativeAd { nativeAd -> adCallback.onAdLoaded(ContentAd.AdmobAd.ApNativeAd(nativeAd)) }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    adCallback.onAdFailedToLoad(loadAdError)
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    /**
     * Inflates the layout nativeAdViewId, fills its ad_* views with the ad's texts, registers them
     * with the layout's NativeAdView root, and puts it into adPlaceHolder in place of the shimmer.
     */
    fun populateNativeAdView(
        context: Context,
        nativeAd: NativeAd,
        nativeAdViewId: Int,
        adPlaceHolder: FrameLayout,
        containerShimmerLoading: ShimmerFrameLayout?,
        adCallback: NativeAdCallback
    ) {
        // The layout is inflated with adPlaceHolder as parent for its layout params but is not
        // attached, so the old content can be removed first and the new view added once below.
        val adLayout = LayoutInflater.from(context).inflate(nativeAdViewId, adPlaceHolder, false)
        val headlineView = adLayout.findViewById<TextView>(R.id.ad_headline)
        val bodyView = adLayout.findViewById<TextView>(R.id.ad_body)
        val callToActionView = adLayout.findViewById<TextView>(R.id.ad_call_to_action)
        // Views missing from the layout come back null and are skipped by the safe calls; a null
        // text from the ad leaves that view empty.
        headlineView?.text = nativeAd.headline
        bodyView?.text = nativeAd.body
        callToActionView?.text = nativeAd.callToAction
        (adLayout as? NativeAdView)?.apply {
            setHeadlineView(headlineView)
            setBodyView(bodyView)
            setCallToActionView(callToActionView)
            setIconView(adLayout.findViewById<ImageView>(R.id.ad_app_icon))
            setMediaView(adLayout.findViewById<MediaView>(R.id.ad_media))
            setNativeAd(nativeAd)
        }
        // Clearing the placeholder first means a second populate replaces the earlier ad, so at
        // most one ad sits in the placeholder.
        adPlaceHolder.removeAllViews()
        adPlaceHolder.addView(adLayout)
        adPlaceHolder.visibility = View.VISIBLE
        containerShimmerLoading?.stopShimmer()
        containerShimmerLoading?.visibility = View.GONE
    }

    companion object {
        val instance: AdmobNativeFactory by lazy { AdmobNativeFactory() }
    }
}
