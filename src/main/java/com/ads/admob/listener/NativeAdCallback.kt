/*
 * Load result of a native ad as a ContentAd or LoadAdError, plus an AdError when it cannot be
 * shown.
 */
package com.ads.admob.listener

import com.ads.admob.data.ContentAd
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError

interface NativeAdCallback {
    fun onAdLoaded(data: ContentAd)
    fun onAdFailedToLoad(loadAdError: LoadAdError)
    fun onAdFailedToShow(adError: AdError)
}
