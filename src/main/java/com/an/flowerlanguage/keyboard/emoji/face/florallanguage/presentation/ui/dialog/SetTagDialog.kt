/*
 * Edits a tag's text in a box filled from the text field when the view is created. OK passes the
 * box's content to the listener from setEven, which must close the dialog. Cancel dismisses it
 * directly. The binding exists only between onCreateView and onDestroyView.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.databinding.DialogSetTagBinding

/**
 * Edits a tag's text, prefilled with the text given to setText before show. OK hands the text to
 * the listener; Cancel closes the dialog.
 */
class SetTagDialog : DialogFragment() {
    private var _binding: DialogSetTagBinding? = null
    private val binding get() = _binding!!
    private var listener: SetTagListener? = null
    /**
     * Read once in onViewCreated, so setText must be called before show to prefill the box.
     */
    private var text: String = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = DialogSetTagBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.edtTag.setText(text)
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        binding.btnOk.setOnClickListener {
            // The text is passed as typed, with no trim or blank check, so an empty string or
            // spaces reach the listener unchanged. The dialog stays open until the listener closes
            // it.
            listener?.setTag(binding.edtTag.text.toString())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    fun setEven(listener: SetTagListener) {
        this.listener = listener
    }

    fun setText(text: String) {
        this.text = text
    }
}
