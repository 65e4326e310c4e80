/*
 * Forwards the result of a reward-ad load for a background item to the edit screen:
 * activity.rewardShow() on success, activity.failedReward() on failure, each after the interface
 * default.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.edit

import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.callback.RewardAdsCallback

internal class BackgroundAdRewardCallback(private val activity: EditActivity) : RewardAdsCallback {
    override fun rewardAdsLoaded() {
        super.rewardAdsLoaded()
        activity.rewardShow()
    }

    override fun rewardAdsFailedToLoad() {
        super.rewardAdsFailedToLoad()
        activity.failedReward()
    }
}
