/*
 * Serializable record of an image string, a mutable name and an id.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Entity

import java.io.Serializable

data class CollectionEntity(
    var id: Int = 0,
    val strBitmap: String,
    var name: String
):
    Serializable
