/*
 * Events of a banner ad: its load result as a ContentAd or LoadAdError, a show failure,
 * impressions and clicks.
 */
package com.ads.admob.listener

import com.ads.admob.data.ContentAd
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError

interface BannerAdCallBack {
    fun onAdLoaded(data: ContentAd)
    fun onAdFailedToLoad(loadAdError: LoadAdError)
    fun onAdFailedToShow(adError: AdError)
    fun onAdImpression()
    fun onAdClicked()
}
