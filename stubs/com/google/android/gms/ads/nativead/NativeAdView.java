// Stand-in for Google Mobile Ads' NativeAdView (play-services-ads is not served here): the root of a native ad layout,
// told which of its views show the ad's assets.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    private MediaView mediaView;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NativeAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * These setters keep nothing; the real view registers assets for clicks.
     */
    public void setHeadlineView(View view) {
    }

    public void setBodyView(View view) {
    }

    public void setCallToActionView(View view) {
    }

    public void setIconView(View view) {
    }

    public void setMediaView(MediaView view) {
        mediaView = view;
    }

    /** Registers the ad with this view; the media view then shows the ad's label. */
    public void setNativeAd(NativeAd nativeAd) {
        if (mediaView != null && nativeAd != null) {
            mediaView.showLabel(nativeAd.getHeadline());
        }
    }
}
