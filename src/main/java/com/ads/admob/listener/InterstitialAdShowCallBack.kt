package com.ads.admob.listener

import com.google.android.gms.ads.AdError

/**
 * onAdClose follows a shown ad; onNextAction tells the caller to go on when no ad could be shown.
 */
interface InterstitialAdShowCallBack {
    /**
     * onAdFailedToShow carries the error; onInterstitialShow marks the ad on screen.
     */
    fun onAdFailedToShow(adError: AdError)
    fun onAdClose()
    fun onNextAction()
    fun onAdClicked()
    fun onAdImpression()
    fun onInterstitialShow()
}
