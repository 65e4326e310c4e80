/*
 * Sends a named event with optional parameters to Firebase Analytics, then writes the event name
 * to the warning log.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.utils

import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

class AnalyticsUtil {
  companion object {
        fun logEvent(event: String, bundle: Bundle? = null) {
            Firebase.analytics.logEvent(event, bundle)
            Log.w("event", "logEvent: $event")
        }
    }
}
