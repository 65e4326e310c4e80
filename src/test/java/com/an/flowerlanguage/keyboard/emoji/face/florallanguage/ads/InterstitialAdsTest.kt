/*
 * Checks interstitial ads in a Robolectric activity, first through InterAdsManager's placements
 * and then through an InterstitialAdHelper built directly. Each placement test configures a
 * placement, records StandInAdNetwork's count of shown full-screen ads, calls forceShowInterAds
 * with a counting action and idles the main looper. The assertions then tie how often the action
 * ran to whether the count grew by one. setUp zeroes the interval only after the queued
 * main-looper work has run. tearDown restores fill and stops Koin, so no test inherits the no-fill
 * switch or an earlier Koin context.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.ads

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.ads.admob.admob.AdmobFactory
import com.ads.admob.data.ContentAd
import com.ads.admob.helper.interstitial.InterstitialAdConfig
import com.ads.admob.helper.interstitial.InterstitialAdHelper
import com.ads.admob.helper.interstitial.params.InterstitialAdParam
import com.ads.admob.listener.InterstitialAdCallback
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.prefernces.AppConfigManager
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.utils.InterAdsManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.StandInAdNetwork
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Interstitials between screens, through InterAdsManager as the screens call it, and the
 * onboarding's InterstitialAdHelper as OnboardingFragment builds it.
 */
@RunWith(RobolectricTestRunner::class)
class InterstitialAdsTest {
    /**
     * Built again in setUp for each test, and passed both as the activity and as the lifecycle
     * owner the ad code takes.
     */
    private lateinit var activity: AppCompatActivity

    @Before
    fun setUp() {
        // App.onCreate's remote config answer lands first, so it cannot reset the interval later.
        idle()
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Zero interval means no wait between interstitials, so a test's first show is not skipped
        // because an earlier ad closed recently; the interval test raises it itself.
        AdmobFactory.INSTANCE.setIntervalBetweenInterstitial(0)
    }

    @After
    fun tearDown() {
        // The no-fill switch is set on the class rather than an instance, so it would outlive this
        // test if left on.
        StandInAdNetwork.setNoFill(false)
        // Each test's application starts Koin again, so this test's context is stopped first.
        stopKoin()
    }

    @Test
    fun interstitialShowsAndTheActionRunsAfterItCloses() {
        InterAdsManager.configInterAds(activity, InterAdsManager.INTER_HOME)
        // Read before the show, so the check below counts only this call's ad, whatever earlier
        // tests showed.
        val shownBefore = StandInAdNetwork.getShownFullScreenAdCount()
        // The close time the action reads must be at or after this, which places the close inside
        // this test.
        val startTime = System.currentTimeMillis()
        var actions = 0
        var closeTimeSeenByAction = 0L

        InterAdsManager.forceShowInterAds(activity, activity, InterAdsManager.INTER_HOME) {
            actions++
            closeTimeSeenByAction = AdmobFactory.INSTANCE.getPreviousAdCloseTime()
        }
        // Checked before idling: with an ad ready, the action waits for the close, which only a
        // looper pass delivers.
        assertEquals("the action waits for the ad", 0, actions)
        idle()

        assertEquals(shownBefore + 1, StandInAdNetwork.getShownFullScreenAdCount())
        assertEquals(1, actions)
        // getPreviousAdCloseTime is read inside the action, so a value at or after startTime shows
        // the close was recorded before the action ran.
        assertTrue("the ad had closed when the action ran", closeTimeSeenByAction >= startTime)
    }

