/*
 * Closed set of parameter messages for an interstitial ad, each usable wherever an IAdsParam is
 * expected; only Clickable and Show carry data.
 */
package com.ads.admob.helper.interstitial.params

import com.ads.admob.data.ContentAd
import com.ads.admob.helper.params.IAdsParam

import kotlin.jvm.JvmStatic

sealed class InterstitialAdParam: IAdsParam {
    object Request : InterstitialAdParam() {
        @JvmStatic
        fun create ():Request {
            return this;
        }
    }
    object ShowAd:InterstitialAdParam()
    data class Clickable(
        val minimumTimeKeepAdsDisplay :Long
    ) : InterstitialAdParam()
    data class Show(
        val interstitialAd: ContentAd
    ):InterstitialAdParam()
}
