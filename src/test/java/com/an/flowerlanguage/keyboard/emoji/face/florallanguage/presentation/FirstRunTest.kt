/*
 * Drives the app's first-run screens in Robolectric through ScreensTestKit helpers. launch builds
 * MainActivity, and runUntil idles until a navigation destination or a started activity appears.
 * tap, row and currentNavFragment act on the current fragment's views. The language tests choose a
 * row, confirm on the check screen and read the saved languageCode. The onboarding tests page
 * through CustomPagerAdapter's fragments, with and without the full-screen native page. The
 * remaining tests build PermissionActivity and LanguageActivity directly, after the remote config
 * fetch has completed.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.App
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.R
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.prefernces.AppConfigManager
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ScreensTestKit.currentNavFragment
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ScreensTestKit.navDestination
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ScreensTestKit.nextStarted
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ScreensTestKit.row
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ScreensTestKit.runUntil
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ScreensTestKit.tap
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.adapter.LFOAdapter
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.home.Home2Activity
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.language.LanguageActivity
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.lfo.LFOSelectFragment
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.ob.CustomPagerAdapter
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.ob.OnboardingFragment
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.permission.PermissionActivity
import com.google.android.gms.ads.StandInAdNetwork
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The app started as Android starts it (the manifest's App and launcher activity), through the
 * first run: language, onboarding, permission, home; then a later launch.
 */
@RunWith(RobolectricTestRunner::class)
class FirstRunTest {

    @After
    fun tearDown() = ScreensTestKit.tearDown()

