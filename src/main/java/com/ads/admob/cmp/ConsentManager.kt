package com.ads.admob.cmp

import android.app.Activity
import com.ads.admob.cmp.interfaces.OnConsentResponse
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform

/**
 * Asks Google's User Messaging Platform for the user's consent before ads are requested.
 */
class ConsentManager private constructor(private val activity: Activity) {

    /**
     * Read once for the activity given at construction.
     */
    private val consentInformation: ConsentInformation =
        UserMessagingPlatform.getConsentInformation(activity)

    /**
     * Updates the consent information, shows the consent form when one is required, then answers:
     * whether privacy options must be offered, and the error message if anything failed.
     */
    fun initReleaseConsent(onConsentResponse: OnConsentResponse) {
        val params = ConsentRequestParameters.Builder().build()
        consentInformation.requestConsentInfoUpdate(
            activity,
            params,
            {
                // Runs only after a successful update; the form appears only when required, and
                // this block runs whether or not it was shown.
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { formError ->
                    onConsentResponse.onPolicyRequired(
                        consentInformation.privacyOptionsRequirementStatus ==
                            ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED
                    )
                    onConsentResponse.onResponse(formError?.message)
                }
            },
            { requestError -> onConsentResponse.onResponse(requestError.message) }
        )
    }

    /**
     * Whether ads may be requested with the consent given so far.
     */
    fun getConsentResult(activity: Activity): Boolean {
        // Reads the consent state afresh for the activity passed in.
        return UserMessagingPlatform.getConsentInformation(activity).canRequestAds()
    }

    companion object {
        /**
         * Each call builds a new manager; nothing is shared between calls.
         */
        fun getInstance(activity: Activity): ConsentManager {
            return ConsentManager(activity)
        }
    }
}
