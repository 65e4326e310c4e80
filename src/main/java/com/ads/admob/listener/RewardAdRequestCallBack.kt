/*
 * Load result of a rewarded request; RewardAdHelper may answer it at once from an ad it already
 * holds.
 */
package com.ads.admob.listener

import com.ads.admob.data.ContentAd
import com.google.android.gms.ads.LoadAdError

interface RewardAdRequestCallBack {
    fun onAdFailedToLoad(loadAdError: LoadAdError)
    fun onAdLoaded(data: ContentAd)
}
