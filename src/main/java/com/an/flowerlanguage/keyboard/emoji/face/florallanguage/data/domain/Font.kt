package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.domain

import java.io.Serializable

/**
 * A font entry with an id, an Int font value and a mutable active flag.
 */
data class Font(
    var id: Int = 0,
    val font: Int,
    var isActive: Boolean = false
):Serializable
