package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.custom_keyboard.model

/**
 * One key: title is the text the key types, icon the image path shown on it (null for plain
 * keys). Stored in preferences as Gson JSON (rows key_1..key_3), so the field names are part of
 * that format.
 */
data class Keyboard(
    val title: String,
    val icon: String? = null,
    val extra: String? = null
)
