/*
 * Either carries an already loaded ContentAd or marks that a new ad is to be requested.
 */
package com.ads.admob.helper.adnative.params

import com.ads.admob.data.ContentAd
import com.ads.admob.helper.params.IAdsParam
import kotlin.jvm.JvmStatic

sealed class NativeAdParam : IAdsParam {
    data class Ready(val nativeAd: ContentAd) : NativeAdParam()
    object Request : NativeAdParam() {
        @JvmStatic
        fun create(): Request {
            // Returns the singleton object itself.
            return this
        }
    }

}
