// Stand-in for AppLovin MAX's MaxInterstitialAd (applovin-sdk is not served here): a full-screen placeholder ad.
package com.applovin.mediation.ads;

import android.content.Context;

import com.applovin.mediation.MaxAdListener;

/**
 * Loads here always fill, and showAd reports displayed, then hidden, with nothing on screen,
 * unlike the real SDK.
 */
public class MaxInterstitialAd {
    private final MaxFullScreenStandIn standIn;
    private MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Context context) {
        standIn = new MaxFullScreenStandIn(adUnitId);
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        standIn.load(listener);
    }

    public boolean isReady() {
        return standIn.isReady();
    }

    public void showAd() {
        standIn.show(listener, null, null);
    }
}
