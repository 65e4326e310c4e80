// Stand-in for AppLovin MAX's MaxError (applovin-sdk is not served here).
package com.applovin.mediation;

public interface MaxError {
    int getCode();

    String getMessage();
}
