/*
 * Lists edit categories as selectable chips: the active one gets white text on the selected
 * background, the others primary-colored text on the unselected one. A tap not flagged by
 * Helpers.isDoubleClick makes that category the only active one and redraws all rows. Only then is
 * the listener called, so it receives an item already marked active.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.edit.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.R
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.common.base.BaseAdapter
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.data_store.CateEdit
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.databinding.ItemCateBinding
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.utils.Helpers

class CateEditAdapter : BaseAdapter<CateEdit, ItemCateBinding>() {

    private var listener: CateEditListener? = null

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ItemCateBinding {
        return ItemCateBinding.inflate(inflater, parent, false)
    }

    override fun bind(binding: ItemCateBinding, item: CateEdit, position: Int) {
        // title is an Int resource id, so this overload loads the string resource rather than
        // printing the number.
        binding.txtTitle.setText(item.title)
        binding.txtTitle.setTextColor(
            ContextCompat.getColor(
                binding.root.context,
                if (item.isActive) R.color.white else R.color.colorPrimary
            )
        )
        binding.root.setBackgroundResource(
            if (item.isActive) R.drawable.bg_item_cate_selector else R.drawable.bg_item_cate_un_selector
        )
        binding.root.setOnClickListener {
            // When Helpers.isDoubleClick returns true, the tap changes neither the selection nor
            // the listener.
            if (!Helpers.isDoubleClick()) {
                setCheck(item.title)
                listener?.onClickCate(item)
            }
        }
    }

    fun setEven(listener: CateEditListener) {
        this.listener = listener
    }

    /**
     * Matches by title rather than by an id, so two categories sharing a title resource would both
     * become active, and an unmatched title clears all.
     */
    fun setCheck(title: Int) {
        listItem.forEach {
            it.isActive = it.title == title
        }
        notifyDataSetChanged()
    }
}
