package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.custom_keyboard.adapter

import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.custom_keyboard.model.Keyboard

/**
 * Receives the key tapped in KeyAdapter or NumberAdapter.
 */
interface KeyBoardListener {
    /**
     * Called once per tap, with the key bound to the tapped row.
     */
    fun clickKey(key: Keyboard)
}
