/*
 * Contract for requesting a native ad by id, with results sent to the callback, and for filling a
 * placeholder from a given layout with an already loaded ApNativeAd; the shimmer container may be
 * null.
 */
package com.ads.admob.helper.adnative.factory.max

import android.content.Context
import android.widget.FrameLayout
import com.ads.admob.data.ContentAd
import com.ads.admob.listener.NativeAdCallback
import com.facebook.shimmer.ShimmerFrameLayout
import kotlin.jvm.JvmStatic

interface MaxNativeFactory {

    fun requestNativeAd(
        context: Context,
        adId: String,
        adCallback: NativeAdCallback
    )

    fun populateNativeAdView(
        activity: Context,
        nativeAd: ContentAd.MaxContentAd.ApNativeAd,
        nativeAdViewId: Int,
        adPlaceHolder: FrameLayout,
        containerShimmerLoading: ShimmerFrameLayout?,
        adCallback: NativeAdCallback?
    )

    companion object {
        @JvmStatic
        fun getInstance(): MaxNativeFactory {
            // A new instance is built on every call.
            return MaxNativeFactoryImpl()
        }
    }
}
