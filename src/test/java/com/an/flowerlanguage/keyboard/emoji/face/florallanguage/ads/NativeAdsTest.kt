/*
 * Checks NativeAdHelper configured as LanguageActivity configures it. The helper is given a
 * FrameLayout for the ad and a ShimmerFrameLayout for loading, asked for an ad, and the main
 * looper is idled. With fill, the ad view is added to the placeholder and the shimmer hides. With
 * no fill, the placeholder stays empty and both views are gone.
 */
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

/** Native ads through NativeAdHelper as the language screen builds it. */
@RunWith(RobolectricTestRunner::class)
class NativeAdsTest {
    private lateinit var activity: AppCompatActivity

    @Before
    fun setUp() {
        // Lets App.onCreate's queued main-looper work finish before the activity is built.
        idle()
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        // The no-fill switch is set on the class, so it is turned back off for the next test.
        StandInAdNetwork.setNoFill(false)
        stopKoin()
    }

    @Test
    fun aNativeAdLandsInItsPlaceholderAndTheShimmerHides() {
        val placeholder = FrameLayout(activity)
        val shimmer = ShimmerFrameLayout(activity)
        val helper = languageScreenNativeAdHelper(isEnabled = true)
        helper.setNativeContentView(placeholder)
        helper.setShimmerLayoutView(shimmer)

        helper.requestAds(NativeAdParam.Request.create())
        // Checked before idling: the shimmer shows while the request is still pending.
        assertEquals(View.VISIBLE, shimmer.visibility)
        idle()

        // The first child is expected to be the NativeAdView inflated from layout_native_big, with
        // its headline filled from the ad.
        val adView = placeholder.getChildAt(0) as NativeAdView
        assertTrue(adView.findViewById<TextView>(R.id.ad_headline)!!.text.isNotEmpty())
        assertEquals(View.VISIBLE, placeholder.visibility)
        assertEquals(View.GONE, shimmer.visibility)
    }

    @Test
    fun withoutANativeAdThePlaceholderAndShimmerHide() {
        // Set before the request, so the very first load already fails.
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

    /**
     * Runs the work queued on the main looper, where the load result and the view changes arrive.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
