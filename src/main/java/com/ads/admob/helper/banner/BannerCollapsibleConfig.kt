/*
 * Optional collapsible-banner settings; the request rate defaults to 100 when omitted.
 */
package com.ads.admob.helper.banner

data class BannerCollapsibleConfig(
    val collapsibleGravity: String? = null,
    val adRequestRate: Int? = 100
)
