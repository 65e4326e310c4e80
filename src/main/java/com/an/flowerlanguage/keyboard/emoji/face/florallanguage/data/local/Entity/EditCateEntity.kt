/*
 * Serializable record of a name, a path and an edit title.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Entity

import java.io.Serializable

data class EditCateEntity(
    val name: String,
    val path: String,
    val titleEdit: String
) : Serializable {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    var id = 0
}
