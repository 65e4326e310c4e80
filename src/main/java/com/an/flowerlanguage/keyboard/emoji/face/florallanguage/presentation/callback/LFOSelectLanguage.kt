/*
 * Callback through which a chosen Language is handed to its listener.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.callback

import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.model.Language

interface LFOSelectLanguage {
    fun onSelectLanguage(language: Language)
}
