// Stand-in for AppLovin MAX's banner MaxAdView (applovin-sdk is not served here): a loaded banner is a plain labelled
// view that the app's own code places.
package com.applovin.mediation.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.StandInMaxNetwork;

/**
 * Every load here succeeds on the main thread with a labelled placeholder banner, so
 * onAdLoadFailed is never called, unlike the real SDK, where a load can fail.
 */
public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private final TextView label;
    private MaxAdListener listener;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
        label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        label.setTextColor(Color.BLACK);
        label.setMinHeight((int) (50 * context.getResources().getDisplayMetrics().density));
        setBackgroundColor(Color.rgb(0xB3, 0xE5, 0xFC));
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        StandInMaxNetwork.answerLoad(adUnitId, ad -> {
            label.setText("Ad · MAX banner · " + adUnitId);
            if (listener != null) listener.onAdLoaded(ad);
        });
    }
}
