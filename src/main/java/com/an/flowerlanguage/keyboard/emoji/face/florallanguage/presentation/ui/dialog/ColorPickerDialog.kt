/*
 * Shows a colour wheel with a brightness bar and reads the colour only when Save is tapped, then
 * closes. The listener from setEven is held in this instance only, so a recreated dialog has none
 * until setEven is called again. The binding exists only between onCreateView and onDestroyView.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.databinding.DialogColorpickerBinding

/**
 * Colour wheel with a brightness bar. Save hands the chosen colour to the listener and closes the
 * dialog; Cancel only closes it.
 */
class ColorPickerDialog : DialogFragment() {
    private var _binding: DialogColorpickerBinding? = null
    /**
     * Valid only while the view exists; using it before onCreateView or after onDestroyView
     * throws.
     */
    private val binding get() = _binding!!
    private var listener: DialogColorPickerListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = DialogColorpickerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaching the bar makes its brightness part of the colour the picker view reports at
        // Save.
        binding.colorPickerView.attachBrightnessSlider(binding.brightnessSlideBar)
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        binding.btnSave.setOnClickListener {
            listener?.onSaveClick(binding.colorPickerView.color)
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    fun setEven(listener: DialogColorPickerListener) {
        this.listener = listener
    }
}
