// Stand-in for the Adjust SDK's Adjust entry point (adjust-android is not served here): keeps the config it is
// given, logs the calls, and sends nothing.
package com.adjust.sdk;

import android.util.Log;

public final class Adjust {
    private static final String TAG = "Adjust";
    private static AdjustConfig config;

    private Adjust() {
    }

    public static synchronized void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
        Log.d(TAG, "onCreate");
    }

    public static synchronized void onResume() {
        Log.d(TAG, "onResume (config set: " + (config != null) + ")");
    }

    public static synchronized void onPause() {
        Log.d(TAG, "onPause");
    }

    /**
     * Only logs here; the Adjust SDK sends the revenue.
     */
    public static synchronized void trackAdRevenue(AdjustAdRevenue adRevenue) {
        Log.d(TAG, "trackAdRevenue: " + adRevenue.getAdRevenueUnit());
    }
}
