package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.remote.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One asset of an edit category (background, wrapper, bow...): its name and the image address.
 */
data class EditCategoryDto(
    @SerializedName("name")
    val name: String,
    @SerializedName("path")
    val path: String
) : Serializable
