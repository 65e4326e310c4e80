/*
 * Turns a list of Keyboard items into key views for BaseAdapter, which calls createBinding for
 * each new view and bind for each item shown. A tap is forwarded to the KeyBoardListener stored by
 * setEven. That field is read at tap time, so a listener set after the list is shown still gets
 * taps, and taps before any setEven are dropped.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.custom_keyboard.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.common.base.BaseAdapter
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.databinding.ItemKeyboardBinding
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.custom_keyboard.model.Keyboard
import com.bumptech.glide.Glide

/**
 * Letter keys: the key's image (when it has one) under its title; a tap hands the key to the
 * listener.
 */
class KeyAdapter : BaseAdapter<Keyboard, ItemKeyboardBinding>() {

    private var listener: KeyBoardListener? = null

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ItemKeyboardBinding {
        return ItemKeyboardBinding.inflate(inflater, parent, false)
    }

    override fun bind(binding: ItemKeyboardBinding, item: Keyboard, position: Int) {
        binding.txtKey.text = item.title
        // Both branches set visibility because views are reused. Without the GONE branch, a key
        // with no icon would keep the image of the key last bound to that view.
        if (item.icon != null) {
            binding.imgKeyboard.visibility = View.VISIBLE
            Glide.with(binding.root.context).load(item.icon).into(binding.imgKeyboard)
        } else {
            binding.imgKeyboard.visibility = View.GONE
        }
        // The handler is replaced on every bind, so a reused view always reports the item it now
        // shows.
        binding.rltKey.setOnClickListener {
            listener?.clickKey(item)
        }
    }

    fun setEven(listener: KeyBoardListener) {
        this.listener = listener
    }
}
