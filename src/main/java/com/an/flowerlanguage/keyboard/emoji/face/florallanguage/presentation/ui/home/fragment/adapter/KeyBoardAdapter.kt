/*
 * Binds each FlowerKeyBoard as a keyboard thumbnail with an optional AD badge. It sends taps to
 * one of two KeyboardListener callbacks, depending on whether the row was bound as an ad row. The
 * listener comes from setEven.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.home.fragment.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.common.base.BaseAdapter
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.domain.FlowerKeyBoard
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.prefernces.AppConfigManager
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.databinding.LayoutKeyboardItemBinding
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.utils.Helpers.loadImageKeyBoar

/**
 * Keyboard and space lists. While the keyboard reward ad is on (remote flag Reward_keyboard),
 * every second row carries the AD badge and opens through the rewarded ad; the others open at
 * once.
 */
class KeyBoardAdapter : BaseAdapter<FlowerKeyBoard, LayoutKeyboardItemBinding>() {

    private var listener: KeyboardListener? = null

    fun setEven(listener: KeyboardListener) {
        this.listener = listener
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): LayoutKeyboardItemBinding {
        return LayoutKeyboardItemBinding.inflate(inflater, parent, false)
    }

    override fun bind(binding: LayoutKeyboardItemBinding, item: FlowerKeyBoard, position: Int) {
        // Ad rows are the odd positions (1, 3, 5…) and only when isShowREWARDKEYBOARD is exactly
        // true. The flag is read at each bind, so a change shows only on rows bound afterwards.
        val isAdItem = position % 2 == 1 && AppConfigManager.getInstance().isShowREWARDKEYBOARD == true
        binding.txtAd.visibility = if (isAdItem) View.VISIBLE else View.GONE
        // A null style leaves the thumbnail unloaded.
        item.style?.let { binding.imgKeyboard.loadImageKeyBoar(it.thumb) }
        binding.root.setOnClickListener {
            // isAdItem is captured at bind time, so a tap follows the state of the last bind.
            if (isAdItem) listener?.onClickKeyboardAd(item) else listener?.onClickKeyboard(item)
        }
    }
}
