package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.remote.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One letter item of a keyboard style: its key name and the image address.
 */
data class FlowerDto(
    @SerializedName("name")
    val name: String,
    @SerializedName("path")
    val path: String
) : Serializable
