/*
 * Gives the shared onboarding page base its index and the onboarding native ad that NativeUtils
 * preloads.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.ob

import android.os.Bundle
import androidx.lifecycle.LiveData
import com.ads.admob.data.ContentAd
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.utils.NativeUtils

/**
 * Onboarding intro page 1 of 3.
 */
class OnboardingPage1Fragment : BaseOnboardingPageFragment() {

    /**
     * Zero-based: this first page is 0 and the third page is 2.
     */
    override val pageIndex: Int = 0

    // Preloaded by the splash and the language screen.
    override val preloadedNativeAd: LiveData<ContentAd?> get() = NativeUtils.nativeOnboarding1

    companion object {
        @JvmStatic
        fun newInstance() = OnboardingPage1Fragment().apply { arguments = Bundle() }
    }
}
