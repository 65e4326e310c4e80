/*
 * Renders a row of selectable tabs, each a card whose colors show whether its TabFlowerModel is
 * selected. A tap is ignored when Helpers.isDoubleClick returns true. Otherwise setCheck makes the
 * tapped tab the only selected one and redraws every tab, and then the item goes to the callback
 * set by setOnClick. Selection is held in the isSelect flags of the models in listItem, so the
 * adapter and its caller share that state.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.home.fragment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.R
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.common.base.BaseAdapter
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.databinding.LayoutItemTabBinding
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.model.TabFlowerModel
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.utils.Helpers

class FlowerTabAdapter : BaseAdapter<TabFlowerModel, LayoutItemTabBinding>() {
    /**
     * When this is unset, a tap still changes the selection but no caller is told.
     */
    private var onClick: ((TabFlowerModel) -> Unit)? = null


    override fun createBinding(
        inflater: LayoutInflater, parent: ViewGroup
    ): LayoutItemTabBinding {
        return LayoutItemTabBinding.inflate(inflater, parent, false)
    }

    fun setOnClick(onClick: (TabFlowerModel) -> Unit) {
        this.onClick = onClick
    }

    /**
     * Both branches set the background and the text color, because a recycled view keeps the
     * colors of whatever tab it showed last.
     */
    override fun bind(binding: LayoutItemTabBinding, item: TabFlowerModel, position: Int) {
        if (item.isSelect) {
            binding.cardView.setCardBackgroundColor(
                ContextCompat.getColor(
                    binding.root.context, R.color.colorPrimary
                )
            )
            binding.txtTitle.setTextColor(
                ContextCompat.getColor(binding.root.context, R.color.white)
            )
        } else {
            binding.cardView.setCardBackgroundColor(
                ContextCompat.getColor(
                    binding.root.context, R.color.color_F1F1F1
                )
            )
            binding.txtTitle.setTextColor(
                ContextCompat.getColor(
                    binding.root.context, R.color.color_A5A7AB
                )
            )

        }
        // tabName holds a string resource id, which is resolved against the row's context.
        binding.txtTitle.text = binding.root.context.getString(item.tabName)
        binding.root.setOnClickListener {
            if (Helpers.isDoubleClick()) {
                return@setOnClickListener
            }
            // The selection is updated before the callback runs, so the caller already sees the
            // new isSelect flags.
            setCheck(item.id)
            onClick?.invoke(item)
        }

    }

    /**
     * Sets isSelect to true for items whose id equals id and to false for the rest. For example,
     * ids 1, 2 and 3 with setCheck(2) give false, true and false, and an id that matches none
     * clears them all. The full refresh is needed because any row may have changed.
     */
    fun setCheck(id: Int) {
        listItem.forEach {
            it.isSelect = it.id == id
        }
        notifyDataSetChanged()
    }
}
