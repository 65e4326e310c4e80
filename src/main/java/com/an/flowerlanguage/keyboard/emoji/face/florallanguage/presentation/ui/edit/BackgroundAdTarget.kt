/*
 * Glide target for a locked background item. Once the preview drawable loads, it records the
 * pending unlock on the activity, shows a loading dialog and requests a reward ad answered by
 * BackgroundAdRewardCallback.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.edit

import android.graphics.drawable.Drawable

import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Entity.EditCateEntity
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.utils.RewardAdsManager
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

internal class BackgroundAdTarget(
    private val activity: EditActivity,
    private val position: Int,
    private val item: EditCateEntity
) : CustomTarget<Drawable>() {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        // These fields are set before the ad request because the callback only calls back into the
        // activity, so the item, position and drawable must already be stored there.
        activity.position = position
        activity.rewardDrawable = resource
        activity.isBackground = true
        activity.showLoadingDialog()
        activity.background = item
        RewardAdsManager.requestRewardAds(
            activity,
            "reward_unlock_item",
            BackgroundAdRewardCallback(activity)
        )
    }
    override fun onLoadCleared(placeholder: Drawable?) = Unit
}
