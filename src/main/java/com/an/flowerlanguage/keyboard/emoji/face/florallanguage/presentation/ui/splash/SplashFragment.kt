/*
 * Runs the splash screen. It waits for remote config and, when required, a consent response, then
 * sets up the app-wide interstitial and reward ad placements. The first time through, it also
 * requests a splash full-screen ad and a banner. Two boolean state flows record when each request
 * has finished, whether it loaded, failed, or was skipped. Once both are true, it preloads native
 * ads for the next screen, waits a second, and then either shows the loaded splash ad or calls
 * startAction. startAction chooses the language screen, the onboarding screen or a home activity
 * from AppConfigManager flags. App-resume ads are off from onCreate until startAction or
 * onDestroyView turns them back on.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.splash

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import com.ads.admob.cmp.ConsentManager
import com.ads.admob.cmp.interfaces.OnConsentResponse
import com.ads.admob.data.ContentAd
import com.ads.admob.helper.banner.BannerAdConfig
import com.ads.admob.helper.banner.BannerAdHelper
import com.ads.admob.helper.banner.params.BannerAdParam
import com.ads.admob.helper.open_app.AdOpenConfig
import com.ads.admob.helper.open_app.AppOpenAdConfig
import com.ads.admob.helper.open_app.AppOpenAdHelper
import com.ads.admob.helper.open_app.params.AppOpenAdParam
import com.ads.admob.listener.BannerAdCallBack
import com.ads.admob.listener.InterstitialAdCallback
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.App
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.R
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.common.base.BaseFragment
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.common.base.findNavControllerSafely
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.prefernces.AppConfigManager
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.databinding.FragmentSplashBinding
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.di.viewModelModule
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.home.Home2Activity
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.home.HomeActivity
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.viewmodel.SplashViewModel
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.utils.AnalyticsUtil
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.utils.InterAdsManager
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.utils.NativeUtils
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.utils.RewardAdsManager
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.utils.SharedPreferencesUtil
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.scope.getOrCreateScope
import org.koin.core.context.loadKoinModules
import org.koin.core.scope.Scope

class SplashFragment : BaseFragment<FragmentSplashBinding>() {

    /**
     * Loads viewModelModule into Koin each time an instance is constructed, before the lazy
     * viewModel below does its scope lookup.
     */
    init {
        loadKoinModules(viewModelModule)
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSplashBinding =
        FragmentSplashBinding::inflate

    /**
     * Resolves to null if the fragment has no activity at first access, and lazy keeps that null
     * for the fragment's lifetime.
     */
    private val consentManager by lazy {
        activity?.let { ConsentManager.getInstance(it) }
    }

    /**
     * Each flag becomes true once its request ends in any outcome, or right away when that ad is
     * switched off; handleRemoteConfig proceeds only when both are true.
     */
    private val interRequestCompleteFlow = MutableStateFlow(false)
    private val bannerRequestCompleteFlow = MutableStateFlow(false)
    private val scope: Scope by getOrCreateScope()

    /**
     * NONE skips synchronisation, so the first access must come from a single thread.
     */
    private val viewModel: SplashViewModel by lazy(LazyThreadSafetyMode.NONE) {
        scope.get<SplashViewModel>()
    }

    /**
     * Built on first use in handleRemoteConfig; it is null if no activity is attached then, and
     * every later call on it is skipped.
     */
    private val bannerAdHelper by lazy { initBannerAdSplash() }

    /**
     * Lets only the first handleRemoteConfig call reach the splash ad requests, because that
     * method can run again when remote config or consent reports more than once.
     */
    private val isFirstRequestAds = AtomicBoolean(false)

    private val interstitialAdSplashHelper by lazy { initInterstitialAdSplash() }

    /**
     * canShowAds and the request check in handleRemoteConfig both treat a null remote flag as
     * false.
     */
    private fun initBannerAdSplash(): BannerAdHelper? {
        return activity?.let { activity ->
            BannerAdHelper(
                activity,
                this,
                BannerAdConfig(
                    adId = "ca-app-pub-0000000000000000/0000000001",
                    canShowAds = AppConfigManager.getInstance().isShowBannerSplash == true,
                    canReloadAds = true,
                    remote_key = "Banner_splash"
                )
            ).apply {
                // Loaded, failed-to-load and failed-to-show all mark the banner as finished, so
                // the splash never waits on a banner that will not arrive; impressions and clicks
                // change nothing.
                registerAdListener(object : BannerAdCallBack {
                    override fun onAdLoaded(data: ContentAd) {
                        bannerRequestCompleteFlow.value = true
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        bannerRequestCompleteFlow.value = true
                    }

                    override fun onAdFailedToShow(adError: AdError) {
                        bannerRequestCompleteFlow.value = true
                    }

                    override fun onAdImpression() {}
                    override fun onAdClicked() {}
                })
            }
        }
    }

    /**
     * Timing values are in milliseconds: timeOut 300000 is five minutes and timeDelay 5000 is five
     * seconds. adRequestRate falls back to 20 when the remote value is null.
     */
    private fun initInterstitialAdSplash(): AppOpenAdHelper? {
        return activity?.let { activity ->
            AppOpenAdHelper(
                activity,
                this,
                AppOpenAdConfig(
                    idAds = "ca-app-pub-0000000000000000/0000000002",
                    timeOut = 300000L,
                    timeDelay = 5000L,
                    showReady = false,
                    canShowAds = AppConfigManager.getInstance().isShowInterSplash == true,
                    adOpenConfig = AdOpenConfig(
                        idAds = "ca-app-pub-0000000000000000/0000000003",
                        adRequestRate = AppConfigManager.getInstance().configRateAoaInterSplash?:20,
                    ),
                    adPlacement = "Inter_splash",
                )
            ).apply {
                registerAdListener(object : InterstitialAdCallback {
                    // Both onNextAction and onAdClose lead to startAction, so navigation after a
                    // shown ad comes from these callbacks rather than from handleRemoteConfig.
                    override fun onNextAction() {
                        startAction()

                    }

                    override fun onAdLoaded(data: ContentAd) {
                        interRequestCompleteFlow.value = true
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        interRequestCompleteFlow.value = true
                    }

                    override fun onAdFailedToShow(adError: AdError) {
                        interRequestCompleteFlow.value = true

                    }

                    override fun onInterstitialShow() {}
                    override fun onAdImpression() {}
                    override fun onAdClicked() {}

                    override fun onAdClose() {
                        startAction()

                    }
                })
            }
        }
    }

    /**
     * Re-enables and requests app-resume ads, then routes. If logApp is not exactly true, it goes
     * to the language (lfo) screen. Otherwise languageReopen picks lfo and onboardingReopen picks
     * onboarding. If neither is set, it starts Home2Activity when homeUiChange is true, else
     * HomeActivity, and finishes the host activity. Example: logApp=true, languageReopen=null,
     * onboardingReopen=false, homeUiChange=null opens HomeActivity.
     */
    private fun startAction() {
        App.appResumeAdHelper?.setEnableAppResumeOnScreen()
        App.appResumeAdHelper?.requestAppOpenResume()
        if (AppConfigManager.getInstance().logApp == true) {
                if (AppConfigManager.getInstance().languageReopen == true) {
                    findNavControllerSafely(R.id.splashFragment)?.navigate(R.id.action_splashFragment_to_lfoFragment)
                } else if (AppConfigManager.getInstance().onboardingReopen == true) {
                    findNavControllerSafely(R.id.splashFragment)?.navigate(R.id.action_splashFragment_to_onboardingFragment)
                } else {
                    activity?.let {
                        if (AppConfigManager.getInstance().homeUiChange==true){
                            startActivity(Intent(it, Home2Activity::class.java).setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION))
                        }else{
                            startActivity(Intent(it, HomeActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION))
                        }
                        it.finish()
                    }
                }
        } else {
            findNavControllerSafely(R.id.splashFragment)?.navigate(R.id.action_splashFragment_to_lfoFragment)
        }
    }

    /**
     * Turns app-resume ads off while the splash is up and resets the TIMES_DO_FUNCTION counter to
     * 0 on every creation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.appResumeAdHelper?.setDisableAppResumeOnScreen()
        activity?.let {
            SharedPreferencesUtil.getInstance(it).saveInt("TIMES_DO_FUNCTION",0)
        }

    }

    override fun onViewBindingCreated(savedInstanceState: Bundle?) {
        super.onViewBindingCreated(savedInstanceState)
        initRemoteConfig()
        AnalyticsUtil.logEvent("splash_open")
        handleBack()
    }

    /**
     * An enabled callback with an empty body, tied to this fragment's lifecycle, consumes back
     * presses so they do nothing while the splash is shown.
     */
    private fun handleBack() {
        activity?.let {
            it.onBackPressedDispatcher?.addCallback(
                this,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                    }
                }
            )
        }
    }

    override fun observerViewModel() {

    }

    /**
     * Observes with the fragment itself as lifecycle owner and acts only on true. When isShowUmp
     * is true and a context is attached, handleRemoteConfig waits for the consent onResponse,
     * whatever its error message; otherwise it runs at once.
     */
    private fun initRemoteConfig() {
        App.fetchRemoteConfigComplete.observe(this) {
            if (it) {
                if (context != null && AppConfigManager.getInstance().isShowUmp == true) {
                    consentManager?.let {
                        it.initReleaseConsent(object : OnConsentResponse {
                            override fun onPolicyRequired(isRequired: Boolean) {

                            }

                            override fun onResponse(errorMessage: String?) {
                                handleRemoteConfig()
                            }

                        })

                    }
                } else {
                    handleRemoteConfig()
                }
            }
        }
    }

    /**
     * The placement setup below runs on every call; only the part after the isFirstRequestAds
     * check is one-shot.
     */
    fun handleRemoteConfig() {
        Log.d("AppDebug", "handleRemoteConfig: ${AppConfigManager.getInstance().isShowInterHome}")
        InterAdsManager.configInterAds(
            context = context,
            "Inter_save"
        )

        InterAdsManager.configInterAds(
            context = context,
            "Inter_back"
        )

        InterAdsManager.configInterAds(
            context = context,
            "Inter_home"
        )

        InterAdsManager.configInterAds(
            context = context,
            "Inter_open"
        )

        RewardAdsManager.configRewardAds(
            context = context,
            "reward_unlock_item"
        )

        RewardAdsManager.configRewardAds(
            context = context,
            "reward_keyboard"
        )

        // getAndSet returns the previous value: the first caller sees false and continues, and
        // every later caller sees true and returns.
        if (isFirstRequestAds.getAndSet(true)) return

        activity?.let {
            consentManager?.getConsentResult(it)
            // App-resume requests are allowed only when isShowAppOpen is exactly true.
            App.appResumeAdHelper?.setRequestAppResumeValid(AppConfigManager.getInstance().isShowAppOpen == true)

        }

        if (AppConfigManager.getInstance().isShowInterSplash == true) {
            interstitialAdSplashHelper?.requestAds(AppOpenAdParam.Request)
        } else {
            // Marks the splash ad as finished right away when it is disabled, so the combine below
            // is not left waiting.
            interRequestCompleteFlow.value = true
        }
        if (AppConfigManager.getInstance().isShowBannerSplash == true) {
            // The container is attached before the request is made.
            bannerAdHelper?.setBannerContentView(viewBinding.frAds)
            bannerAdHelper?.requestAds(BannerAdParam.Request)
        } else {
            bannerRequestCompleteFlow.value = true
            // With the banner off, its container is removed from layout entirely.
            viewBinding.frAds.visibility = View.GONE
        }

        // Continue only after both the banner and the splash ad requests have finished
        combine(
            bannerRequestCompleteFlow,
            interRequestCompleteFlow
        ) { bannerRequestComplete, interRequestComplete ->
            interRequestComplete && bannerRequestComplete
        }.filter { it }.onEach {
            // A StateFlow ignores re-assignment of an equal value, so once both flags are true
            // this block runs only once. It preloads the next screen's native ad and waits 1000
            // ms. If an ad was loaded, it asks the helper to show it and lets the ad callbacks
            // navigate; otherwise it calls startAction directly. The collection is cancelled with
            // lifecycleScope.
            preloadAds()
            delay(1000)
            val interstitialAd = interstitialAdSplashHelper?.interstitialAdValue
            if (interstitialAd != null && interstitialAdSplashHelper != null) {
                interstitialAdSplashHelper?.requestAds(AppOpenAdParam.Show(interstitialAd))
            } else {
                startAction()
            }
        }.launchIn(lifecycleScope)
    }

    /**
     * Mirrors startAction's routing. The language-screen native ad is requested when
     * languageReopen is true or logApp is not exactly true. Otherwise the onboarding native ad is
     * requested when onboardingReopen is true. Example: logApp=true with both reopen flags false
     * is the home route, so nothing is preloaded.
     */
    private fun preloadAds() {
        if(AppConfigManager.getInstance().languageReopen==true||AppConfigManager.getInstance().logApp!=true){
            activity?.let {
                NativeUtils.requestNativeLFO1(it)
            }
        }else if (AppConfigManager.getInstance().onboardingReopen==true){
            activity?.let {
                NativeUtils.requestNativeOnboarding1(it)
            }
        }

    }

    /**
     * Re-enables app-resume ads whenever the view is torn down, whether or not startAction ran.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        App.appResumeAdHelper?.setEnableAppResumeOnScreen()
    }
}
