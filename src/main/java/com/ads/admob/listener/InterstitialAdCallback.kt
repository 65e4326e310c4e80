package com.ads.admob.listener

import com.ads.admob.data.ContentAd
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError

/**
 * onAdClose follows a shown ad; onNextAction tells the caller to go on without an ad (none could be
 * shown). A caller hears one of the two for each show.
 */
interface InterstitialAdCallback {
    /**
     * AppOpenAdHelper calls onAdFailedToShow before onNextAction when a show fails.
     */
    fun onNextAction()
    fun onAdClose()
    fun onInterstitialShow()
    fun onAdLoaded(data: ContentAd)
    fun onAdFailedToLoad(loadAdError: LoadAdError)
    fun onAdClicked()
    fun onAdImpression()
    fun onAdFailedToShow(adError: AdError)
}
