package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.ads

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.ads.admob.helper.adnative.NativeAdConfig
import com.ads.admob.helper.adnative.NativeAdHelper
import com.ads.admob.helper.adnative.params.NativeAdParam
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.R
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.callback.RewardAdsCallback
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.utils.RewardAdsManager
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.StandInAdNetwork
import com.google.android.gms.ads.nativead.NativeAdView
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
 * Rewarded ads through RewardAdsManager as the keyboard and editor screens call it, and native ads
 * through NativeAdHelper as the language screen builds it.
 */
@RunWith(RobolectricTestRunner::class)
class RewardAndNativeAdsTest {
    private lateinit var activity: AppCompatActivity

    @Before
    fun setUp() {
        idle()
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        StandInAdNetwork.setNoFill(false)
        stopKoin()
    }

    @Test
    fun aRewardAdsCloseUnlocks() {
        RewardAdsManager.configRewardAds(activity, RewardAdsManager.REWARD_KEYBOARD)
        val shownBefore = StandInAdNetwork.getShownFullScreenAdCount()
        var unlocked = false

        // As KeyboardFragment: show once loaded, unlock when the ad closes.
        RewardAdsManager.requestRewardAds(activity, RewardAdsManager.REWARD_KEYBOARD, object : RewardAdsCallback {
            override fun rewardAdsLoaded() {
                RewardAdsManager.showRewardAds(activity, activity, RewardAdsManager.REWARD_KEYBOARD, object : RewardAdsCallback {
                    override fun rewardAdsClose() {
                        unlocked = true
                    }
                })
            }
        })
        idle()

        assertEquals(shownBefore + 1, StandInAdNetwork.getShownFullScreenAdCount())
        assertTrue(unlocked)
    }

    @Test
    fun aRewardAdWithNoFillReportsTheFailedLoad() {
        RewardAdsManager.configRewardAds(activity, RewardAdsManager.REWARD_UNLOCK_ITEM)
        // An ad left loaded by an earlier request is used up first.
        RewardAdsManager.showRewardAds(activity, activity, RewardAdsManager.REWARD_UNLOCK_ITEM, object : RewardAdsCallback {})
        idle()
        StandInAdNetwork.setNoFill(true)
        var failedLoads = 0

        RewardAdsManager.requestRewardAds(activity, RewardAdsManager.REWARD_UNLOCK_ITEM, object : RewardAdsCallback {
            override fun rewardAdsFailedToLoad() {
                failedLoads++
            }
        })
        idle()

        assertEquals(1, failedLoads)
    }

    @Test
    fun aNativeAdLandsInItsPlaceholderAndTheShimmerHides() {
        val placeholder = FrameLayout(activity)
        val shimmer = ShimmerFrameLayout(activity)
        val helper = languageScreenNativeAdHelper(isEnabled = true)
        helper.setNativeContentView(placeholder)
        helper.setShimmerLayoutView(shimmer)

        helper.requestAds(NativeAdParam.Request.create())
        assertEquals(View.VISIBLE, shimmer.visibility)
        idle()

        val adView = placeholder.getChildAt(0) as NativeAdView
        assertTrue(adView.findViewById<TextView>(R.id.ad_headline)!!.text.isNotEmpty())
        assertEquals(View.VISIBLE, placeholder.visibility)
        assertEquals(View.GONE, shimmer.visibility)
    }

    @Test
    fun withoutANativeAdThePlaceholderAndShimmerHide() {
        StandInAdNetwork.setNoFill(true)
        val placeholder = FrameLayout(activity)
        val shimmer = ShimmerFrameLayout(activity)
        val helper = languageScreenNativeAdHelper(isEnabled = true)
        helper.setNativeContentView(placeholder)
        helper.setShimmerLayoutView(shimmer)

        helper.requestAds(NativeAdParam.Request.create())
        idle()

        assertEquals(0, placeholder.childCount)
        assertEquals(View.GONE, placeholder.visibility)
        assertEquals(View.GONE, shimmer.visibility)
    }

    /** As LanguageActivity builds it. */
    private fun languageScreenNativeAdHelper(isEnabled: Boolean) = NativeAdHelper(
        activity, activity, NativeAdConfig(
            "ca-app-pub-0000000000000000/0000000000",
            null,
            isEnabled,
            true,
            R.layout.layout_native_big,
            "Native_language"
        )
    )

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
