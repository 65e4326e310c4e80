/*
 * Sends the reward-ad load result for a locked tag item back to the edit activity: rewardShow()
 * when loaded, failedReward() when loading fails, each after the default handling.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.edit

import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.callback.RewardAdsCallback

internal class TagAdRewardCallback(private val activity: EditActivity) : RewardAdsCallback {
    override fun rewardAdsLoaded() {
        super.rewardAdsLoaded()
        activity.rewardShow()
    }

    override fun rewardAdsFailedToLoad() {
        super.rewardAdsFailedToLoad()
        activity.failedReward()
    }
}
