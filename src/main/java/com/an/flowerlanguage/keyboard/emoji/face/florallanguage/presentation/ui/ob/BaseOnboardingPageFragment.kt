/*
 * Subclasses supply pageIndex and, optionally, a LiveData of a preloaded ad. onViewBindingCreated
 * reads the picture, title and text from three parallel arrays by pageIndex, checks the matching
 * dot and labels the action. A tap on the action is forwarded to RemovePageListener.onNextPage.
 * The native ad helper is created lazily from the activity, and setNativeAd either requests a
 * fresh ad or follows the preloaded LiveData.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.ob

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import com.ads.admob.data.ContentAd
import com.ads.admob.helper.adnative.NativeAdConfig
import com.ads.admob.helper.adnative.NativeAdHelper
import com.ads.admob.helper.adnative.params.NativeAdParam
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.R
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.common.base.BaseFragment
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.prefernces.AppConfigManager
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.databinding.FragmentOnboardingPageBinding

/**
 * One intro page of onboarding: picture, title, text, the three dots and the Next / Get started
 * action, with the onboarding native ad below. pageIndex (0..2) picks the content.
 */
abstract class BaseOnboardingPageFragment : BaseFragment<FragmentOnboardingPageBinding>() {

    /**
     * Must be 0, 1 or 2, because the arrays hold three entries. Any other value throws
     * ArrayIndexOutOfBoundsException when the view binds.
     */
    protected abstract val pageIndex: Int

    /**
     * An ad preloaded for this page, if the page has one; otherwise the helper loads its own.
     */
    protected open val preloadedNativeAd: LiveData<ContentAd?>? = null

    /**
     * The owner sets this before the user taps; while it is null, the action button does nothing.
     */
    private var removePageListener: RemovePageListener? = null

    /**
     * This is null if no activity is attached at first access, so every use goes through ?. and
     * ads are then skipped.
     */
    private val nativeAdHelper: NativeAdHelper? by lazy {
        activity?.let {
            NativeAdHelper(
                it, this, NativeAdConfig(
                    "ca-app-pub-0000000000000000/0000000000",
                    null,
                    AppConfigManager.getInstance().isShowNativeOnboarding == true,
                    true,
                    R.layout.layout_native_medium,
                    "Native_onboarding"
                )
            )
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentOnboardingPageBinding
        get() = FragmentOnboardingPageBinding::inflate

    fun setRemovePageListener(listener: RemovePageListener) {
        removePageListener = listener
    }

    override fun onViewBindingCreated(savedInstanceState: Bundle?) {
        super.onViewBindingCreated(savedInstanceState)
        viewBinding.apply {
            imgIntro.setImageResource(INTRO_IMAGES[pageIndex])
            txtTitle.setText(INTRO_TITLES[pageIndex])
            txtDesTitle.setText(INTRO_DESCRIPTIONS[pageIndex])
            rdDotStart.isChecked = pageIndex == 0
            rdDotCenter.isChecked = pageIndex == 1
            rdDotEnd.isChecked = pageIndex == 2
            // Only the last page, index 2 (INTRO_IMAGES.lastIndex), says Get started; the others
            // say Next.
            txtAction.setText(if (pageIndex == INTRO_IMAGES.lastIndex) R.string.get_started else R.string.next)
            txtAction.setOnClickListener {
                removePageListener?.onNextPage()
            }
        }
        setNativeAd()
    }

    private fun setNativeAd() {
        nativeAdHelper?.setNativeContentView(viewBinding.frAds)
        nativeAdHelper?.setShimmerLayoutView(viewBinding.shimmerContainerNative.shimmerContainerNative)
        val preloaded = preloadedNativeAd
        // With no preloaded source, exactly one fresh request is made.
        if (preloaded == null) {
            nativeAdHelper?.requestAds(NativeAdParam.Request.create())
        } else {
            // Each emission re-requests while the view is alive. A ContentAd is shown as ready,
            // and null falls back to loading a new ad.
            preloaded.observe(viewLifecycleOwner) {
                if (it != null) {
                    nativeAdHelper?.requestAds(NativeAdParam.Ready(it))
                } else {
                    nativeAdHelper?.requestAds(NativeAdParam.Request.create())
                }
            }
        }
    }

    override fun observerViewModel() {}

    companion object {
        /**
         * All three arrays must keep the same length and page order, because pageIndex indexes
         * each of them and lastIndex is taken from INTRO_IMAGES.
         */
        private val INTRO_IMAGES = intArrayOf(R.drawable.intro_1, R.drawable.intro_2, R.drawable.intro_3)
        private val INTRO_TITLES = intArrayOf(R.string.intro_1, R.string.intro_2, R.string.intro_3)
        private val INTRO_DESCRIPTIONS =
            intArrayOf(R.string.intro_des_1, R.string.intro_des_2, R.string.intro_des_3)
    }
}
