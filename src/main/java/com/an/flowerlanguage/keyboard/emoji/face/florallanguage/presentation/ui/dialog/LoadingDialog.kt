package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.databinding.DialogLoadingBinding

/**
 * Loading animation shown while content or an ad loads; it cannot be cancelled, the caller
 * dismisses it.
 */
class LoadingDialog : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return DialogLoadingBinding.inflate(inflater, container, false).root
    }

    override fun onStart() {
        super.onStart()
        // The animation shows without the default dialog frame behind it.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }
}
