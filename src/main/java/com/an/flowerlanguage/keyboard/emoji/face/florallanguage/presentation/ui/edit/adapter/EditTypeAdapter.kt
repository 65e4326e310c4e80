package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.edit.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.R
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.common.base.BaseAdapter2
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Entity.EditCateEntity
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.prefernces.AppConfigManager
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.databinding.LayoutCateItemBinding
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.utils.Helpers.loadImage

/**
 * Grid of background (type 0) or bling (type 1) items. Row 0 is the tile the editor inserts:
 * "pick from gallery" for backgrounds, "none" for bling. Locked background items (isLockedItem)
 * show the AD badge until updateShowAdItem unlocks them; bling items are never locked, as the
 * editor has no reward path for them.
 */
class EditTypeAdapter(private val type: Int = 0) :
    BaseAdapter2<EditCateEntity, LayoutCateItemBinding, LayoutCateItemBinding>() {

    private var listener: EditTypeListener? = null
    /**
     * Holds an item id, not a position. setUnselectAll uses -1 to check no tile.
     */
    private var checkedId = -1
    /**
     * Kept only in memory and keyed by position. Unlocks are lost with the adapter, and they stay
     * on a position if the list changes.
     */
    private val unlockedPositions = mutableSetOf<Int>()

    override fun createFirstBinding(inflater: LayoutInflater, parent: ViewGroup): LayoutCateItemBinding {
        return LayoutCateItemBinding.inflate(inflater, parent, false)
    }

    override fun createSecondBinding(inflater: LayoutInflater, parent: ViewGroup): LayoutCateItemBinding {
        return LayoutCateItemBinding.inflate(inflater, parent, false)
    }

    override fun bindFirst(binding: LayoutCateItemBinding, item: EditCateEntity, position: Int) {
        // The first tile ignores item.path and shows a fixed icon chosen by type.
        binding.imgCateItem.setImageResource(if (type == 1) R.drawable.ic_none else R.drawable.ic_image)
        binding.tvAd.visibility = View.GONE
        bindCheck(binding, item)
        binding.root.setOnClickListener {
            listener?.onClickBackground(item, position)
        }
    }

    override fun bindSecond(binding: LayoutCateItemBinding, item: EditCateEntity, position: Int) {
        binding.imgCateItem.loadImage(item.path)
        // Decided at bind time, so a change of the remote flag shows only after rows are bound
        // again.
        val locked = type == 0 && isLockedItem(position) && position !in unlockedPositions
        binding.tvAd.visibility = if (locked) View.VISIBLE else View.GONE
        bindCheck(binding, item)
        binding.root.setOnClickListener {
            // locked is captured at bind, so a click follows the badge the row shows. After
            // updateShowAdItem the row is bound again and clicks go to onClickBackground.
            if (locked) listener?.onClickBackgroundAd(item, position) else listener?.onClickBackground(item, position)
        }
    }

    private fun bindCheck(binding: LayoutCateItemBinding, item: EditCateEntity) {
        binding.root.setBackgroundResource(
            if (item.id == checkedId) R.drawable.bg_edit_item_cate_selector else R.drawable.bg_edit_item_cate_un_selector
        )
    }

    fun setEven(listener: EditTypeListener) {
        this.listener = listener
    }

    fun setCheck(id: Int) {
        checkedId = id
        // Rebinds every row, since the row that was checked before is not tracked.
        notifyDataSetChanged()
    }

    fun setUnselectAll() {
        checkedId = -1
        notifyDataSetChanged()
    }

    /**
     * Marks the item at position as unlocked for as long as this adapter lives.
     */
    fun updateShowAdItem(position: Int) {
        unlockedPositions.add(position)
        notifyItemChanged(position)
    }
}

/**
 * Lock rule of the editor's item grids, the same as the home keyboard lists: while the
 * reward-unlock flag (remote Reward_unlock_item) is on, every second item (odd positions) opens
 * through the rewarded ad.
 */
internal fun isLockedItem(position: Int): Boolean {
    // == true treats a null flag as off. With the flag on, positions 1, 3 and 5 are locked, while
    // 0, 2 and 4 are free.
    return position % 2 == 1 && AppConfigManager.getInstance().isShowREWARDUNLOCKITEM == true
}
