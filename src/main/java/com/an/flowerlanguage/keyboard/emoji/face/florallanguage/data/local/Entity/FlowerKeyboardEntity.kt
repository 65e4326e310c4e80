/*
 * Serializable record of background, title-colour, thumb and track strings plus a title and a
 * size.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Entity

import java.io.Serializable

data class FlowerKeyboardEntity(
    val background: String,
    val colorTitle: String,
    val thumb: String,
    val track: String,
    val title: String,
    val size: Int,
    val type: String = "",
    var id: Int = 0
) : Serializable {
    /**
     * Named values for type, which otherwise defaults to the empty string.
     */
    companion object {
        const val FLOWER_TYPE = "Flower"
        const val SPACE_TYPE = "Space"
    }
}
