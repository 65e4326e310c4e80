// Stand-in for the Adjust SDK's Adjust entry point (adjust-android is not served here): keeps the config, the
// session state and the tracked ad revenues it is given, logs them, and sends nothing.
package com.adjust.sdk;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class Adjust {
    private static final String TAG = "Adjust";
    private static AdjustConfig config;
    private static boolean resumed = false;
    private static final List<AdjustAdRevenue> adRevenues = new ArrayList<>();

    private Adjust() {
    }

    public static synchronized void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
        Log.d(TAG, "onCreate: " + adjustConfig);
    }

    public static synchronized void onResume() {
        resumed = true;
        Log.d(TAG, "onResume (config set: " + (config != null) + ")");
    }

    public static synchronized void onPause() {
        resumed = false;
        Log.d(TAG, "onPause");
    }

    public static synchronized void trackAdRevenue(AdjustAdRevenue adRevenue) {
        adRevenues.add(adRevenue);
        Log.d(TAG, "trackAdRevenue: " + adRevenue + " (" + adRevenues.size() + " kept, resumed: " + resumed + ")");
    }
}
