/*
 * Gson-mapped model of one keyboard entry from the list-keyboard response, holding display
 * strings, a size and its nested FlowerDto items.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.remote.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson ignores Kotlin nullability, so a missing JSON key can still leave these non-null fields
 * null.
 */
data class FlowerKeyboardDto(
    @SerializedName("background")
    val background: String,
    @SerializedName("color_title")
    val color_title: String,
    @SerializedName("thumb")
    val thumb: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("track")
    val track: String,
    @SerializedName("size")
    val size: Int,
    @SerializedName("items")
    val items:List<FlowerDto>,
    @SerializedName("type")
    val type: String
): Serializable
