/*
 * Asks for confirmation through a view binding that lives from onCreateView to onDestroyView.
 * Cancel dismisses the dialog directly. Delete only calls the listener stored by setEven, so the
 * dialog stays open until that listener closes it, and without a listener the tap does nothing.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.databinding.DialogDeleteBinding

/**
 * Confirms a deletion: Cancel closes the dialog, Delete is handed to the listener.
 */
class DeleteDialog : DialogFragment() {
    private var _binding: DialogDeleteBinding? = null
    /**
     * Valid only while the view exists; using it outside that span throws.
     */
    private val binding get() = _binding!!
    private var listener: DeleteListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = DialogDeleteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        binding.btnDelete.setOnClickListener {
            // There is no dismiss here, so the listener decides when the dialog goes away.
            listener?.delete()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    fun setEven(listener: DeleteListener) {
        this.listener = listener
    }
}
