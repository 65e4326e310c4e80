/*
 * Glide target for a locked item from an EditTypeAdapter2 list. When the preview loads, it stores
 * the item, its position, the drawable and the given adapter on the activity. It then shows a
 * loading dialog and requests a reward ad handled by TypeAdRewardCallback.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.edit

import android.graphics.drawable.Drawable

import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Entity.EditCateEntity
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.edit.adapter.EditTypeAdapter2
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.utils.RewardAdsManager
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

internal class TypeAdTarget(
    private val activity: EditActivity,
    private val position: Int,
    private val adapter2: EditTypeAdapter2,
    private val item: EditCateEntity
) : CustomTarget<Drawable>() {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        activity.position = position
        activity.rewardDrawable = resource
        activity.isBackground = false
        // TagAdTarget always stores activity.tagAdapter, but here the adapter is passed in, so the
        // activity holds whichever type list the item came from.
        activity.adapterType2 = adapter2
        activity.editCateEntity = item
        activity.showLoadingDialog()
        RewardAdsManager.requestRewardAds(
            activity,
            "reward_unlock_item",
            TypeAdRewardCallback(activity)
        )
    }
    override fun onLoadCleared(placeholder: Drawable?) = Unit
}
