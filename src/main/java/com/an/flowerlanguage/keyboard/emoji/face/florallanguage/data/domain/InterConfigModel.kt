package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.domain

import com.google.gson.annotations.SerializedName

/**
 * Gson fills the two integer fields from the JSON keys "X" and "Y".
 */
data class InterConfigModel(
    @SerializedName("X")
    val X: Int,
    @SerializedName("Y")
    val Y: Int
)
