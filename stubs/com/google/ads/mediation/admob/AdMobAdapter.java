// Stand-in for the AdMob mediation adapter class AdMobAdapter (not served here): named only as a class literal by AdNativeMediation.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
