/*
 * Holds a background Int and a mutable active flag; the body-declared id is excluded from equals.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.data_store

import java.io.Serializable

data class Background(val background: Int, var isActive: Boolean = false) : Serializable {
    var id = 0
}