    @Test
    fun aSecondInterstitialInsideTheIntervalIsSkippedAndTheActionStillRuns() {
        InterAdsManager.configInterAds(activity, InterAdsManager.INTER_BACK)
        InterAdsManager.forceShowInterAds(activity, activity, InterAdsManager.INTER_BACK) {}
        idle()
        // The first show above has just set the close time, so a 60-second interval puts the next
        // call inside it.
        AdmobFactory.INSTANCE.setIntervalBetweenInterstitial(60_000)
        val shownBefore = StandInAdNetwork.getShownFullScreenAdCount()
        var actions = 0

        InterAdsManager.forceShowInterAds(activity, activity, InterAdsManager.INTER_BACK) { actions++ }

        // Asserted without idling: when the ad is skipped, the action runs synchronously within
        // forceShowInterAds.
        assertEquals("the action runs at once", 1, actions)
        idle()
        assertEquals(shownBefore, StandInAdNetwork.getShownFullScreenAdCount())
        assertEquals(1, actions)
    }

    @Test
    fun noFillStillRunsTheAction() {
        InterAdsManager.configInterAds(activity, InterAdsManager.INTER_SAVE)
        // Shows and closes the ad that configInterAds prepared, so the next show needs a new load,
        // which no-fill then fails.
        useUpLoadedAd(InterAdsManager.INTER_SAVE)
        StandInAdNetwork.setNoFill(true)
        val shownBefore = StandInAdNetwork.getShownFullScreenAdCount()
        var actions = 0

        InterAdsManager.forceShowInterAds(activity, activity, InterAdsManager.INTER_SAVE) { actions++ }
        idle()

        assertEquals(1, actions)
        assertEquals(shownBefore, StandInAdNetwork.getShownFullScreenAdCount())
    }

    @Test
    fun aPlacementTurnedOffRunsTheActionWithoutAnAd() {
        // Turned off before configInterAds, so the placement is already off when it is configured.
        AppConfigManager.getInstance().isShowInterOpen = false
        InterAdsManager.configInterAds(activity, InterAdsManager.INTER_OPEN)
        val shownBefore = StandInAdNetwork.getShownFullScreenAdCount()
        var actions = 0

        InterAdsManager.forceShowInterAds(activity, activity, InterAdsManager.INTER_OPEN) { actions++ }

        assertEquals(1, actions)
        idle()
        assertEquals(shownBefore, StandInAdNetwork.getShownFullScreenAdCount())
    }

    @Test
    fun onboardingShowAdLoadsShowsAndClosesOrGoesOnWithoutFill() {
        val closes = mutableListOf<String>()
        val helper = InterstitialAdHelper(
            activity = activity,
            lifecycleOwner = activity,
            config = InterstitialAdConfig(
                adId = "6300978111",
                adsPriority = 1,
                isShowLoading = true,
                isSplash = false,
                screenTag = "Inter_onboarding"
            )
        )
        helper.registerAdListener(recordingCallback(closes))

        // With fill, ShowAd loads, shows and closes, reporting only onAdClose; with no fill it
        // reports onNextAction, so the list grows to close, next.
        helper.requestAds(InterstitialAdParam.ShowAd)
        idle()
        assertEquals(listOf("close"), closes)

        StandInAdNetwork.setNoFill(true)
        helper.requestAds(InterstitialAdParam.ShowAd)
        idle()
        assertEquals(listOf("close", "next"), closes)
    }

    private fun useUpLoadedAd(placement: String) {
        InterAdsManager.forceShowInterAds(activity, activity, placement) {}
        idle()
    }

    /**
     * Records only the close and next-action callbacks; every other callback is left empty.
     */
    private fun recordingCallback(events: MutableList<String>) = object : InterstitialAdCallback {
        override fun onNextAction() {
            events.add("next")
        }

        override fun onAdClose() {
            events.add("close")
        }

        override fun onInterstitialShow() {}
        override fun onAdLoaded(data: ContentAd) {}
        override fun onAdFailedToLoad(loadAdError: LoadAdError) {}
        override fun onAdClicked() {}
        override fun onAdImpression() {}
        override fun onAdFailedToShow(adError: AdError) {}
    }

    /**
     * Robolectric's main looper holds posted work until asked, so ad load, show and close
     * callbacks arrive only at these calls.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
