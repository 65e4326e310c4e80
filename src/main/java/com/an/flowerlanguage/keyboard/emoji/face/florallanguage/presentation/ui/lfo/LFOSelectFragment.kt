package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.lfo

import android.os.Bundle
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
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.utils.Constants
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.utils.LanguageUtils
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.utils.NativeUtils

/**
 * Second step of the first-open language choice: the same list with the row tapped on LfoFragment
 * checked and scrolled to where it was; the check mark applies the language and goes to
 * onboarding.
 */
class LFOSelectFragment : BaseLFOFragment(), LFOSelectLanguage {

    /**
     * The helper is null if the fragment has no activity on first use. The ad shows only when
     * isShowNativeLanguageDup is true; null counts as off.
     */
    private val nativeAdHelper: NativeAdHelper? by lazy {
        activity?.let {
            NativeAdHelper(
                it, this, NativeAdConfig(
                    "ca-app-pub-0000000000000000/0000000000",
                    null,
                    AppConfigManager.getInstance().isShowNativeLanguageDup == true,
                    true,
                    R.layout.layout_native_big,
                    "native_language_s2"
                )
            )
        }
    }

    override fun onViewBindingCreated(savedInstanceState: Bundle?) {
        super.onViewBindingCreated(savedInstanceState)
        initAdapter()
        initListener()
        setNativeAd()
        AnalyticsUtil.logEvent("LFOSelectFragment")
    }

    private fun initAdapter() {
        // Registering this fragment makes row taps reach onSelectLanguage.
        lfoAdapter?.registerListener(this)
        viewBinding.recyclerView.adapter = lfoAdapter
        // Without the arguments (the check mark of LfoFragment) no row is checked and the list
        // starts at the top.
        val position = arguments?.getInt(Constants.KEY_SELECT_POSITION, -1) ?: -1
        val scrollY = arguments?.getInt(Constants.KEY_SCROLL_Y, 0) ?: 0
        // getOrNull means a missing or out-of-range position (including -1) leaves every row
        // unchecked instead of throwing.
        lfoAdapter?.listData?.getOrNull(position)?.let { language ->
            language.isChoose = true
            lfoAdapter?.notifyItemChanged(position)
        }
        // The check mark is usable even when no row is checked.
        viewBinding.imgChooseLanguage.isEnabled = true
        viewBinding.imgChooseLanguage.alpha = 1f
        viewBinding.imgChooseLanguage.isVisible = true
        if (scrollY != 0) {
            // Scrolling waits for a posted frame so the rows are laid out first. The binding check
            // skips the scroll if the view is gone by then.
            viewBinding.recyclerView.post {
                if (isBindingInit()) viewBinding.recyclerView.scrollBy(0, scrollY)
            }
        }
    }

    private fun initListener() {
        viewBinding.imgChooseLanguage.setOnClickListener {
            // With no selected language, the current one stays and onboarding still opens.
            lfoAdapter?.languageSelected?.let { language ->
                activity?.let { LanguageUtils.changeLang(language.code, it) }
            }
            findNavControllerSafely(R.id.LFOSelectFragment)
                ?.navigate(R.id.action_LFOSelectFragment_to_onboardingFragment)
        }
    }

    private fun setNativeAd() {
        nativeAdHelper?.setNativeContentView(viewBinding.layoutAdNative)
        nativeAdHelper?.setShimmerLayoutView(viewBinding.includeShimmer.shimmerContainerNative)
        // A preloaded ad from LfoFragment is used when there is one, otherwise the helper loads.
        NativeUtils.nativeLFO2.observe(viewLifecycleOwner) {
            if (it != null) {
                nativeAdHelper?.requestAds(NativeAdParam.Ready(it))
            } else {
                nativeAdHelper?.requestAds(NativeAdParam.Request.create())
            }
        }
    }

    override fun observerViewModel() {

    }

    /**
     * Moves the check to the tapped row; the language itself is applied by the check mark.
     */
    override fun onSelectLanguage(language: Language) {
        val list = lfoAdapter?.listData ?: return
        // Only the first checked row is rebound as the old one; every checked row is cleared in
        // memory.
        val oldPosition = list.indexOfFirst { it.isChoose }
        list.filter { it.isChoose }.forEach { it.isChoose = false }
        language.isChoose = true
        if (oldPosition != -1) lfoAdapter?.notifyItemChanged(oldPosition)
        lfoAdapter?.notifyItemChanged(list.indexOf(language))
    }
}
