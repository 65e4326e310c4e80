package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.model

import androidx.annotation.DrawableRes

/**
 * One entry of the language lists; isChoose marks the entry shown as selected.
 */
data class Language(
    val code: String,
    val name: String,
    @DrawableRes val flag: Int,
    var isChoose: Boolean = false
)
