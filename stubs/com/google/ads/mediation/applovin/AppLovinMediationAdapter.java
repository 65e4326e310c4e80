// Stand-in for the AdMob mediation adapter class AppLovinMediationAdapter (not served here): named only as a class literal by AdNativeMediation.
package com.google.ads.mediation.applovin;

public class AppLovinMediationAdapter {
}
