// Stand-in for the Adjust SDK's AdjustConfig (adjust-android is not served here): takes the settings and keeps none.
package com.adjust.sdk;

import android.content.Context;

public class AdjustConfig {
    public static final String ENVIRONMENT_SANDBOX = "sandbox";
    public static final String ENVIRONMENT_PRODUCTION = "production";
    public static final String AD_REVENUE_APPLOVIN_MAX = "applovin_max_sdk";

    /**
     * Every argument is dropped here, unlike the Adjust SDK, which keeps these settings and
     * listeners for Adjust.onCreate.
     */
    public AdjustConfig(Context context, String appToken, String environment) {
    }

    public void setLogLevel(LogLevel logLevel) {
    }

    public void setPreinstallTrackingEnabled(boolean enabled) {
    }

    public void setSendInBackground(boolean enabled) {
    }

    public void setOnAttributionChangedListener(OnAttributionChangedListener listener) {
    }

    public void setOnEventTrackingSucceededListener(OnEventTrackingSucceededListener listener) {
    }

    public void setOnEventTrackingFailedListener(OnEventTrackingFailedListener listener) {
    }

    public void setOnSessionTrackingSucceededListener(OnSessionTrackingSucceededListener listener) {
    }

    public void setOnSessionTrackingFailedListener(OnSessionTrackingFailedListener listener) {
    }
}
