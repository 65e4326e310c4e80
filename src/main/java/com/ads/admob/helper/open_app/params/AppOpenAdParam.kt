/*
 * Parameter variants for app-open ads: a request, a show carrying content, and a clickable setting
 * with a minimum display time.
 */
package com.ads.admob.helper.open_app.params

import com.ads.admob.data.ContentAd
import com.ads.admob.helper.params.IAdsParam

open class AppOpenAdParam : IAdsParam {
    object Request : AppOpenAdParam() {
        @JvmStatic
        fun create(): Request {
            return Request
        }
    }

    /**
     * Show carries the loaded ad to show.
     */
    data class Show(val contentAd: ContentAd) : AppOpenAdParam()

    data class Clickable(val minimumTimeKeepAdsDisplay: Long) : AppOpenAdParam()
}
