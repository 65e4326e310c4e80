/*
 * Shows the stored collections to the UI as a StateFlow that starts as Loading and becomes Success
 * once the repository flow emits. Collection starts in init, so uiState can be read straight after
 * construction. Insert, update and delete launch their repository writes in viewModelScope and
 * return at once.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Entity.CollectionEntity
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.repository.CollectionRepositoryImpl

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class CollectionViewModel(
    private val repositoryImpl: CollectionRepositoryImpl
) : ViewModel() {

    // UI状态类
    sealed class UiState {
        data object Loading : UiState()
        data class Success(val data: List<CollectionEntity>) : UiState()
        data class Error(val message: String) : UiState()
    }

    // 内部可变状态流
    private val _uiState = MutableStateFlow<UiState>(UiState.Loading)

    // 对外暴露的不可变状态流
    val uiState: StateFlow<UiState> = _uiState // 显式类型声明

    init {
        // 立即开始收集数据
        viewModelScope.launch {
            // Each emitted list replaces the state with a new Success. The collection lasts until
            // viewModelScope is cancelled, which happens when the ViewModel is cleared.
            repositoryImpl.getCollections().collect { list ->
                _uiState.value = UiState.Success(list)
            }
        }
    }



    /**
     * This is a suspend function, so it must be called from a coroutine. It returns the repository
     * result directly rather than through uiState.
     */
    suspend fun getCollection(id : Int):CollectionEntity{
        return repositoryImpl.getCollection(id)
    }

    fun insert(collectionEntity: CollectionEntity) {
        viewModelScope.launch {
            repositoryImpl.insert(collectionEntity)
        }
    }

    // 更新现有花语
    fun update(collectionEntity: CollectionEntity) {
        viewModelScope.launch {
            repositoryImpl.update(collectionEntity)
        }
    }

    // 删除花语
    fun delete(collectionEntity: CollectionEntity) {
        viewModelScope.launch {
            repositoryImpl.delete(collectionEntity)
        }
    }


}
