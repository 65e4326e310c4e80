/*
 * Holds two independent UiState flows, one per repository keyboard source. Each starts at Loading
 * and is switched to Success by its own collector, launched at construction.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.repository.KeyboardRepositoryImpl
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class KeyboardViewmodel(private val repository: KeyboardRepositoryImpl) : ViewModel() {

    private val _uiState = MutableStateFlow<UiState>(UiState.Loading)
    val uiState: StateFlow<UiState> get() = _uiState

    private val _uiStateSpace = MutableStateFlow<UiState>(UiState.Loading)
    val uiStateSpace: StateFlow<UiState> get() = _uiStateSpace

    init {
        viewModelScope.launch {
            repository.getFlowerKeyboard().collect { data ->
                _uiState.value = UiState.Success(data)
            }
        }

        // A separate launch lets the two collections run concurrently. Collecting both in one
        // coroutine would hold the second back until the first flow completes.
        viewModelScope.launch {
            repository.getSpaceKeyboard().collect { data ->
                _uiStateSpace.value = UiState.Success(data)
            }
        }
    }
}
