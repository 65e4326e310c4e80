// Stand-in for the Adjust SDK's OnAttributionChangedListener (adjust-android is not served here); the stand-in sends nothing, so it is never called.
package com.adjust.sdk;

public interface OnAttributionChangedListener {
    void onAttributionChanged(AdjustAttribution attribution);
}
