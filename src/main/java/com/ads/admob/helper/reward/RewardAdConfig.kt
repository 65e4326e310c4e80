package com.ads.admob.helper.reward

/**
 * canShowAds turns the rewarded placement on; id names the placement.
 */
class RewardAdConfig(
    val idAds: String,
    val idAdsPriority: String? = null,
    val adsPriority: Int,
    val canShowAds: Boolean,
    val canReloadAds: Boolean,
    val watchTime: Int,
    val id: String
)
