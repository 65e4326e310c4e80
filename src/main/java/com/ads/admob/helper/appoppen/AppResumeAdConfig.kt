package com.ads.admob.helper.appoppen

/**
 * The app open ad shown when the app comes back to the foreground: its ad unit, the activities it
 * is never shown over, whether it shows by itself, and the placement name.
 */
class AppResumeAdConfig(
    val idResume: String,
    val listActivityDisableShowResumeAd: List<Class<*>>,
    val isAutoShow: Boolean,
    val splitName: String
)
