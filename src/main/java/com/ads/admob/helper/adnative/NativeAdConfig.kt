/*
 * Holds settings for one native ad placement, including a default layout id, plus an optional list
 * of layouts keyed by mediation type. Either setLayoutMediation overload replaces that whole list
 * and returns this instance for chaining. getLayoutIdByMediationNativeAd then picks the first
 * matching entry or falls back to layoutId.
 */
package com.ads.admob.helper.adnative

import android.util.Log
import com.ads.admob.data.ContentAd
import com.ads.admob.helper.IAdsConfig
import com.ads.admob.helper.adnative.params.AdNativeMediation
import com.ads.admob.helper.adnative.params.NativeLayoutMediation

class NativeAdConfig(
    override val idAds: String,
    val idAdsPriority: String? = null,
    override val canShowAds: Boolean,
    override val canReloadAds: Boolean,
    val layoutId: Int,
    override val adPlacement: String
) : IAdsConfig {

    /**
     * Empty by default, so the layout lookup returns layoutId until a setter runs.
     */
    private var listLayoutMediation: List<NativeLayoutMediation> = listOf()
    fun getListLayoutByMediation() = listLayoutMediation

    fun getLayoutIdByMediationNativeAd(nativeAd: ContentAd): Int {
        return if (nativeAd is ContentAd.AdmobAd.ApNativeAd && listLayoutMediation.isNotEmpty()) {
            val mediationType = AdNativeMediation.get(nativeAd.nativeAd)
            // The first entry wins if several share one mediation type, and no match returns the
            // default layoutId.
            val layoutFound =
                listLayoutMediation.firstOrNull { mediationType == it.mediationType }

            layoutFound?.let {
                Log.d(
                    "NativeAdHelper",
                    "show with mediation ${it.mediationType.name}"
                )
                it.layoutId
            } ?: return layoutId
        } else {
            layoutId
        }
    }

    fun setLayoutMediation(vararg layoutMediation: NativeLayoutMediation): NativeAdConfig {
        listLayoutMediation = layoutMediation.toList()
        return this
    }

    fun setLayoutMediation(listLayoutMediation: List<NativeLayoutMediation>): NativeAdConfig {
        this.listLayoutMediation = listLayoutMediation
        return this
    }
}
