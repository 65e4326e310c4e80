/*
 * Singleton function object that inflates the edit screen's view binding; it can be passed
 * wherever a (LayoutInflater) -> ActivityEditBinding function is expected.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.edit

import android.view.LayoutInflater

import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.databinding.ActivityEditBinding

internal object EditBindingInflater : (LayoutInflater) -> ActivityEditBinding {
    override fun invoke(inflater: LayoutInflater): ActivityEditBinding = ActivityEditBinding.inflate(inflater)
}