    /**
     * setup() takes the activity through create, start and resume; the destinations it navigates
     * to still need runUntil.
     */
    private fun launch(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun launchToLanguageScreen(): MainActivity {
        val main = launch()
        // A first launch is expected to settle on lfoFragment once the looper has run.
        runUntil("the language screen") { navDestination(main) == R.id.lfoFragment }
        return main
    }

    /**
     * Both language screens have a RecyclerView with this id, so this finds the list on whichever
     * one is current.
     */
    private fun languageList(main: MainActivity): RecyclerView =
        currentNavFragment(main).requireView().findViewById<RecyclerView>(R.id.recyclerView)!!

    /**
     * The check mark sits on both the language screen and the check screen; it is looked up on the
     * current fragment.
     */
    private fun checkMark(main: MainActivity): View =
        currentNavFragment(main).requireView().findViewById<View>(R.id.imgChooseLanguage)!!

    private fun chooseLanguage(main: MainActivity, code: String) {
        val list = languageList(main)
        // Found by code, so the test does not depend on the list order.
        val position = (list.adapter as LFOAdapter).listData.indexOfFirst { it.code == code }
        tap(row(list, position))
        runUntil("the language check screen") { navDestination(main) == R.id.LFOSelectFragment }
        tap(checkMark(main))
        runUntil("onboarding") { navDestination(main) == R.id.onboardingFragment }
    }

    /**
     * The cast fails if any other destination is current.
     */
    private fun onboardingPager(main: MainActivity) =
        (currentNavFragment(main) as OnboardingFragment).viewBinding.vpTutorial

    private fun pageAction(main: MainActivity, index: Int): TextView {
        // getItem gives the page's fragment, whose view may exist only after the pager has
        // attached it, hence the wait.
        val page = (onboardingPager(main).adapter as CustomPagerAdapter).getItem(index)
        runUntil("onboarding page $index") { page.view != null }
        return page.requireView().findViewById<TextView>(R.id.txtAction)!!
    }

    @Test
    fun firstLaunchReachesTheLanguageScreen() {
        val main = launchToLanguageScreen()
        assertEquals(R.id.lfoFragment, navDestination(main))
        // Ten languages are listed.
        assertEquals(10, languageList(main).adapter!!.itemCount)
        // logApp is the flag the continue button sets; on a first launch it is not true, whether
        // null or false.
        assertTrue(AppConfigManager.getInstance().logApp != true)
    }

    @Test
    fun choosingALanguageSavesItAndReachesOnboarding() {
        val main = launchToLanguageScreen()
        val list = languageList(main)
        val french = (list.adapter as LFOAdapter).listData.indexOfFirst { it.code == "fr" }
        tap(row(list, french))
        runUntil("the language check screen") { navDestination(main) == R.id.LFOSelectFragment }
        // The check screen starts with the tapped row checked.
        val selectList = languageList(main)
        assertEquals("fr", (selectList.adapter as LFOAdapter).languageSelected?.code)

        tap(checkMark(main))
        runUntil("onboarding") { navDestination(main) == R.id.onboardingFragment }
        // The code is saved by the check mark on the check screen, so it is read only after
        // onboarding is shown.
        assertEquals("fr", AppConfigManager.getInstance().languageCode)
    }

    @Test
    fun checkMarkWithoutAChoiceKeepsTheLanguageAndGoesOn() {
        val main = launchToLanguageScreen()
        // A check mark with no row chosen still opens the check screen, with nothing selected.
        tap(checkMark(main))
        runUntil("the language check screen") { navDestination(main) == R.id.LFOSelectFragment }
        assertTrue(currentNavFragment(main) is LFOSelectFragment)
        assertNull((languageList(main).adapter as LFOAdapter).languageSelected)

        tap(checkMark(main))
        runUntil("onboarding") { navDestination(main) == R.id.onboardingFragment }
        // With no selection the saved code stays en.
        assertEquals("en", AppConfigManager.getInstance().languageCode)
    }

    @Test
    fun onboardingLastPageReachesThePermissionScreen() {
        val main = launchToLanguageScreen()
        chooseLanguage(main, "es")
        val pager = onboardingPager(main)
        // Three pages while the full-screen native page is off.
        assertEquals(3, pager.adapter!!.count)

        assertEquals(main.getString(R.string.next), pageAction(main, 0).text.toString())
        tap(pageAction(main, 0))
        assertEquals(1, pager.currentItem)
        tap(pageAction(main, 1))
        assertEquals(2, pager.currentItem)
        val last = pageAction(main, 2)
        assertEquals(main.getString(R.string.get_started), last.text.toString())
        tap(last)

        // Leaving onboarding starts an activity rather than a navigation destination, so the wait
        // is on the next started activity.
        runUntil("the permission screen") { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(PermissionActivity::class.java.name, nextStarted(main)!!.component!!.className)
        // Back from the permission screen does not return to onboarding.
        assertTrue(main.isFinishing)
    }

    @Test
    fun fullScreenNativePageIsRemovedWhenNoAdComes() {
        val main = launchToLanguageScreen()
        // Set before onboarding is reached, since the page count checked below depends on it.
        AppConfigManager.getInstance().isShowNativeFullScreen = true
        StandInAdNetwork.setNoFill(true)
        chooseLanguage(main, "en")
        val pager = onboardingPager(main)
        // Added as the third of four pages, then removed once its ad has failed twice.
        runUntil("the native page removed") { pager.adapter!!.count == 3 }
        // With the native page gone, two taps reach the third page, which is now the last and
        // reads get_started.
        tap(pageAction(main, 0))
        tap(pageAction(main, 1))
        assertEquals(main.getString(R.string.get_started), pageAction(main, 2).text.toString())
    }

    @Test
    fun fullScreenNativePageShowsAndCloseMovesOn() {
        val main = launchToLanguageScreen()
        AppConfigManager.getInstance().isShowNativeFullScreen = true
        // Auto-scroll off, so the pager stays on the native page until the close button is tapped.
        AppConfigManager.getInstance().isNativeFullScreenAutoScroll = false
        chooseLanguage(main, "en")
        val pager = onboardingPager(main)
        // Four pages, the native page at index 2.
        assertEquals(4, pager.adapter!!.count)
        tap(pageAction(main, 0))
        tap(pageAction(main, 1))
        assertEquals(2, pager.currentItem)
        val nativePage = (pager.adapter as CustomPagerAdapter).getItem(2).requireView()
        val adSpace = nativePage.findViewById<android.widget.FrameLayout>(R.id.frAds)!!
        // The ad has arrived once frAds has a child view.
        runUntil("the full-screen ad") { adSpace.childCount > 0 }
        tap(nativePage.findViewById<View>(R.id.imgClose)!!)
        // Close moves on to index 3, and the native page stays in the adapter.
        assertEquals(3, pager.currentItem)
        assertEquals(4, pager.adapter!!.count)
    }

    @Test
    fun permissionRowAsksForStorageAndShowsItsState() {
        val controller = Robolectric.buildActivity(PermissionActivity::class.java).setup()
        val activity = controller.get()
        val switch = activity.findViewById<ImageView>(R.id.swStorage)!!
        // createdFromResId tells which drawable the switch was set from; it starts off.
        assertEquals(R.drawable.switch_off, shadowOf(switch.drawable).createdFromResId)

        tap(activity.findViewById<View>(R.id.rltStorage)!!)
        val request = shadowOf(activity).lastRequestedPermission
        // Robolectric records the request instead of showing a dialog; READ_MEDIA_IMAGES must be
        // among the permissions asked for.
        assertTrue(request.requestedPermissions.contains(Manifest.permission.READ_MEDIA_IMAGES))

        // Granted in the shadow application before the result is delivered, so a permission check
        // made while handling the result also sees it granted.
        shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
        activity.onRequestPermissionsResult(
            request.requestCode,
            request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED }
        )
        assertEquals(R.drawable.switch_on, shadowOf(switch.drawable).createdFromResId)
    }

    @Test
    fun continueReachesHomeAndTheNextLaunchGoesToHome() {
        // Remote config copies its values into AppConfigManager when the fetch completes; waiting
        // first keeps that copy from overwriting flags the test sets or reads.
        runUntil("the remote config") { App.fetchRemoteConfigComplete.value == true }
        val permission = Robolectric.buildActivity(PermissionActivity::class.java).setup().get()
        tap(permission.findViewById<View>(R.id.btnContinue)!!)
        // Continue sets logApp, which the next launch below relies on.
        assertEquals(true, AppConfigManager.getInstance().logApp)
        assertEquals(Home2Activity::class.java.name, nextStarted(permission)!!.component!!.className)
        assertTrue(permission.isFinishing)

        // With logApp true, a new MainActivity is expected to start Home2Activity and finish
        // itself.
        val main = launch()
        runUntil("home") { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(Home2Activity::class.java.name, nextStarted(main)!!.component!!.className)
        assertTrue(main.isFinishing)
    }

    @Test
    fun languageFromSettingsListsTheCurrentOneCheckedAndAppliesTheChoice() {
        runUntil("the remote config") { App.fetchRemoteConfigComplete.value == true }
        // Set before LanguageActivity is built, since the list order and the checked row come from
        // it.
        AppConfigManager.getInstance().languageCode = "ja"
        val language = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        val list = language.findViewById<RecyclerView>(R.id.recyclerView)!!
        val adapter = list.adapter as LFOAdapter
        // The current language is listed first and already checked.
        assertEquals("ja", adapter.listData.first().code)
        assertEquals("ja", adapter.languageSelected?.code)

        tap(row(list, adapter.listData.indexOfFirst { it.code == "ko" }))
        // A tap changes the selection at once; languageCode changes only with the check mark.
        assertEquals("ko", adapter.languageSelected?.code)
        tap(language.findViewById<View>(R.id.imgChooseLanguage)!!)
        assertEquals("ko", AppConfigManager.getInstance().languageCode)
        assertEquals(Home2Activity::class.java.name, nextStarted(language)!!.component!!.className)
        assertTrue(language.isFinishing)
    }
}
