/*
 * Shows background color choices as a list, with position 0 drawn as a color-picker entry and
 * every other row showing its item's image framed by whether it is active. A tap on any row,
 * including the picker, passes that row's item to the listener and then makes it the only active
 * item by id, redrawing every row. setUnSelectAll clears all flags so no row is framed. No
 * listener is needed for selection to work.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.edit.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.R
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.common.base.BaseAdapter
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.domain.Colors
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.databinding.ItemColorBinding

class BackgroundColorsAdapter : BaseAdapter<Colors, ItemColorBinding>() {

    /**
     * Null until setEven is called; taps still change the selection without it.
     */
    private var listener: BackgroundColorListener? = null
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ItemColorBinding {
        return ItemColorBinding.inflate(inflater, parent, false)
    }

    override fun bind(binding: ItemColorBinding, item: Colors, position: Int) {
        // Position 0 is always the color-picker entry, whatever its item holds; it gets the
        // layout's plain frame, so a recycled view does not keep the frame of another row.
        if (position == 0) {
            binding.colorBackground.setImageResource(R.drawable.ic_color_picker)
            binding.root.background = ContextCompat.getDrawable(binding.root.context, R.drawable.bg_color)
        } else {
            binding.colorBackground.setImageResource(item.colorBackground)
            binding.root.background = if (item.isActive) {
                ContextCompat.getDrawable(binding.root.context, R.drawable.bg_selector_color)
            } else {
                ContextCompat.getDrawable(binding.root.context, R.drawable.bg_color)
            }
        }
        binding.root.setOnClickListener {
            // The listener runs before setCheck, so it sees the item's previous isActive value,
            // e.g. false when an unselected row is tapped.
            listener?.onClickColor(item)
            setCheck(item.id)
        }
    }

    /**
     * Sets each item active exactly when its id equals id and rebinds all rows; an unknown id
     * leaves no item active, and duplicate ids leave several framed.
     */
    fun setCheck(id: Int) {
        listItem.forEach {
            it.isActive = it.id == id
        }
        notifyDataSetChanged()
    }

    /**
     * Rebinds every row, so all non-picker rows get the plain bg_color frame.
     */
    fun setUnSelectAll() {
        listItem.forEach {
            it.isActive = false
        }
        notifyDataSetChanged()
    }

    fun setEven(listener: BackgroundColorListener) {
        this.listener = listener
    }

    interface BackgroundColorListener {
        fun onClickColor(item: Colors)
    }

}
