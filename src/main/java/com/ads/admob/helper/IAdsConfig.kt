package com.ads.admob.helper

/**
 * What every ad helper reads from its config: the ad unit, whether the ad is on, whether it may be
 * loaded again, and the placement name used in logs and events.
 */
interface IAdsConfig {
    /**
     * The ad unit id that each request loads from.
     */
    val idAds: String
    val canShowAds: Boolean
    val canReloadAds: Boolean
    val adPlacement: String
}
