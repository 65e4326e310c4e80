// Stand-in for the Adjust SDK's OnSessionTrackingSucceededListener (adjust-android is not served here); the stand-in sends nothing, so it is never called.
package com.adjust.sdk;

public interface OnSessionTrackingSucceededListener {
    void onFinishedSessionTrackingSucceeded(AdjustSessionSuccess sessionSuccessResponseData);
}
