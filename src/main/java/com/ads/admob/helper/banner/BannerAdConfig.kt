package com.ads.admob.helper.banner

/**
 * canShowAds turns the banner on; remote_key names the placement.
 */
class BannerAdConfig(
    val adId: String,
    val canShowAds: Boolean,
    val canReloadAds: Boolean,
    val remote_key: String
)
