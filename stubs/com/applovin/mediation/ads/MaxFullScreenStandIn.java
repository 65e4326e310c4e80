// Stand-in helper for AppLovin MAX's full-screen ads (applovin-sdk is not served here): load state and the show
// sequence shared by MaxAppOpenAd, MaxInterstitialAd and MaxRewardedAd. Not an SDK class.
package com.applovin.mediation.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.StandInMaxNetwork;

class MaxFullScreenStandIn {
    private final String adUnitId;
    private MaxAd loadedAd;

    MaxFullScreenStandIn(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    void load(MaxAdListener listener) {
        StandInMaxNetwork.answerLoad(adUnitId, ad -> {
            loadedAd = ad;
            if (listener != null) listener.onAdLoaded(ad);
        });
    }

    boolean isReady() {
        return loadedAd != null;
    }

    /** Displayed (and revenue), the reward if any, then hidden; a show without a loaded ad fails. */
    void show(MaxAdListener listener, MaxAdRevenueListener revenueListener, Runnable reward) {
        final MaxAd ad = loadedAd;
        loadedAd = null;
        StandInMaxNetwork.post(() -> {
            if (ad == null) {
                if (listener != null) {
                    listener.onAdDisplayFailed(StandInMaxNetwork.ad(adUnitId),
                            StandInMaxNetwork.error(1, "Nothing loaded for " + adUnitId));
                }
                return;
            }
            if (listener != null) listener.onAdDisplayed(ad);
            // Revenue here is always 0.0; real MAX reports the ad's estimated revenue.
            if (revenueListener != null) revenueListener.onAdRevenuePaid(ad);
            if (reward != null) reward.run();
            if (listener != null) listener.onAdHidden(ad);
        });
    }
}
