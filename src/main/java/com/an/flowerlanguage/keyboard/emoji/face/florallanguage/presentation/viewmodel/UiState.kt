/*
 * Models screen state: Loading before data arrives, Success carrying the flower keyboard list, and
 * Error carrying a message.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.viewmodel

import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.domain.FlowerKeyBoard

sealed class UiState {
    data object Loading : UiState()
    data class Success(val data: List<FlowerKeyBoard>) : UiState()
    data class Error(val message: String) : UiState()
}
