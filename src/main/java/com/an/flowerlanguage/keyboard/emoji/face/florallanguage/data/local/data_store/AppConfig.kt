/*
 * Holds the serializable app settings; both fields have defaults, so an empty JSON object decodes.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.data_store

import kotlinx.serialization.Serializable

@Serializable
data class AppConfig(
    val languageCode: String = "",
    val isShowNativeLanguage: Boolean = false
)
