/*
 * Receives the outcome of the consent request made by ConsentManager.
 */
package com.ads.admob.cmp.interfaces

interface OnConsentResponse {
    fun onPolicyRequired(isRequired: Boolean)
    fun onResponse(errorMessage: String?)
}
