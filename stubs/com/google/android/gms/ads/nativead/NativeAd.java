// Stand-in for Google Mobile Ads' NativeAd (play-services-ads is not served here): the texts of a placeholder native ad.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.ResponseInfo;

/**
 * Unlike the real SDK's abstract NativeAd, this one is built directly from its texts and has no
 * icon, media or destroy.
 */
public class NativeAd {
    private final String headline;
    private final String body;
    private final String callToAction;
    private final ResponseInfo responseInfo;

    public NativeAd(String headline, String body, String callToAction, ResponseInfo responseInfo) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.responseInfo = responseInfo;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
