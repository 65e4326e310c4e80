/*
 * Turns Keyboard items into text-only key views for BaseAdapter: createBinding makes each view and
 * bind fills in the title and a click handler. Taps go to the KeyBoardListener stored by setEven.
 * That listener is read when the tap happens, so taps before setEven are dropped.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.custom_keyboard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.common.base.BaseAdapter
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.databinding.ItemNumberBinding
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.custom_keyboard.model.Keyboard

/**
 * Number and symbol keys: text only; a tap hands the key to the listener.
 */
class NumberAdapter : BaseAdapter<Keyboard, ItemNumberBinding>() {

    private var listener: KeyBoardListener? = null

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ItemNumberBinding {
        return ItemNumberBinding.inflate(inflater, parent, false)
    }

    override fun bind(binding: ItemNumberBinding, item: Keyboard, position: Int) {
        binding.txtKey.text = item.title
        // The handler is replaced on every bind, so a reused view always reports the item it now
        // shows rather than the one it showed before.
        binding.rltKey.setOnClickListener {
            listener?.clickKey(item)
        }
    }

    fun setEven(listener: KeyBoardListener) {
        this.listener = listener
    }
}
