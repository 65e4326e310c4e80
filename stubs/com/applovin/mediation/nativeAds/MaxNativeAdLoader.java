// Stand-in for AppLovin MAX's MaxNativeAdLoader (applovin-sdk is not served here): loads one placeholder native ad view.
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.StandInMaxNetwork;

/**
 * Every load here fills with a labelled placeholder view, so onNativeAdLoadFailed is never called,
 * unlike the real SDK.
 */
public class MaxNativeAdLoader {
    private final String adUnitId;
    private final Context context;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        StandInMaxNetwork.answerLoad(adUnitId, ad -> {
            if (listener != null) {
                listener.onNativeAdLoaded(new MaxNativeAdView(context, "Ad · MAX native · " + adUnitId), ad);
            }
        });
    }
}
