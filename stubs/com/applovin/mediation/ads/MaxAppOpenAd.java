// Stand-in for AppLovin MAX's MaxAppOpenAd (applovin-sdk is not served here): a full-screen placeholder ad.
package com.applovin.mediation.ads;

import android.content.Context;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;

/**
 * Loads here always fill, and showAd reports displayed, revenue of 0 and hidden at once with
 * nothing on screen, unlike the real SDK.
 */
public class MaxAppOpenAd {
    private final MaxFullScreenStandIn standIn;
    private MaxAdListener listener;
    private MaxAdRevenueListener revenueListener;

    public MaxAppOpenAd(String adUnitId, Context context) {
        standIn = new MaxFullScreenStandIn(adUnitId);
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    public void loadAd() {
        standIn.load(listener);
    }

    public boolean isReady() {
        return standIn.isReady();
    }

    public void showAd() {
        standIn.show(listener, revenueListener, null);
    }
}
