// Stand-in for Google Mobile Ads' AdLoader (play-services-ads is not served here): loads one native ad.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * No network is asked here: each load's outcome follows StandInAdNetwork's no-fill switch, and
 * every native ad names AdMobAdapter as its adapter, unlike the real SDK.
 */
public class AdLoader {
    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener;
    private final AdListener adListener;

    private AdLoader(Builder builder) {
        this.adUnitId = builder.adUnitId;
        this.nativeAdLoadedListener = builder.nativeAdLoadedListener;
        this.adListener = builder.adListener;
    }

    public void loadAd(AdRequest adRequest) {
        StandInAdNetwork.answerLoad(adUnitId, () -> {
            NativeAd nativeAd = new NativeAd(
                    "Ad · " + adUnitId,
                    "Native ad placeholder from ad unit " + adUnitId,
                    "Open",
                    new ResponseInfo(AdMobAdapter.class.getName()));
            if (nativeAdLoadedListener != null) nativeAdLoadedListener.onNativeAdLoaded(nativeAd);
            if (adListener != null) adListener.onAdLoaded();
        }, error -> {
            if (adListener != null) adListener.onAdFailedToLoad(error);
        });
    }

    public static class Builder {
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeAdLoadedListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
