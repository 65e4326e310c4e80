/*
 * Asks whether to leave, through a view binding that lives from onCreateView to onDestroyView.
 * Stay dismisses the dialog itself. Quit only calls the listener stored by setEven, so the dialog
 * stays open until that listener closes it, and with no listener set the tap does nothing.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.databinding.DialogQuitBinding

/**
 * Asks whether to leave the editor: Stay closes the dialog, Quit is handed to the listener.
 */
class QuitDialog : DialogFragment() {
    private var _binding: DialogQuitBinding? = null
    /**
     * Valid only while the view exists; using it outside that span throws.
     */
    private val binding get() = _binding!!
    private var listener: QuitListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = DialogQuitBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnStay.setOnClickListener {
            dismiss()
        }
        binding.btnQuit.setOnClickListener {
            // There is no dismiss here, so the listener decides when the dialog goes away.
            listener?.onQuitClick()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    fun setEven(listener: QuitListener) {
        this.listener = listener
    }
}
