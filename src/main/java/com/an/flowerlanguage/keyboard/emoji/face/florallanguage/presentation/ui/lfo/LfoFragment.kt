/*
 * Shows a language list under a native ad, then hands off to the language-select screen. On view
 * creation, the ad views are wired up, a shared ad feed is observed, the base class's adapter is
 * attached and the button listener is set. Picking a row marks it as chosen, redraws the old and
 * new rows, and navigates with the row index and scroll offset. The button applies the selected
 * language's code, if there is one, before the same navigation.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.lfo

import android.os.Bundle
import android.util.Log
import androidx.core.view.isVisible
import com.ads.admob.helper.adnative.NativeAdConfig
import com.ads.admob.helper.adnative.NativeAdHelper
import com.ads.admob.helper.adnative.params.NativeAdParam
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.R
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.common.base.findNavControllerSafely
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.prefernces.AppConfigManager
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.model.Language
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.callback.LFOSelectLanguage
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.utils.AnalyticsUtil
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.utils.LanguageUtils
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.utils.NativeUtils

class LfoFragment: BaseLFOFragment(),LFOSelectLanguage {
    /**
     * Built on first access, in setNativeAd. It is null when the fragment has no activity, and
     * every later ad call then does nothing because of the safe calls.
     */
    private val nativeAdHelper : NativeAdHelper? by lazy {
        initNativeAd()
    }
    private fun initNativeAd(): NativeAdHelper? {
        return activity?.let {
            NativeAdHelper(
                it, this, NativeAdConfig(
                    "ca-app-pub-0000000000000000/0000000000",
                    canShowAds = AppConfigManager.getInstance().isShowNativeLanguage == true,
                    canReloadAds = true,
                    layoutId = R.layout.layout_native_big,
                    adPlacement = "Native_language"
                )
            )
        }
    }
    override fun onViewBindingCreated(savedInstanceState: Bundle?) {
        super.onViewBindingCreated(savedInstanceState)
        setNativeAd()
        initAdapter()
        initListener()
        AnalyticsUtil.logEvent("LFOFragment")
    }

    private fun setNativeAd(){
        // The content and shimmer views are handed over before the observer below can issue any
        // request.
        if (isBindingInit()) {
            viewBinding.let {
                nativeAdHelper?.setNativeContentView(it.layoutAdNative)
                nativeAdHelper?.setShimmerLayoutView(it.includeShimmer.shimmerContainerNative)
            }
        }
        Log.w("KanExe", "setNativeAd: ")
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed. A
        // non-null value is passed on as Ready, and null starts a fresh request instead.
        NativeUtils.nativeLFO1.observe(viewLifecycleOwner) {
            Log.w("KanExe", "setNativeAd: $it")
            if (it != null) {
                nativeAdHelper?.requestAds(NativeAdParam.Ready(it))

            } else {
                nativeAdHelper?.requestAds(NativeAdParam.Request.create())
            }
        }
        // Starts loading ads for later screens. This is skipped when the fragment is detached.
        activity?.let {
            NativeUtils.requestNativeOnboarding1(it)
            NativeUtils.requestNativeLFO2(it)
        }
    }
    private fun initListener() {
        viewBinding.imgChooseLanguage.setOnClickListener {
            // With a selection, the language code is applied before navigating, and the early
            // return prevents a second navigate. Without one, the app navigates with no language
            // change.
            lfoAdapter?.languageSelected?.let {
                activity?.let { it1 -> LanguageUtils.changeLang(it.code, it1) }
                findNavControllerSafely(R.id.lfoFragment)?.navigate(R.id.action_lfoFragment_to_LFOSelectFragment)
                return@setOnClickListener
            }
            findNavControllerSafely(R.id.lfoFragment)?.navigate(R.id.action_lfoFragment_to_LFOSelectFragment)
        }
    }

    private fun initAdapter() {
        lfoAdapter?.registerListener(this)
        viewBinding.recyclerView.adapter = lfoAdapter
    }

    override fun observerViewModel() {

    }

    override fun onSelectLanguage(language: Language) {
        val binding = viewBinding
        // The button stays unusable until a row is picked here.
        binding.imgChooseLanguage.isEnabled = true
        binding.imgChooseLanguage.alpha = 1f
        binding.imgChooseLanguage.isVisible = true
        updateUiSelect(language)
        // Read before navigating so the next screen receives the current scroll offset.
        val scrollY: Int = binding.recyclerView.computeVerticalScrollOffset()
        // indexOf gives -1 for a language missing from the list, and navigation still runs with
        // -1. It is skipped only when the adapter or its list is null.
        lfoAdapter?.listData?.indexOf(language)?.let { languagePosition ->
            navigateToSelect(languagePosition,scrollY)
        }
    }

    private fun navigateToSelect(languagePosition: Int, scrollY: Int) {
        val bundle = Bundle().apply {
            putInt("KEY_SELECT_POSITION", languagePosition)
            putInt("KEY_SCROLL_Y", scrollY)
        }
        findNavControllerSafely(R.id.lfoFragment)?.navigate(R.id.action_lfoFragment_to_LFOSelectFragment,bundle)
    }

    private fun updateUiSelect(language: Language) {
        // Stays null when there is no adapter or list, so no new row is refreshed.
        val newPosition = if (lfoAdapter?.listData != null){
            lfoAdapter?.listData?.indexOf(language)
        } else {
            null
        }
        // Read before any flag is cleared, so this is the previously chosen row. -1 when nothing
        // was chosen yet, and notifyItemChanged(-1) is passed on to the adapter unchanged.
        val oldPosition = lfoAdapter?.listData?.indexOfFirst {
            it.isChoose
        }
        // Only the first chosen item is cleared. Re-picking the chosen row, say at index 3, makes
        // old and new both 3, so row 3 is notified twice.
        lfoAdapter?.listData?.find {
            it.isChoose
        }?.isChoose = false
        language.isChoose = true
        newPosition?.let {
            lfoAdapter?.notifyItemChanged(it)
        }
        oldPosition?.let {
            lfoAdapter?.notifyItemChanged(it)
        }
    }
}
