/*
 * Callers get a factory from getInstance and request banners, with results delivered to the
 * supplied BannerAdCallBack.
 */
package com.ads.admob.helper.banner.factory.admob

import android.content.Context
import com.ads.admob.helper.banner.BannerCollapsibleConfig
import com.ads.admob.listener.BannerAdCallBack

interface AdmobBannerFactory {

    /**
     * Takes the collapsible gravity on its own; bannerInlineStyle defaults to 0.
     */
    fun requestBannerAd(
        context: Context,
        adId: String,
        collapsibleGravity: String? = null,
        bannerInlineStyle: Int = 0,
        useInlineAdaptive: Boolean,
        adCallback: BannerAdCallBack
    )

    /**
     * Overload that takes a whole BannerCollapsibleConfig, so the request rate is passed along
     * with the gravity.
     */
    fun requestBannerAd(
        context: Context,
        adId: String,
        bannerCollapsibleConfig: BannerCollapsibleConfig? = null,
        bannerInlineStyle: Int = 0,
        useInlineAdaptive: Boolean,
        adCallback: BannerAdCallBack
    )

    companion object {
        @JvmStatic
        fun getInstance(): AdmobBannerFactory {
            // Returns a new AdmobBannerFactoryImpl on every call; no instance is cached.
            return AdmobBannerFactoryImpl()
        }
    }
}
