/*
 * Gives the shared onboarding page base index 2, the last of the three pages, and overrides no ad
 * source.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.ob

import android.os.Bundle

/**
 * Onboarding intro page 3 of 3.
 */
class OnboardingPage3Fragment : BaseOnboardingPageFragment() {

    override val pageIndex: Int = 2

    companion object {
        @JvmStatic
        fun newInstance() = OnboardingPage3Fragment().apply { arguments = Bundle() }
    }
}
