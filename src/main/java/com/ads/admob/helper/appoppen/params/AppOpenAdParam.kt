package com.ads.admob.helper.appoppen.params

import com.ads.admob.helper.params.IAdsParam

open class AppOpenAdParam : IAdsParam {
    /**
     * Request carries no data, so create() hands back the same singleton every time.
     */
    object Request : AppOpenAdParam() {
        @JvmStatic
        fun create(): Request {
            return Request
        }
    }

    object Show : AppOpenAdParam()

    /**
     * minimumTimeKeepAdsDisplay is the only per-call value; Clickable is a data class so equal
     * values compare equal.
     */
    data class Clickable(val minimumTimeKeepAdsDisplay: Long) : AppOpenAdParam()
}
