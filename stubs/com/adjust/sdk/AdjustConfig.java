// Stand-in for the Adjust SDK's AdjustConfig (adjust-android is not served here): keeps what it is set to.
package com.adjust.sdk;

import android.content.Context;

public class AdjustConfig {
    public static final String ENVIRONMENT_SANDBOX = "sandbox";
    public static final String ENVIRONMENT_PRODUCTION = "production";
    public static final String AD_REVENUE_APPLOVIN_MAX = "applovin_max_sdk";

    private final String appToken;
    private final String environment;
    private LogLevel logLevel;
    private boolean preinstallTrackingEnabled;
    private boolean sendInBackground;
    private OnAttributionChangedListener onAttributionChangedListener;
    private OnEventTrackingSucceededListener onEventTrackingSucceededListener;
    private OnEventTrackingFailedListener onEventTrackingFailedListener;
    private OnSessionTrackingSucceededListener onSessionTrackingSucceededListener;
    private OnSessionTrackingFailedListener onSessionTrackingFailedListener;

    public AdjustConfig(Context context, String appToken, String environment) {
        this.appToken = appToken;
        this.environment = environment;
    }

    public void setLogLevel(LogLevel logLevel) {
        this.logLevel = logLevel;
    }

    public void setPreinstallTrackingEnabled(boolean enabled) {
        this.preinstallTrackingEnabled = enabled;
    }

    public void setSendInBackground(boolean enabled) {
        this.sendInBackground = enabled;
    }

    public void setOnAttributionChangedListener(OnAttributionChangedListener listener) {
        this.onAttributionChangedListener = listener;
    }

    public void setOnEventTrackingSucceededListener(OnEventTrackingSucceededListener listener) {
        this.onEventTrackingSucceededListener = listener;
    }

    public void setOnEventTrackingFailedListener(OnEventTrackingFailedListener listener) {
        this.onEventTrackingFailedListener = listener;
    }

    public void setOnSessionTrackingSucceededListener(OnSessionTrackingSucceededListener listener) {
        this.onSessionTrackingSucceededListener = listener;
    }

    public void setOnSessionTrackingFailedListener(OnSessionTrackingFailedListener listener) {
        this.onSessionTrackingFailedListener = listener;
    }

    @Override
    public String toString() {
        return "AdjustConfig{appToken=" + appToken + ", environment=" + environment + ", logLevel=" + logLevel
                + ", preinstallTracking=" + preinstallTrackingEnabled + ", sendInBackground=" + sendInBackground
                + ", listeners=" + (onAttributionChangedListener != null) + "/" + (onEventTrackingSucceededListener != null)
                + "/" + (onEventTrackingFailedListener != null) + "/" + (onSessionTrackingSucceededListener != null)
                + "/" + (onSessionTrackingFailedListener != null) + "}";
    }
}
