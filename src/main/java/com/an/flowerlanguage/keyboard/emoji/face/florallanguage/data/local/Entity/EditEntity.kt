/*
 * Serializable record pairing a title with a size.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Entity

import java.io.Serializable

data class EditEntity(
    val title: String,
    val size: Int
) : Serializable {
    /**
     * Outside the constructor, so data-class equality ignores it.
     */
    var id = 0
}
