/*
 * Holds one palette entry; id and isActive are mutable, resource id and type fixed.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.domain

import java.io.Serializable

data class Colors(
    var id: Int = 0, val colorBackground: Int, val type: String, var isActive: Boolean = false
) : Serializable
