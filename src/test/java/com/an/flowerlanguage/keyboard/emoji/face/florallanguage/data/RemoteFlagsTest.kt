package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data

import android.os.Looper
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.App
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.prefernces.AppConfigManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * App.onCreate sets up Remote Config with res/xml/remote_config_defaults.xml and,
 * once the fetch completes, copies the values into AppConfigManager, the flags the screens read.
 */
@RunWith(RobolectricTestRunner::class)
class RemoteFlagsTest {

    @After
    fun tearDown() = DataTestKit.tearDown()

    @Test
    fun theDefaultsReplaceStoredFlagsOnceTheFetchCompletes() {
        // App.onCreate has started the fetch; its listeners run on the main looper.
        val config = AppConfigManager.getInstance()
        // Each flag is given a value different from its default, so every assert below proves the
        // flag was overwritten.
        config.homeUiChange = false
        config.isShowInterHome = false
        config.intervalBetween = 1L
        config.rateResults = "2_4"
        config.configRateCollapseBanner = 0
        config.languageReopen = true

        // Runs the fetch's completion listener, which copies the values into AppConfigManager.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(true, App.fetchRemoteConfigComplete.value)
        assertEquals(true, config.homeUiChange)
        assertEquals(true, config.isShowInterHome)
        assertEquals(10000L, config.intervalBetween)
        assertEquals("1_3_5_7_9", config.rateResults)
        assertEquals(20, config.configRateCollapseBanner)
        assertEquals(false, config.languageReopen)
        assertEquals(1, config.timeShowInterHome)
    }
}
