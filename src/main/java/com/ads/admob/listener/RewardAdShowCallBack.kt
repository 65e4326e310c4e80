/*
 * The two ways a rewarded show ends for the caller; the reward itself is not reported through it.
 */
package com.ads.admob.listener

import com.google.android.gms.ads.AdError

interface RewardAdShowCallBack {
    fun onAdFailedToShow(adError: AdError)
    fun onAdClose()
}
