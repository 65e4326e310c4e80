/*
 * A bottom-anchored dialog that offers three wallpaper targets and reports the tapped one to a
 * listener as an integer code. onCreateView inflates the binding. onStart stretches the window to
 * full width, makes its background transparent and pins it to the bottom. onViewCreated wires the
 * buttons. Taps are dropped until setEven supplies a listener.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.databinding.LayoutSetWallpaperBinding

class SetWallpaperDialog : DialogFragment() {
    private var _binding: LayoutSetWallpaperBinding? = null
    /**
     * Non-null accessor that throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    private var listener : SetWallpaperListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = LayoutSetWallpaperBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (activity != null) {
            dialog?.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
            // Anchor the dialog to the bottom edge of the screen
            val wlp = dialog?.window?.attributes
            wlp?.gravity = Gravity.BOTTOM
            wlp?.x = 0
            wlp?.y = 0
            dialog?.window?.attributes = wlp
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnClose.setOnClickListener {
            if (activity != null && !requireActivity().isFinishing) {
                dismiss()
            }
        }
        binding.btnHomeScreen.setOnClickListener {
            // Codes: home is 1, lock is 0 and both is 2.
            listener?.setWallpaper(1)
        }
        binding.btnLockScreen.setOnClickListener {
            listener?.setWallpaper(0)
        }
        binding.btnBothScreen.setOnClickListener {
            listener?.setWallpaper(2)
        }
    }

    /**
     * The listener is kept only in a plain field, so a dialog recreated by the system has none
     * until this is called again.
     */
    fun setEven(listener: SetWallpaperListener){
        this.listener = listener
    }
}
