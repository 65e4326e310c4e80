// Stand-in for Google Mobile Ads' RewardedAd (play-services-ads is not served here): a full-screen placeholder ad
// whose show() also reports the earned reward.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.StandInAdNetwork;

/**
 * Here show displays nothing and reports showed, impression, a reward that is always 1 and typed
 * with the ad unit id, then dismissed, unlike the real SDK.
 */
public class RewardedAd {
    private final String adUnitId;
    private FullScreenContentCallback fullScreenContentCallback;

    private RewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback loadCallback) {
        StandInAdNetwork.answerLoad(adUnitId,
                () -> loadCallback.onAdLoaded(new RewardedAd(adUnitId)),
                loadCallback::onAdFailedToLoad);
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        RewardItem reward = new RewardItem() {
            @Override
            public int getAmount() {
                return 1;
            }

            @Override
            public String getType() {
                return adUnitId;
            }
        };
        StandInAdNetwork.present(fullScreenContentCallback,
                rewardListener == null ? null : () -> rewardListener.onUserEarnedReward(reward));
    }
}
