/*
 * Load lifecycle of a native ad, where only Loaded carries the ContentAd.
 */
package com.ads.admob.helper.adnative.params

import com.ads.admob.data.ContentAd

sealed class AdNativeState {
    object None : AdNativeState()
    object Loading : AdNativeState()
    data class Loaded(val adNative: ContentAd) : AdNativeState()
    object Fail : AdNativeState()
    object Cancel : AdNativeState()
}
