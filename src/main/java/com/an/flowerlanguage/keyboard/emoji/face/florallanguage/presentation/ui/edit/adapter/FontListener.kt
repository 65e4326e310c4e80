/*
 * Receives the font tapped in FontAdapter, after it is marked active.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.edit.adapter

import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.domain.Font

interface FontListener {
    fun fontClick(font: Font)
}
