/*
 * Models the only banner request as a sealed type; create returns the one Request object.
 */
package com.ads.admob.helper.banner.params

import com.ads.admob.helper.params.IAdsParam
import kotlin.jvm.JvmStatic

sealed class BannerAdParam : IAdsParam {
    object Request : BannerAdParam() {
        @JvmStatic
        fun create(): Request {
            return this
        }
    }
}
