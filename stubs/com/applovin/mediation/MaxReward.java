// Stand-in for AppLovin MAX's MaxReward (applovin-sdk is not served here).
package com.applovin.mediation;

public interface MaxReward {
    int getAmount();

    String getLabel();
}
