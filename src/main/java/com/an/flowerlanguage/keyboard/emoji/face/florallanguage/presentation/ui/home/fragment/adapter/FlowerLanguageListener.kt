/*
 * A single callback that receives a tapped FlowerKeyBoard item together with its position in the
 * list.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.home.fragment.adapter

import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.domain.FlowerKeyBoard

interface FlowerLanguageListener {
    fun onClick(item: FlowerKeyBoard, position: Int)
}
