/*
 * Shows a full-screen native ad as one onboarding page and tells the host, through
 * RemovePageListener, when to move on or to drop the page. onViewBindingCreated wires the close
 * button and the ad views, then observes the ad preloaded in NativeUtils. A null there makes
 * requestOwnAd load one, and if that load fails the page asks to be removed. onResume starts the
 * auto-scroll countdown when the remote flag is on, and onPause cancels it, so only a resumed page
 * can advance the pager.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.ob

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ads.admob.admob.AdmobFactory
import com.ads.admob.data.ContentAd
import com.ads.admob.helper.adnative.NativeAdConfig
import com.ads.admob.helper.adnative.NativeAdHelper
import com.ads.admob.helper.adnative.params.NativeAdParam
import com.ads.admob.listener.NativeAdCallback
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.R
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.common.base.BaseFragment
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.prefernces.AppConfigManager
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.databinding.FragmentNativeFullScreenBinding
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.utils.Constants
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.utils.NativeUtils
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError

/**
 * The onboarding page that is a full-screen native ad. Closing it moves on; when no ad can be shown
 * the page asks the host to remove it. With auto scroll on, it moves on by itself after a while.
 */
class OnboardingFullScreen1Fragment : BaseFragment<FragmentNativeFullScreenBinding>() {

    /**
     * Set by the host after creation. Every call through it is null-safe, so until it is set the
     * close button and the timer do nothing.
     */
    private var removePageListener: RemovePageListener? = null
    private val handler = Handler(Looper.getMainLooper())
    /**
     * One instance is kept so that onPause removes exactly the callback that onResume posted.
     */
    private val autoScroll = Runnable { removePageListener?.onNextPage() }

    /**
     * First read in onViewBindingCreated, while the fragment is attached. Lazy keeps whatever the
     * first read gives, so a read with no activity would leave it null for good. The ad is enabled
     * only when the remote flag is true; null counts as off.
     */
    private val nativeAdHelper: NativeAdHelper? by lazy {
        activity?.let {
            NativeAdHelper(
                it, this, NativeAdConfig(
                    "ca-app-pub-0000000000000000/0000000000",
                    null,
                    AppConfigManager.getInstance().isShowNativeFullScreen == true,
                    true,
                    R.layout.native_onboarding_full_screen,
                    "native_full_screen"
                )
            )
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentNativeFullScreenBinding
        get() = FragmentNativeFullScreenBinding::inflate

    fun setRemovePageListener(listener: RemovePageListener) {
        removePageListener = listener
    }

    override fun onViewBindingCreated(savedInstanceState: Bundle?) {
        super.onViewBindingCreated(savedInstanceState)
        viewBinding.imgClose.setOnClickListener {
            removePageListener?.onNextPage()
        }
        nativeAdHelper?.setNativeContentView(viewBinding.frAds)
        nativeAdHelper?.setShimmerLayoutView(viewBinding.includeNative.shimmerContainerNative)
        // The ad preloaded by OnboardingFragment is used when it is there; when that preload
        // failed, one more load is tried, and if it fails too the page is removed.
        NativeUtils.nativeOnboardingFullScreen.observe(viewLifecycleOwner) {
            if (it != null) {
                nativeAdHelper?.requestAds(NativeAdParam.Ready(it))
            } else {
                requestOwnAd()
            }
        }
    }

    private fun requestOwnAd() {
        // A detached fragment makes no load, and the page stays.
        val context = context ?: return
        AdmobFactory.INSTANCE.requestNativeAd(
            context,
            "ca-app-pub-0000000000000000/0000000000",
            "native_full_screen",
            object : NativeAdCallback {
                override fun onAdLoaded(data: ContentAd) {
                    nativeAdHelper?.requestAds(NativeAdParam.Ready(data))
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    removePageListener?.removePage(FRAGMENT_TAG)
                }

                // A failure to show is handled the same way as a failure to load.
                override fun onAdFailedToShow(adError: AdError) {
                    removePageListener?.removePage(FRAGMENT_TAG)
                }
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // Each resume posts a fresh 5000 ms countdown. For example, leaving after 3 s and coming
        // back means another full 5 s before the next page. A null flag counts as off.
        if (AppConfigManager.getInstance().isNativeFullScreenAutoScroll == true) {
            handler.postDelayed(autoScroll, AUTO_SCROLL_DELAY)
        }
    }

    override fun onPause() {
        // Removed before super.onPause, so a paused page cannot advance the pager later.
        handler.removeCallbacks(autoScroll)
        super.onPause()
    }

    override fun observerViewModel() {}

    companion object {
        const val FRAGMENT_TAG: String = Constants.FRAGMENT_OB_TAG
        private const val AUTO_SCROLL_DELAY = 5000L

        /**
         * The Bundle is empty, and nothing here reads it.
         */
        @JvmStatic
        fun newInstance() = OnboardingFullScreen1Fragment().apply { arguments = Bundle() }
    }
}
