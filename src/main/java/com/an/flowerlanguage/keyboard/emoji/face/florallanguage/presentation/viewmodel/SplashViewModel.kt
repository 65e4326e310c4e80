/*
 * Declares a ViewModel that only holds the repository it is given and exposes no state.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.viewmodel

import androidx.lifecycle.ViewModel
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.repository.FlowerRepositoryImpl

class SplashViewModel(
    private val repository: FlowerRepositoryImpl
) : ViewModel()
