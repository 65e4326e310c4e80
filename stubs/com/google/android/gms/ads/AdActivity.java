// Stand-in for Google Mobile Ads' AdActivity (play-services-ads is not served here): the app names it only as a class.
package com.google.android.gms.ads;

import android.app.Activity;

public final class AdActivity extends Activity {
}
