/*
 * Collects the edit view model's UiState flow for the edit activity. Only a Success with a
 * non-empty list changes anything, by storing that list in activity.listEditCate; Loading, Error
 * and an empty Success are only logged.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.edit

import android.util.Log

import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.viewmodel.FlowerEditViewModel

import kotlinx.coroutines.flow.FlowCollector

internal class UiStateCollector(private val activity: EditActivity) : FlowCollector<FlowerEditViewModel.UiState> {

    override suspend fun emit(value: FlowerEditViewModel.UiState) {
            when (value) {
                is FlowerEditViewModel.UiState.Loading -> {
                    Log.d("UiState", "initView: UiState Loading")
                }
                is FlowerEditViewModel.UiState.Success -> {
                    // An empty result leaves the previous list in place, so an empty emission
                    // after data has arrived does not clear listEditCate.
                    if (value.data.isNotEmpty()) {
                        // Each emission replaces the list, so repeated emissions do not
                        // duplicate entries.
                        activity.listEditCate = value.data
                        Log.d("UiState", "initData: ${value.data.size}")
                    } else {
                        Log.d("UiState", "initView: empty")
                    }
                }
                is FlowerEditViewModel.UiState.Error -> {
                    // The error message only goes to the log, so this collector shows nothing to
                    // the user and the earlier list stays in place.
                    Log.d("UiState", "initView: ${value.message}")
                }
        }
    }
}
