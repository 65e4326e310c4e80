// Stand-in for AppLovin MAX's MaxAd (applovin-sdk is not served here).
package com.applovin.mediation;

public interface MaxAd {
    double getRevenue();

    String getNetworkName();

    String getAdUnitId();

    String getPlacement();
}
