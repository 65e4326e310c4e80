/*
 * Gson-mapped model of one edit group from the list-edit response; Java serialization also needs
 * EditCategoryDto to be Serializable.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.remote.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EditDto(
    @SerializedName("title")
    val title: String,
    @SerializedName("size")
    val size: Int,
    @SerializedName("items")
    val items: List<EditCategoryDto>
) : Serializable
