// Stand-in for AppLovin MAX's MaxRewardedAd (applovin-sdk is not served here): a full-screen placeholder ad whose
// show also reports the reward.
package com.applovin.mediation.ads;

import android.content.Context;

import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.StandInMaxNetwork;

/**
 * Here getInstance builds a new object on each call, unlike the real SDK, which keeps one per ad
 * unit; the reward is always 1, labelled with the ad unit id.
 */
public class MaxRewardedAd {
    private final String adUnitId;
    private final MaxFullScreenStandIn standIn;
    private MaxRewardedAdListener listener;

    private MaxRewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
        this.standIn = new MaxFullScreenStandIn(adUnitId);
    }

    public static MaxRewardedAd getInstance(String adUnitId, Context context) {
        return new MaxRewardedAd(adUnitId);
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        standIn.load(listener);
    }

    public boolean isReady() {
        return standIn.isReady();
    }

    public void showAd() {
        final MaxRewardedAdListener current = listener;
        standIn.show(current, null, current == null ? null : () -> current.onUserRewarded(
                StandInMaxNetwork.ad(adUnitId), new MaxReward() {
                    @Override
                    public int getAmount() {
                        return 1;
                    }

                    @Override
                    public String getLabel() {
                        return adUnitId;
                    }
                }));
    }
}
