/*
 * Runs the onboarding pager and, once the user passes its last page, tries to show an interstitial
 * ad before leaving for the home or permission screen. onViewCreated starts a native ad request,
 * builds the pages, wires the ad listener and blocks back presses. Each page reports back through
 * RemovePageListener. onNextPage advances the pager or, on the last page, asks the ad helper to
 * show; the helper's close or next-action callback then calls navigate. The interstitial is
 * requested ahead of time when page index 3 is selected, and at most once per fragment instance.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.ob

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.viewpager.widget.ViewPager
import com.ads.admob.data.ContentAd
import com.ads.admob.helper.interstitial.InterstitialAdConfig
import com.ads.admob.helper.interstitial.InterstitialAdHelper
import com.ads.admob.helper.interstitial.params.InterstitialAdParam
import com.ads.admob.listener.InterstitialAdCallback
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.common.base.BaseFragment
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.prefernces.AppConfigManager
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.databinding.FragmentOnboardingBinding
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.home.Home2Activity
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.home.HomeActivity
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.permission.PermissionActivity
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.utils.AnalyticsUtil
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.utils.NativeUtils
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.utils.PermissionUtil
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import java.util.concurrent.atomic.AtomicBoolean

class OnboardingFragment : BaseFragment<FragmentOnboardingBinding>(), RemovePageListener {

    private var mCustomPagerAdapter: CustomPagerAdapter? = null
    /**
     * Guards requestInterOnboard so the interstitial load starts at most once, even if page 3 is
     * selected again.
     */
    private val isInterOnboardingRequested = AtomicBoolean(false)

    private val onboarding1 by lazy { OnboardingPage1Fragment.newInstance() }
    private val onboarding2 by lazy { OnboardingPage2Fragment.newInstance() }
    private val onboarding3 by lazy { OnboardingPage3Fragment.newInstance() }
    private val onboardingNativeFullScreen1 by lazy { OnboardingFullScreen1Fragment.newInstance() }
    /**
     * Built on first access, which happens in initInterOnboarding during onViewCreated, so
     * viewLifecycleOwner is available then. It is null when currentContext is null, and every use
     * goes through ?. so nothing ad-related runs in that case.
     */
    private val interAdHelper by lazy {
        currentContext?.let { context ->
            InterstitialAdHelper(
                activity = context as Activity,
                lifecycleOwner = viewLifecycleOwner,
                config = InterstitialAdConfig(
                    adId = "6300978111",
                    adsPriority = 1,
                    isShowLoading = AppConfigManager.getInstance().isShowInterOnboarding == true,
                    isSplash = false,
                    screenTag = "Inter_onboarding"
                )
            )
        }
    }
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentOnboardingBinding =
        FragmentOnboardingBinding::inflate


    override fun observerViewModel() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // request ads
        currentContext?.let {
            NativeUtils.requestNativeOnboardingFullScreen(it){ true }
        }
        setupViewPager()
        initInterOnboarding()
        // An enabled callback with an empty body consumes back presses for as long as the view
        // lifecycle is alive.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Back navigation is disabled during onboarding
                }
            })
    }

    private fun requestInterOnboard() {
        // getAndSet marks the flag before the config check, so later calls return early whether or
        // not a request was made.
        if (isInterOnboardingRequested.getAndSet(true)
            || AppConfigManager.getInstance().isShowInterOnboarding == false
        ) return
        interAdHelper?.requestAds(InterstitialAdParam.Request)
    }

    private fun initInterOnboarding() {
        interAdHelper?.run {
            registerAdListener(object : InterstitialAdCallback {
                override fun onAdLoaded(data: ContentAd) {}

                override fun onInterstitialShow() {}

                override fun onAdClicked() {}

                override fun onAdImpression() {}

                override fun onAdClose() {
                    navigate()
                }

                override fun onNextAction() {
                    navigate()
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {}

                override fun onAdFailedToShow(adError: AdError) {}
            })
        }
    }

    /**
     * Storage permission is checked only when logApp is true. If either check fails the user goes
     * to PermissionActivity; otherwise to Home2Activity when homeUiChange is true, else
     * HomeActivity.
     */
    private fun navigate() {
        activity?.run {
            if (AppConfigManager.getInstance().logApp == true && activity?.let {
                    PermissionUtil.checkPermissionStorage(
                        it
                    )
                } == true){
                if (AppConfigManager.getInstance().homeUiChange == true) {
                    startActivity(Intent(this, Home2Activity::class.java).setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION))
                }
                else startActivity(Intent(this, HomeActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION))

            } else {
                startActivity(Intent(this, PermissionActivity::class.java))
            }
            // Onboarding is done, so back from the next screen does not return to it.
            finish()
        }
    }

    private fun setupViewPager() {
        mCustomPagerAdapter = CustomPagerAdapter(childFragmentManager)
        mCustomPagerAdapter?.addPage(onboarding1)
        mCustomPagerAdapter?.addPage(onboarding2)

        // The native full-screen page goes between pages 2 and 3 only with a context, the remote
        // flag on and a connected network, giving four pages instead of three.
        if (currentContext != null && AppConfigManager.getInstance().isShowNativeFullScreen == true && isOnline()) {
            mCustomPagerAdapter?.addPage(onboardingNativeFullScreen1)
            onboardingNativeFullScreen1.setRemovePageListener(this)
        }
        mCustomPagerAdapter?.addPage(onboarding3)
        onboarding1.setRemovePageListener(this)
        onboarding2.setRemovePageListener(this)
        onboarding3.setRemovePageListener(this)

        // With the limit equal to the page count, the ViewPager keeps every page attached instead
        // of recreating pages while swiping.
        viewBinding.vpTutorial.offscreenPageLimit = mCustomPagerAdapter?.count ?: 0
        viewBinding.vpTutorial.setPagingEnabled(true)
        viewBinding.vpTutorial.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                when (position) {
                    // Index 3 exists only when the native page was added, since the pages are then
                    // 0 to 3; the interstitial is preloaded there before the user can reach
                    // onNextPage on the last page.
                    3 -> requestInterOnboard()
                }
                when (position) {
                    0 -> AnalyticsUtil.logEvent("onboarding1_next_view")
                    1 -> AnalyticsUtil.logEvent("onboarding2_next_view")
                    2 -> AnalyticsUtil.logEvent("onboarding3_next_view")
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        viewBinding.vpTutorial.adapter = mCustomPagerAdapter
    }

    private fun isOnline(): Boolean {
        // Any failure, such as a null context making the cast throw, yields null and is treated as
        // offline.
        val netInfo: NetworkInfo? = runCatching {
            (context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        }.getOrNull()
        return netInfo != null && netInfo.isConnected
    }


    /**
     * Only the native page can remove itself; a position of -1 means it is not in the adapter, and
     * nothing changes.
     */
    override fun removePage(tag: String) {
        if (tag == OnboardingFullScreen1Fragment.FRAGMENT_TAG) {
            val index = mCustomPagerAdapter?.getPositionPage(onboardingNativeFullScreen1)
            index?.takeIf { it != -1 }?.run {
                mCustomPagerAdapter?.removePage(this)
            }
        }
    }

    override fun onNextPage() {
        val pagerAdapter = viewBinding.vpTutorial.adapter
        val count = pagerAdapter?.count ?: 0
        val currentItem = viewBinding.vpTutorial.currentItem
        // With four pages and currentItem 3, 3 >= 3 asks the helper to show the ad, and its close
        // or next-action callback then calls navigate. From item 1 the pager moves to item 2 with
        // animation.
        if (currentItem >= count - 1) {
            interAdHelper?.requestAds(InterstitialAdParam.ShowAd)
        } else {
            viewBinding.vpTutorial.setCurrentItem(currentItem + 1, true)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the listeners so navigate is no longer called from ad callbacks after the view is
        // gone.
        interAdHelper?.unregisterAllAdListener()
    }
}
