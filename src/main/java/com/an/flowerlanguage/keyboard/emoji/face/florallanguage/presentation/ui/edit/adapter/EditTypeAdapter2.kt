/*
 * Binds each EditCateEntity into a cell with its image, an AD badge and a selected or unselected
 * background, and routes taps to an EditTypeListener set through setEven. Selection is kept by
 * item id in checkedId, and unlocking is kept by adapter position in unlockedPositions. An unlock
 * therefore belongs to a position, not to an item, if the list contents change. setCheck redraws
 * every row, while updateShowAdItem redraws only the row it unlocks.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.edit.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.R
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.common.base.BaseAdapter
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Entity.EditCateEntity
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.databinding.LayoutCateItem2Binding
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.utils.Helpers.loadImage

/**
 * Grid of sticker items (wrapper, bow, pots, tag). Items behind a reward ad (isLockedItem) show
 * the AD badge until updateShowAdItem unlocks them.
 */
class EditTypeAdapter2 : BaseAdapter<EditCateEntity, LayoutCateItem2Binding>() {

    private var listener: EditTypeListener? = null
    /**
     * -1 matches no item unless some item has id -1.
     */
    private var checkedId = -1
    private val unlockedPositions = mutableSetOf<Int>()

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): LayoutCateItem2Binding {
        return LayoutCateItem2Binding.inflate(inflater, parent, false)
    }

    override fun bind(binding: LayoutCateItem2Binding, item: EditCateEntity, position: Int) {
        binding.imgCateItem.loadImage(item.path)
        // A row is locked only if isLockedItem reports it and it has not been unlocked here. For
        // example, after updateShowAdItem(3), position 3 binds with the badge hidden.
        val locked = isLockedItem(position) && position !in unlockedPositions
        binding.txtAd.visibility = if (locked) View.VISIBLE else View.GONE
        binding.root.setBackgroundResource(
            if (item.id == checkedId) R.drawable.bg_edit_item_cate_selector else R.drawable.bg_edit_item_cate_un_selector
        )
        // locked is captured at bind time, so a tap follows the state of the last bind.
        // updateShowAdItem rebinds the row, so the next tap goes to onClickBackground.
        binding.root.setOnClickListener {
            if (locked) listener?.onClickBackgroundAd(item, position) else listener?.onClickBackground(item, position)
        }
    }

    fun setEven(listener: EditTypeListener) {
        this.listener = listener
    }

    fun setCheck(id: Int) {
        checkedId = id
        // Every row is redrawn because the position of the previously checked row is not kept.
        notifyDataSetChanged()
    }

    /**
     * Marks the item at position as unlocked for as long as this adapter lives.
     */
    fun updateShowAdItem(position: Int) {
        // It is a set, so unlocking the same position twice leaves one entry.
        unlockedPositions.add(position)
        notifyItemChanged(position)
    }
}
