/*
 * Shows saved collection entries as rows, each with an image and a name, and passes taps to a
 * CollectionListener registered through setEven. BaseAdapter calls createBinding for each new row
 * and bind for each position. bind loads the image from item.strBitmap through Helpers and wires
 * both click targets to that row's item.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.home.fragment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.common.base.BaseAdapter
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Entity.CollectionEntity
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.databinding.ItemCollectionBinding
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.utils.Helpers

class CollectionAdapter: BaseAdapter<CollectionEntity, ItemCollectionBinding>() {
    /**
     * Stays null until setEven is called, so taps before then do nothing because of the safe calls
     * in bind.
     */
    private var listener: CollectionListener? = null
    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemCollectionBinding {
        return ItemCollectionBinding.inflate(inflater, parent, false)
    }

    /**
     * The click listeners are set again on each bind, so a recycled row reports the item and
     * position it now shows rather than the ones it held before.
     */
    override fun bind(binding: ItemCollectionBinding, item: CollectionEntity, position: Int) {
        binding.roundedImageView.setImageBitmap(Helpers.getBitmapFromFile(item.strBitmap))
        binding.txtName.text = item.name
        binding.roundedImageView.setOnClickListener{
            listener?.onClickItemCollection(item)
        }
        binding.imgMore.setOnClickListener{
            listener?.onClickMore(item, binding.imgMore, position)
        }
    }

    fun setEven(listener: CollectionListener) {
        this.listener = listener
    }
    /**
     * Replaces the entry at position in place and redraws only that row, so position must be an
     * index already in listItem.
     */
    fun update(item: CollectionEntity, position: Int) {
        listItem[position] = item
        notifyItemChanged(position)
    }
}
