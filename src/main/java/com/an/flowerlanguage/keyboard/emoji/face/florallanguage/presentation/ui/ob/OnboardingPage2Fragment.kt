/*
 * Gives the shared onboarding page base index 1, the second of the three pages, and no ad source
 * of its own.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.ob

import android.os.Bundle

/**
 * Onboarding intro page 2 of 3.
 */
class OnboardingPage2Fragment : BaseOnboardingPageFragment() {

    override val pageIndex: Int = 1

    companion object {
        @JvmStatic
        fun newInstance() = OnboardingPage2Fragment().apply { arguments = Bundle() }
    }
}
