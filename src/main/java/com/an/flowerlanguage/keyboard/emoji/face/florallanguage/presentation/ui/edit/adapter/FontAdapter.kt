/*
 * Shows font samples, each row's text drawn in its item's font resource on a selected or plain
 * background chosen by isActive. A tap first makes that font the only active item by id and
 * redraws every row, then hands the item to the listener. setCheck is private, so selection in
 * this class changes only through row taps.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.edit.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.R
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.common.base.BaseAdapter
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.domain.Font
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.databinding.ItemFontBinding

class FontAdapter : BaseAdapter<Font, ItemFontBinding>() {

    private var listener: FontListener? = null
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ItemFontBinding {
        return ItemFontBinding.inflate(inflater, parent, false)
    }

    override fun bind(binding: ItemFontBinding, item: Font, position: Int) {
        binding.txtFont.background = if (item.isActive) {
            ContextCompat.getDrawable(binding.root.context, R.drawable.bg_text_font_select)
        } else {
            ContextCompat.getDrawable(binding.root.context, R.drawable.bg_text_font)
        }
        // item.font must be a font resource id; ResourcesCompat.getFont throws
        // Resources.NotFoundException for an id that is not one, and this runs on every bind.
        binding.txtFont.typeface =
            ResourcesCompat.getFont(binding.root.context, item.font)
        binding.root.setOnClickListener {
            setCheck(item.id)
            listener?.fontClick(item)
        }
    }

    /**
     * Each item is active only when its id equals id; no match leaves every row on the plain
     * background, and duplicate ids select several.
     */
    private fun setCheck(id: Int) {
        listItem.forEach {
            it.isActive = id == it.id
        }
        notifyDataSetChanged()
    }

    fun setEven(listener: FontListener) {
        this.listener = listener
    }
}
