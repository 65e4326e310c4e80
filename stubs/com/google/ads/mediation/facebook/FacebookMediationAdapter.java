// Stand-in for the AdMob mediation adapter class FacebookMediationAdapter (not served here): named only as a class literal by AdNativeMediation.
package com.google.ads.mediation.facebook;

public class FacebookMediationAdapter {
}
