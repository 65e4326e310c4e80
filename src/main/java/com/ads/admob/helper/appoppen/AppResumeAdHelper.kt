package com.ads.admob.helper.appoppen

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Shows the app open ad when the app comes back to the foreground (lifecycleOwner starts again),
 * unless resume ads are not valid, the screen turned them off, the user left through an action of
 * the app (share, rate, pick an image...), or the current activity is on the config's list.
 */
class AppResumeAdHelper(
    private val application: Application,
    lifecycleOwner: LifecycleOwner,
    private val config: AppResumeAdConfig
) : DefaultLifecycleObserver, Application.ActivityLifecycleCallbacks {

    private val appOpenAdManager = AppOpenAdManager(config.idResume, config.splitName)
    private val isAutoShow = config.isAutoShow
    private var currentActivity: Activity? = null
    /**
     * Starts false: no resume ad is loaded or shown until setRequestAppResumeValid(true) is
     * called.
     */
    private var isRequestValid = false
    private var isDisableOnScreen = false
    private var isDisableByClickAction = false

    init {
        application.registerActivityLifecycleCallbacks(this)
        lifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * Skips the resume ad once: the next return to the app comes from an action the user chose.
     */
    fun setDisableAppResumeByClickAction() {
        isDisableByClickAction = true
    }

    fun setDisableAppResumeOnScreen() {
        isDisableOnScreen = true
    }

    fun setEnableAppResumeOnScreen() {
        isDisableOnScreen = false
    }

    fun setRequestAppResumeValid(isValid: Boolean) {
        isRequestValid = isValid
    }

    fun requestAppOpenResume() {
        if (isRequestValid) {
            appOpenAdManager.requestAd(application)
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        // The flag is cleared on the first start after it is set, even with no current activity,
        // so it skips exactly one show.
        if (isDisableByClickAction) {
            isDisableByClickAction = false
            return
        }
        val activity = currentActivity ?: return
        if (!isAutoShow || !isRequestValid || isDisableOnScreen) return
        // isInstance also matches subclasses, so listing a base class covers every activity
        // derived from it.
        if (config.listActivityDisableShowResumeAd.any { it.isInstance(activity) }) return
        appOpenAdManager.showAdIfAvailable(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        // Activities started while the ad is on screen are not taken as current, so
        // currentActivity stays the app screen the ad was shown over.
        if (!appOpenAdManager.isShowingAd) {
            currentActivity = activity
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Drops the reference so a destroyed activity is never used to show the ad.
        if (currentActivity == activity) {
            currentActivity = null
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
