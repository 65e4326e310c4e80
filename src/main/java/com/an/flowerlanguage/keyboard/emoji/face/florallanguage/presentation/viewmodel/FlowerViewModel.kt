/*
 * Exposes repository data to the UI as two StateFlows filled by coroutines in viewModelScope,
 * which are cancelled when the ViewModel is cleared. uiState is fed from construction, while
 * flowerFreeStyle stays null until getFlowerFreeStyle_2 runs.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.domain.FlowerKeyBoard
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.repository.FlowerRepositoryImpl
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class FlowerViewModel(
    private val repository: FlowerRepositoryImpl
) : ViewModel() {

    private val _uiState = MutableStateFlow<UiState>(UiState.Loading)
    val uiState: StateFlow<UiState> get() = _uiState

    private val _flowerFreeStyle = MutableStateFlow<FlowerKeyBoard?>(null)
    val flowerFreeStyle: StateFlow<FlowerKeyBoard?> get() = _flowerFreeStyle

    init {
        viewModelScope.launch {
            // Every emission replaces the state, so uiState leaves Loading at the first list and
            // then tracks the latest one.
            repository.getFlowerKeyboard().collect { data ->
                _uiState.value = UiState.Success(data)
            }
        }
    }



    fun getFlowerFreeStyle_2() {
        viewModelScope.launch {
            repository.getFlowerFreeStyle().collect { data ->
                _flowerFreeStyle.value = data
            }
        }
    }




    /**
     * Fire-and-forget: the result is not published to any state here.
     */
    fun festFlowers () {
        viewModelScope.launch {
            repository.festDataFlowers()
        }
    }

    fun festEdits () {
        viewModelScope.launch {
            repository.festDataEdits()
        }
    }
}
