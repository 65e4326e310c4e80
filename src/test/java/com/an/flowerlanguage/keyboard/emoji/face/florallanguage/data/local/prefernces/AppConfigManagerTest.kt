package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.prefernces

import android.content.Context
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.DataTestKit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppConfigManagerTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = DataTestKit.tearDown()

    @Test
    fun remoteFlagsPersistUnderTheirRemoteKeysInBaseApp() {
        val manager = AppConfigManager.initialize(context)
        assertEquals(true, manager.isShowInterHome)
        assertEquals(10000L, manager.intervalBetween)

        manager.isShowInterHome = false
        manager.intervalBetween = 2500L
        manager.rateOutApp = "2_4"

        val stored = context.getSharedPreferences("Base_App", Context.MODE_PRIVATE)
        assertFalse(stored.getBoolean("Inter_Home", true))
        assertEquals(2500L, stored.getLong("interval_between_interstitial", 0L))
        assertEquals("2_4", stored.getString("rate_out_app", null))
        assertSame(manager, AppConfigManager.initialize(context))
        assertEquals(false, AppConfigManager.getInstance().isShowInterHome)
    }
}
