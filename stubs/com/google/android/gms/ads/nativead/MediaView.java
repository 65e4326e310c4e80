// Stand-in for Google Mobile Ads' MediaView (play-services-ads is not served here): shows a plain label for the ad's media.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * When an ad is registered, this shows its headline as a white label on grey, instead of the real
 * SDK's image or video.
 */
public class MediaView extends FrameLayout {
    private TextView label;

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MediaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    void showLabel(String text) {
        if (label == null) {
            label = new TextView(getContext());
            label.setGravity(Gravity.CENTER);
            label.setTextColor(Color.WHITE);
            setBackgroundColor(Color.rgb(0x45, 0x5A, 0x64));
            addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        label.setText(text);
    }
}
