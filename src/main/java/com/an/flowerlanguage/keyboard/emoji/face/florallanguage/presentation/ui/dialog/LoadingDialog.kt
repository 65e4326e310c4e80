package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.databinding.DialogLoadingBinding

/**
 * Loading animation shown while content or an ad loads; it cannot be cancelled, the caller
 * dismisses it. Callers dismiss it whenever their content arrives, shown or not: it is attached at
 * once when shown, and a dismiss of a dialog that is not showing does nothing.
 */
class LoadingDialog : DialogFragment() {

    override fun show(manager: FragmentManager, tag: String?) {
        // showNow commits at once, so isAdded is true right after it. A second show while the
        // dialog is up is ignored, not added twice.
        if (!isAdded) showNow(manager, tag)
    }

    override fun dismiss() {
        // Dismissing before show, or after the dialog has closed, does nothing instead of failing.
        if (isAdded) super.dismiss()
    }

    override fun dismissAllowingStateLoss() {
        if (isAdded) super.dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and taps outside the dialog do not close it.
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
