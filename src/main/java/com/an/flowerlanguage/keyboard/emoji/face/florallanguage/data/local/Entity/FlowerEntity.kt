/*
 * Serializable flower record whose id defaults to 0 and counts in equality.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Entity

import java.io.Serializable

data class FlowerEntity(
    val name: String,
    val path: String,
    val titleKeyboard: String,
    var id: Int = 0
):
    Serializable
