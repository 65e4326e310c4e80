/*
 * Reward ad event listener whose methods default to no-ops, so implementers override only the ones
 * they need.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.callback

interface RewardAdsCallback {
    fun rewardAdsClose() {}
    fun rewardAdsLoaded() {}
    fun rewardAdsFailedToShow() {}
    fun rewardAdsFailedToLoad() {}
}
