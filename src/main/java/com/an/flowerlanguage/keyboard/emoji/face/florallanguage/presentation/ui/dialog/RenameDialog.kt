/*
 * Edits a name in a text box filled from the name field when the view is created. Save trims the
 * input: a blank result shows a toast and keeps the dialog open, and any other result goes to the
 * listener from setEven, which must close the dialog. Cancel dismisses it directly. The binding
 * exists only while the view does.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.R
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.databinding.DialogRenameBinding
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.utils.Helpers

/**
 * Edits a name, prefilled with the one given to setName before show. Save hands a non-blank name
 * to the listener; a blank one only shows a toast.
 */
class RenameDialog : DialogFragment() {
    private var _binding: DialogRenameBinding? = null
    private val binding get() = _binding!!
    private var listener: RenameListener? = null
    /**
     * Read once in onViewCreated, so setName must be called before show to prefill the box.
     */
    private var name: String = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = DialogRenameBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.edtRename.setText(name)
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        binding.btnSave.setOnClickListener {
            // Surrounding spaces are dropped before the check: "  Rose " becomes "Rose", and "   "
            // becomes empty and only triggers the toast.
            val newName = binding.edtRename.text.toString().trim()
            if (newName.isEmpty()) {
                Helpers.showToast(requireContext(), getString(R.string.name_not_blank), true)
            } else {
                // The dialog stays open here; the listener receives the trimmed name and closes
                // it.
                listener?.onRename(newName)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    fun setEven(listener: RenameListener) {
        this.listener = listener
    }

    fun setName(name: String) {
        this.name = name
    }
}
