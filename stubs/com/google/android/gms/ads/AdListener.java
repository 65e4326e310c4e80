// Stand-in for Google Mobile Ads' AdListener (play-services-ads is not served here): load results of a banner or native load.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
