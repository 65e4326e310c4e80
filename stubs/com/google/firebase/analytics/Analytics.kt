// Stand-in for firebase-analytics' Kotlin extension Firebase.analytics (com.google.firebase.Firebase).
package com.google.firebase.analytics

import com.google.firebase.Firebase
import com.google.firebase.app

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance(Firebase.app.applicationContext)
