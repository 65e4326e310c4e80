// Stand-in for AppLovin MAX's MaxAdRevenueListener (applovin-sdk is not served here).
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
