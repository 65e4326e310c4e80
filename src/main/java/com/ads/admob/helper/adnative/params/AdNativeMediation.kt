/*
 * Finds which mediation network served a loaded Google native ad by matching its adapter class
 * name against each entry's adapter class.
 */
package com.ads.admob.helper.adnative.params

import com.google.ads.mediation.admob.AdMobAdapter
import com.google.ads.mediation.applovin.AppLovinMediationAdapter
import com.google.ads.mediation.facebook.FacebookMediationAdapter
import com.google.android.gms.ads.nativead.NativeAd

enum class AdNativeMediation(val clazz: Class<*>) {
    ADMOB(AdMobAdapter::class.java),
    FACEBOOK(FacebookMediationAdapter::class.java),
    APPLOVIN(AppLovinMediationAdapter::class.java);

    companion object {
        fun get(nativeAd: NativeAd): AdNativeMediation? {
            // Missing response info or adapter name makes the lookup return null.
            val mediationAdapterClassName =
                nativeAd.responseInfo?.mediationAdapterClassName ?: return null
            // Entries are checked in declaration order and the first whose simple name is a
            // substring wins; no match gives null.
            return values().firstOrNull {
                val simpleName = it.clazz.simpleName
                mediationAdapterClassName.contains(simpleName)
            }
        }
    }
}
