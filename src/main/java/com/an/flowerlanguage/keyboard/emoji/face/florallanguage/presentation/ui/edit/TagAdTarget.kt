/*
 * Glide target for a locked tag item. After its drawable loads, it records the pending unlock on
 * the activity and requests a reward ad answered by TagAdRewardCallback.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.edit

import android.graphics.drawable.Drawable

import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Entity.EditCateEntity
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.utils.RewardAdsManager
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

internal class TagAdTarget(
    private val activity: EditActivity,
    private val position: Int,
    private val item: EditCateEntity
) : CustomTarget<Drawable>() {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        activity.position = position
        activity.rewardDrawable = resource
        // isBackground set to false, together with the tag adapter in adapterType2, marks this as
        // a tag unlock rather than a background unlock. This state must be in place before the
        // request, since the callback passes no data.
        activity.isBackground = false
        activity.adapterType2 = activity.tagAdapter
        activity.editCateEntity = item
        activity.showLoadingDialog()
        RewardAdsManager.requestRewardAds(
            activity,
            "reward_unlock_item",
            TagAdRewardCallback(activity)
        )
    }
    override fun onLoadCleared(placeholder: Drawable?) = Unit
}
