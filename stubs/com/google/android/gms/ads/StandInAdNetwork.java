// Stand-in control for Google Mobile Ads (play-services-ads, not served by any registry here): no ad server
// exists on this machine, so every load is answered here, on the main thread. Not an SDK class.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class StandInAdNetwork {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static volatile boolean noFill = false;
    private static volatile int shownFullScreenAds = 0;

    private StandInAdNetwork() {
    }

    /** A test's own call: true makes every following load answer "no fill". */
    public static void setNoFill(boolean value) {
        noFill = value;
    }

    /** How many full-screen ads were shown so far, for a test to see that an ad showed. */
    public static int getShownFullScreenAdCount() {
        return shownFullScreenAds;
    }

    /** Answers a load on the main thread: onFill with a placeholder ad, or onNoFill with the error. */
    public static void answerLoad(String adUnitId, Runnable onFill, LoadAdErrorReceiver onNoFill) {
        final boolean fill = !noFill;
        MAIN.post(() -> {
            if (fill) {
                onFill.run();
            } else {
                onNoFill.receive(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL,
                        "No fill for " + adUnitId, "com.google.android.gms.ads", null, null));
            }
        });
    }

    /** A full-screen ad's show(): shown, impression, the reward if any, then dismissed. */
    public static void present(FullScreenContentCallback callback, Runnable reward) {
        MAIN.post(() -> {
            shownFullScreenAds++;
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
            }
            if (reward != null) {
                reward.run();
            }
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }

    public interface LoadAdErrorReceiver {
        void receive(LoadAdError error);
    }
}
