package com.ads.admob.helper.interstitial

/**
 * isShowLoading turns the placement's interstitial on: with it off the helpers load nothing and
 * the caller goes straight on. screenTag names the placement.
 */
class InterstitialAdConfig(
    val adId: String,
    val adsPriority: Int = 0,
    val isShowLoading: Boolean,
    val isSplash: Boolean = false,
    val screenTag: String
)
