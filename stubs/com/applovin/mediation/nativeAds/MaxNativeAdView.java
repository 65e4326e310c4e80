// Stand-in for AppLovin MAX's MaxNativeAdView (applovin-sdk is not served here): a loaded native ad is a plain
// labelled view that the app's own code places.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class MaxNativeAdView extends FrameLayout {
    MaxNativeAdView(Context context, String text) {
        super(context);
        TextView label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        label.setTextColor(Color.BLACK);
        label.setMinHeight((int) (120 * context.getResources().getDisplayMetrics().density));
        label.setText(text);
        setBackgroundColor(Color.rgb(0xC8, 0xE6, 0xC9));
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
