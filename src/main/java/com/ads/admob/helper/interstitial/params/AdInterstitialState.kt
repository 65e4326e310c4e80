/*
 * Lists the states an interstitial ad can be in, as a closed set that a when expression can match
 * exhaustively.
 */
package com.ads.admob.helper.interstitial.params

import com.google.android.gms.ads.interstitial.InterstitialAd

internal sealed class AdInterstitialState {
    object None : AdInterstitialState()
    object Loading : AdInterstitialState()
    object Cancel : AdInterstitialState()
    object Fail : AdInterstitialState()
    /**
     * Only state that carries the loaded ad object, for the code that shows it.
     */
    internal class Show(val interstitialAd: InterstitialAd) : AdInterstitialState()
    object Showed : AdInterstitialState()
    object ShowFail : AdInterstitialState()

    object Loaded: AdInterstitialState()

}
