// Stand-in for Google Mobile Ads' banner AdView (play-services-ads is not served here): a loaded banner is a
// plain labelled view that the app's own code places.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * loadAd here needs no ad size, unlike the real SDK, which throws without one, and its outcome
 * follows StandInAdNetwork's no-fill switch.
 */
public class AdView extends FrameLayout {
    private String adUnitId;
    private AdListener adListener;
    private final TextView label;

    public AdView(Context context) {
        super(context);
        label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        label.setTextColor(Color.BLACK);
        label.setMinHeight((int) (50 * context.getResources().getDisplayMetrics().density));
        setBackgroundColor(Color.rgb(0xFF, 0xE0, 0x82));
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        StandInAdNetwork.answerLoad(adUnitId, () -> {
            label.setText("Ad · banner · " + adUnitId);
            if (adListener != null) adListener.onAdLoaded();
        }, error -> {
            if (adListener != null) adListener.onAdFailedToLoad(error);
        });
    }
}
