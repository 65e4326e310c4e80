/*
 * A single, lazily created instance holds the analytics handle; initialize fills that handle on
 * the instance, and each event is sent by name with no parameters.
 */
package com.ads.admob.event

import android.app.Application
import android.util.Log
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics

/**
 * Sends the library's ad events to Firebase Analytics. Events logged before initialize() are only
 * written to logcat.
 */
class FirebaseTrackingManager private constructor() {
    private var firebaseAnalytics: FirebaseAnalytics? = null

    fun logEvent(eventName: String) {
        Log.d(TAG, "logEvent: $eventName")
        firebaseAnalytics?.logEvent(eventName, null)
    }

    companion object {
        private const val TAG = "FirebaseTracking"

        val instance: FirebaseTrackingManager by lazy { FirebaseTrackingManager() }

        fun initialize(application: Application) {
            Log.d(TAG, "initialize: ${application.packageName}")
            // The application argument is only logged; Firebase.analytics takes its context from
            // the default FirebaseApp.
            instance.firebaseAnalytics = Firebase.analytics
        }
    }
}
