// Stand-in control for AppLovin MAX (applovin-sdk, not served by any registry here): no ad server exists on this
// machine, so every load is answered here, on the main thread. Not an SDK class.
package com.applovin.mediation;

import android.os.Handler;
import android.os.Looper;

public final class StandInMaxNetwork {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private StandInMaxNetwork() {
    }

    public static void post(Runnable runnable) {
        MAIN.post(runnable);
    }

    /** Answers a load on the main thread with the placeholder ad. */
    public static void answerLoad(String adUnitId, AdReceiver onFill) {
        MAIN.post(() -> onFill.receive(ad(adUnitId)));
    }

    /** The placeholder ad: shown by no network, so it earns nothing. */
    public static MaxAd ad(String adUnitId) {
        return new MaxAd() {
            @Override
            public double getRevenue() {
                return 0.0;
            }

            @Override
            public String getNetworkName() {
                return "stand-in";
            }

            @Override
            public String getAdUnitId() {
                return adUnitId;
            }

            @Override
            public String getPlacement() {
                return null;
            }
        };
    }

    public static MaxError error(int code, String message) {
        return new MaxError() {
            @Override
            public int getCode() {
                return code;
            }

            @Override
            public String getMessage() {
                return message;
            }
        };
    }

    public interface AdReceiver {
        void receive(MaxAd ad);
    }
}
