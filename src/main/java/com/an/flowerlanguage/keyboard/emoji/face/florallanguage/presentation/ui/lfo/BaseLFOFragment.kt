/*
 * Base screen for a language list: it inflates FragmentLfoBinding and lazily builds one LFOAdapter
 * with 10 spans from LanguageUtils. Subclasses reach the adapter through lfoAdapter. Once the
 * binding exists, it registers a back handler that does nothing.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.lfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.common.base.BaseFragment
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.databinding.FragmentLfoBinding
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.adapter.LFOAdapter
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.utils.LanguageUtils

abstract class BaseLFOFragment: BaseFragment<FragmentLfoBinding>() {

    /**
     * Built on first access. If the fragment has no activity at that moment, this stays null, and
     * lazy keeps that null for later reads.
     */
    private val languageAdapter : LFOAdapter? by lazy {
        activity?.let {
            LFOAdapter(
                it,
                spanCount = 10,
                languageList = LanguageUtils.getListLanguage()
            )
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentLfoBinding get() {
        return { inflater, root, isAttach ->
            FragmentLfoBinding.inflate(inflater, root, isAttach)
        }
    }

    protected val lfoAdapter: LFOAdapter? get() {
        return languageAdapter
    }

    override fun onViewBindingCreated(savedInstanceState: Bundle?) {
        super.onViewBindingCreated(savedInstanceState)
        handleBack()
    }
    private fun handleBack(){
        // The callback starts enabled and is tied to viewLifecycleOwner, so the back press is
        // consumed with no effect until the view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                //leaving it empty
            }
        })
    }

}
