/*
 * Holds one observable slot for each preloaded native ad placement. Each request method reads its
 * remote flag and passes the placement to requestNative. That method either writes null at once or
 * loads the ad and writes the result when the callback arrives. Screens observe the read-only
 * LiveData and fall back to their own load on null. A slot that was never requested holds no
 * value, so an observer of it is not called at all.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.utils

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ads.admob.admob.AdmobFactory
import com.ads.admob.data.ContentAd
import com.ads.admob.listener.NativeAdCallback
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.prefernces.AppConfigManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError

/**
 * Native ads loaded ahead of the screens that show them. Each value is the loaded ad, or null when
 * the ad is off or failed to load, so the screen then asks for its own.
 */
object NativeUtils {
    private val _nativeLFO1 = MutableLiveData<ContentAd?>()
    /**
     * The mutable copies stay private; callers can only read.
     */
    val nativeLFO1: LiveData<ContentAd?> = _nativeLFO1

    private val _nativeLFO2 = MutableLiveData<ContentAd?>()
    val nativeLFO2: LiveData<ContentAd?> = _nativeLFO2

    private val _nativeOnboarding1 = MutableLiveData<ContentAd?>()
    val nativeOnboarding1: LiveData<ContentAd?> = _nativeOnboarding1

    private val _nativeOnboardingFullScreen = MutableLiveData<ContentAd?>()
    val nativeOnboardingFullScreen: LiveData<ContentAd?> = _nativeOnboardingFullScreen

    fun requestNativeLFO1(activity: Activity) {
        requestNative(
            activity,
            "Native_language",
            AppConfigManager.getInstance().isShowNativeLanguage == true,
            _nativeLFO1
        )
    }

    fun requestNativeLFO2(activity: Activity) {
        requestNative(
            activity,
            "native_language_s2",
            AppConfigManager.getInstance().isShowNativeLanguageDup == true,
            _nativeLFO2
        )
    }

    fun requestNativeOnboarding1(activity: Activity) {
        requestNative(
            activity,
            "Native_onboarding",
            AppConfigManager.getInstance().isShowNativeOnboarding == true,
            _nativeOnboarding1
        )
    }

    /**
     * canShowAds is asked at request time, on top of the remote flag.
     */
    fun requestNativeOnboardingFullScreen(context: Context, canShowAds: () -> Boolean) {
        // canShowAds runs only when the remote flag is true, because && stops at a false left
        // side.
        requestNative(
            context,
            "native_full_screen",
            AppConfigManager.getInstance().isShowNativeFullScreen == true && canShowAds(),
            _nativeOnboardingFullScreen
        )
    }

    private fun requestNative(
        context: Context,
        adPlacement: String,
        isEnable: Boolean,
        result: MutableLiveData<ContentAd?>
    ) {
        if (!isEnable) {
            // Set synchronously, so the disabled case must be called on the main thread, as
            // LiveData.setValue requires.
            result.value = null
            return
        }
        AdmobFactory.INSTANCE.requestNativeAd(context, "YOUR_NATIVE_AD_UNIT_ID", adPlacement, object : NativeAdCallback {
            override fun onAdLoaded(data: ContentAd) {
                // Each request overwrites the slot; with two requests in flight, the later
                // callback wins.
                result.value = data
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                result.value = null
            }

            // A show failure leaves the slot unchanged.
            override fun onAdFailedToShow(adError: AdError) {}
        })
    }
}
