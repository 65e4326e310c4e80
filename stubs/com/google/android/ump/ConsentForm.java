// Stand-in for Google UMP's ConsentForm (user-messaging-platform is not served here): only its dismissal listener is used.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
