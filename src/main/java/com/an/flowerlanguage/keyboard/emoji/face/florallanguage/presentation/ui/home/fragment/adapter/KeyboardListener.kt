/*
 * Two tap callbacks for a FlowerKeyBoard item, split into onClickKeyboard and onClickKeyboardAd so
 * the caller can handle them separately.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.home.fragment.adapter

import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.domain.FlowerKeyBoard

interface KeyboardListener {
     fun onClickKeyboard(item: FlowerKeyBoard)
     fun onClickKeyboardAd(item: FlowerKeyBoard)

}
