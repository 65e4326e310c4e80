/*
 * Binds each FlowerKeyBoard into a cell holding two alternative layouts, ctlFreeStyle and
 * ctlFlower, and shows exactly one of them. It forwards every tap, with the item and its position,
 * to the FlowerLanguageListener given through setEven.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.home.fragment.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.common.base.BaseAdapter
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.domain.FlowerKeyBoard
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.databinding.LayoutItemFlower2Binding
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.utils.Constants
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.utils.Helpers
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.utils.Helpers.loadImage

/**
 * Flower design grid of the Flower tab (Home2Activity): free-style designs show the free-style
 * card, the others their background, flower and title.
 */
class Flower2Adapter : BaseAdapter<FlowerKeyBoard, LayoutItemFlower2Binding>() {

    private var listener: FlowerLanguageListener? = null

    fun setEven(listener: FlowerLanguageListener) {
        this.listener = listener
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): LayoutItemFlower2Binding {
        return LayoutItemFlower2Binding.inflate(inflater, parent, false)
    }

    override fun bind(binding: LayoutItemFlower2Binding, item: FlowerKeyBoard, position: Int) {
        // An item counts as free-style only when its style title equals Constants.FREE_STYLE; a
        // null style counts as not free-style.
        val isFreeStyle = item.style?.title == Constants.FREE_STYLE
        binding.ctlFreeStyle.visibility = if (isFreeStyle) View.VISIBLE else View.GONE
        binding.ctlFlower.visibility = if (isFreeStyle) View.GONE else View.VISIBLE
        // Images and the title are loaded only for regular designs, and only when style is
        // non-null.
        if (!isFreeStyle) {
            item.style?.let { style ->
                binding.imgBackground.loadImage(style.background)
                binding.imgFlower.loadImage(style.thumb)
                // The title is shown after replaceSpecialCharacters, not raw.
                binding.tvTitle.text = Helpers.replaceSpecialCharacters(style.title)
            }
        }
        // listener is read at tap time, so calling setEven after binding still takes effect.
        binding.root.setOnClickListener {
            listener?.onClick(item, position)
        }
    }
}
