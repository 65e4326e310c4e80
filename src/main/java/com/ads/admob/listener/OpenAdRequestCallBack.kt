/*
 * Load result of an app open ad: the wrapped ContentAd, or the LoadAdError.
 */
package com.ads.admob.listener

import com.ads.admob.data.ContentAd
import com.google.android.gms.ads.LoadAdError

interface OpenAdRequestCallBack {
    fun onAdLoaded(data: ContentAd)
    fun onAdFailedToLoad(loadAdError: LoadAdError)
}
