/*
 * Show events of an app open ad; it lacks onNextAction, which AppOpenAdHelper derives from a
 * failed show.
 */
package com.ads.admob.listener

import com.google.android.gms.ads.AdError

interface OpenAdShowCallBack {
    fun onAdShowed()
    fun onAdImpression()
    fun onAdClose()
    fun onAdFailedToShow(adError: AdError)
}
