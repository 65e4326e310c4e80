/*
 * Drives AppResumeAdHelper against a process lifecycle moved by hand and a Robolectric activity,
 * counting the full-screen ads shown by StandInAdNetwork. setUp builds the helper, starts the
 * process, marks the resume ad valid, requests it, and idles so the load finishes. Each test then
 * leaves and returns and compares the shown count with the count taken just before. The counter is
 * read from the StandInAdNetwork class rather than the helper, so only the difference is asserted.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.ads

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.ads.admob.helper.appoppen.AppResumeAdConfig
import com.ads.admob.helper.appoppen.AppResumeAdHelper
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.splash.SplashFragment
import com.google.android.gms.ads.AdActivity
import com.google.android.gms.ads.StandInAdNetwork
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The app open ad on returning to the app: AppResumeAdHelper built as App builds it, with an
 * explicit process lifecycle standing for ProcessLifecycleOwner, and the calls the splash (valid,
 * request) and the screens (disable, enable) make.
 */
@RunWith(RobolectricTestRunner::class)
class AppResumeAdTest {
    /**
     * The registry receives ON_START and ON_STOP by hand, marking the app entering and leaving the
     * foreground.
     */
    private val process = object : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
    }
    private lateinit var helper: AppResumeAdHelper
    private lateinit var controller: ActivityController<AppCompatActivity>

    @Before
    fun setUp() {
        // Runs any looper work left from application start before the helper is built.
        idle()
        helper = AppResumeAdHelper(
            RuntimeEnvironment.getApplication(),
            process,
            AppResumeAdConfig(
                idResume = "YOUR_APP_OPEN_AD_UNIT_ID",
                listActivityDisableShowResumeAd = arrayListOf(AdActivity::class.java, SplashFragment::class.java),
                isAutoShow = true,
                splitName = "App_open_resume"
            )
        )
        // Set up before the process starts, so the activity is already resumed when ON_START
        // arrives.
        controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        process.registry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        helper.setRequestAppResumeValid(true)
        helper.requestAppOpenResume()
        idle()
    }

    @After
    fun tearDown() {
        // Ends the global Koin context, so the next test's application can start its own.
        stopKoin()
    }

    @Test
    fun theResumeAdShowsOnReturningToTheApp() {
        val shownBefore = StandInAdNetwork.getShownFullScreenAdCount()

        leaveAndReturn()

        assertEquals(shownBefore + 1, StandInAdNetwork.getShownFullScreenAdCount())
    }

    @Test
    fun theResumeAdDoesNotShowOnADisabledScreen() {
        helper.setDisableAppResumeOnScreen()
        val shownBefore = StandInAdNetwork.getShownFullScreenAdCount()

        leaveAndReturn()
        assertEquals(shownBefore, StandInAdNetwork.getShownFullScreenAdCount())

        helper.setEnableAppResumeOnScreen()
        leaveAndReturn()
        assertEquals(shownBefore + 1, StandInAdNetwork.getShownFullScreenAdCount())
    }

    @Test
    fun aClickActionThatLeavesTheAppSkipsTheNextResumeAdOnly() {
        val shownBefore = StandInAdNetwork.getShownFullScreenAdCount()
        // Set once; the first return uses it up, as the second assert shows.
        helper.setDisableAppResumeByClickAction()

        leaveAndReturn()
        assertEquals(shownBefore, StandInAdNetwork.getShownFullScreenAdCount())

        leaveAndReturn()
        assertEquals(shownBefore + 1, StandInAdNetwork.getShownFullScreenAdCount())
    }

    @Test
    fun theResumeAdDoesNotShowOverAnActivityOnTheList() {
        // Set up after the plain activity, so AdActivity, which is on the disabled list, is the
        // screen that pauses and resumes around the process events.
        val adActivity = Robolectric.buildActivity(AdActivity::class.java).setup()
        val shownBefore = StandInAdNetwork.getShownFullScreenAdCount()

        adActivity.pause().stop()
        process.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        adActivity.restart().resume()
        process.registry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        idle()

        assertEquals(shownBefore, StandInAdNetwork.getShownFullScreenAdCount())
    }

    private fun leaveAndReturn() {
        // The activity stops before the process ON_STOP and resumes before ON_START, the order
        // Android reports them in. idle then runs whatever the helper posted to the main looper.
        controller.pause().stop()
        process.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        controller.restart().resume()
        process.registry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        idle()
    }

    /**
     * idle runs only the tasks due now; it does not advance the looper clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
