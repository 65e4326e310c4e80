/*
 * Holds Sticker items and inflates an ItemLayerBinding row for each, but bind sets nothing on the
 * row and attaches no click handler. Every row therefore shows the layout exactly as inflated,
 * whatever its sticker holds.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.edit.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.common.base.BaseAdapter
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.databinding.ItemLayerBinding
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.custom_sticker.sticker.Sticker

class LayerAdapter : BaseAdapter<Sticker, ItemLayerBinding>() {

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ItemLayerBinding {
        return ItemLayerBinding.inflate(inflater, parent, false)
    }

    override fun bind(binding: ItemLayerBinding, item: Sticker, position: Int) {
    }
}
