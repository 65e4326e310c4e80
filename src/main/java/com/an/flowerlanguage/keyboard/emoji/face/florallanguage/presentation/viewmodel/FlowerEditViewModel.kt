/*
 * Holds the edit categories for the UI as a StateFlow that starts at Loading. It switches to
 * Success with each list the repository's edit flow emits. Collection begins in init and runs in
 * viewModelScope. insertCollection writes a collection entry through the same repository without
 * touching uiState.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Entity.CollectionEntity
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Entity.EditCateEntity
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.repository.KeyboardRepositoryImpl

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class FlowerEditViewModel(
    private val repository: KeyboardRepositoryImpl
) : ViewModel() {

    // UI状态类
    sealed class UiState {
        data object Loading : UiState()
        data class Success(val data: List<EditCateEntity>) : UiState()
        data class Error(val message: String) : UiState()
    }

    // 内部可变状态流
    private val _uiState = MutableStateFlow<UiState>(UiState.Loading)

    // 对外暴露的不可变状态流
    val uiState: StateFlow<UiState> = _uiState // 显式类型声明

    init {
        // 立即开始收集数据
        viewModelScope.launch {
            repository.getEdits().collect { list ->
                _uiState.value = UiState.Success(list)
            }
        }
    }

    /**
     * The insert is launched in viewModelScope, so this returns before the write finishes. The
     * write is cancelled if the ViewModel is cleared first.
     */
    fun insertCollection(collectionEntity: CollectionEntity){

        viewModelScope.launch {
            repository.insertCollection(collectionEntity)
        }

    }

}
