/*
 * Robolectric tests of the home screens, settings, no-internet and exit flows as a user reaches
 * them, run against designs served by DataTestKit's content server. Helpers form a chain: flower2
 * waits for the Flower2Fragment, flowerTab waits for its child FlowerTabFragment view, and
 * keyboardTab taps the tab strip to reach the KeyBoardTabFragment; each test then taps a row and
 * reads the started intent through startedDesign or nextStarted. Rewarded-ad tests configure
 * RewardAdsManager before the home is built and read StandInAdNetwork counts and fill state.
 * Collection tests load collectionModule and seed rows with saveDesign. The server field is
 * stopped in tearDown, and setOnline changes the shadow ConnectivityManager's active network
 * between steps.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.R
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.DataTestKit
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.domain.FlowerKeyBoard
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Dao.CollectionDao
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Entity.CollectionEntity
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.di.collectionModule
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ScreensTestKit.context
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ScreensTestKit.fragmentIn
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ScreensTestKit.idle
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ScreensTestKit.nextStarted
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ScreensTestKit.row
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ScreensTestKit.runUntil
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ScreensTestKit.tap
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.edit.EditActivity
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.home.Home2Activity
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.home.HomeActivity
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.home.fragment.CollectionFragment
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.home.fragment.Flower2Fragment
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.home.fragment.FlowerTabFragment
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.home.fragment.KeyBoardTabFragment
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.home.fragment.KeyboardFragment
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.language.LanguageActivity
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.nointernet.NoInternetActivity
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.setting.SettingActivity
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.setting.WebViewActivity
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.utils.RewardAdsManager
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.utils.SharedPreferencesUtil
import com.google.android.gms.ads.StandInAdNetwork
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast
import server.ContentServer
import java.io.File
import java.io.FileOutputStream
import kotlin.concurrent.thread
import kotlinx.coroutines.launch

/**
 * The home screens as the app opens them, with the content server stand-in serving the designs.
 */
@RunWith(RobolectricTestRunner::class)
class HomeScreensTest {

    /**
     * Null in tests that never start a server; tearDown's safe call then skips the stop.
     */
    private var server: ContentServer? = null

    @After
    fun tearDown() {
        server?.stop()
        ScreensTestKit.tearDown()
    }

    /**
     * The titles in the order the Flower tab is expected to list them, Free_Style first; both the
     * plain list test and the offline retry test compare against it.
     */
    private val flowerTitlesServed = listOf("Free_Style", "Rose_Love", "Tulip_Garden", "Daisy_Dream", "Lavender_Wish")

    /**
     * setup() takes the activity through create, start, resume and visible, so views and first
     * fragments exist when it returns.
     */
    private fun launchHome2(): Home2Activity = Robolectric.buildActivity(Home2Activity::class.java).setup().get()

    /**
     * Waits only for the fragment to be added, not for its view; flowerTab waits for the child's
     * view before bindings are read.
     */
    private fun flower2(home: Home2Activity): Flower2Fragment {
        runUntil("the flower page") { home.supportFragmentManager.fragments.any { it is Flower2Fragment } }
        return fragmentIn(home.supportFragmentManager.fragments)
    }

    private fun flowerTab(home: Home2Activity): FlowerTabFragment {
        val flower2 = flower2(home)
        runUntil("the flower tab") { flower2.childFragmentManager.fragments.any { it is FlowerTabFragment && it.view != null } }
        return fragmentIn(flower2.childFragmentManager.fragments)
    }

    /**
     * Waits for a started activity, then fails unless it is the editor carrying a FlowerKeyBoard
     * under "Flower".
     */
    private fun startedDesign(home: Home2Activity): FlowerKeyBoard {
        runUntil("the editor") { shadowOf(home).peekNextStartedActivity() != null }
        val intent = nextStarted(home)!!
        assertEquals(EditActivity::class.java.name, intent.component!!.className)
        return intent.getSerializableExtra("Flower", FlowerKeyBoard::class.java)!!
    }

    /**
     * With online false the active network info is null, so the connectivity manager reports no
     * network; true installs a connected Wi-Fi network.
     */
    private fun setOnline(online: Boolean) {
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(
            if (online) ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED
            ) else null
        )
    }

    @Test
    fun homeListsTheDesignsTheServerServes() {
        server = DataTestKit.startContentServer()
        val home = launchHome2()
        val tab = flowerTab(home)
        // Here the adapter holds all five served designs, with no extra leading cell as on the
        // classic home.
        runUntil("the flower designs") { tab.viewBinding.rcvCategory.adapter?.itemCount == 5 }
        // Free styles first, then the others in the server's order.
        assertEquals(flowerTitlesServed, tab.listStyle.map { it.style?.title })
    }

    @Test
    fun tappingADesignOpensTheEditorWithIt() {
        server = DataTestKit.startContentServer()
        val home = launchHome2()
        val tab = flowerTab(home)
        runUntil("the flower designs") { tab.viewBinding.rcvCategory.adapter?.itemCount == 5 }
        // With no leading cell, row 2 is index 2 of flowerTitlesServed, Tulip_Garden.
        tap(row(tab.viewBinding.rcvCategory, 2))
        val design = startedDesign(home)
        assertEquals("Tulip_Garden", design.style?.title)
        assertEquals(26, design.items?.size)
    }

    @Test
    fun createButtonOpensTheEditorWithTheFreeStyleDesign() {
        server = DataTestKit.startContentServer()
        val home = launchHome2()
        val tab = flowerTab(home)
        // Waits for the designs first so the free-style design exists before the create button
        // hands it to the editor.
        runUntil("the flower designs") { tab.viewBinding.rcvCategory.adapter?.itemCount == 5 }
        tap(home.findViewById<View>(R.id.btnCrate)!!)
        assertEquals("Free_Style", startedDesign(home).style?.title)
    }

    private fun keyboardTab(home: Home2Activity): KeyBoardTabFragment {
        val flower2 = flower2(home)
        // Waits for the first child page before tapping, so the tab strip and pager are filled
        // when row 2 is tapped.
        flowerTab(home)
        // Tab strip row 2 moves vpFlower to page 2, which holds KeyBoardTabFragment.
        tap(row(flower2.viewBinding.rcvTab, 2))
        assertEquals(2, flower2.viewBinding.vpFlower.currentItem)
        runUntil("the keyboard tab") {
            flower2.childFragmentManager.fragments.any { it is KeyBoardTabFragment && it.view != null }
        }
        val tab = fragmentIn<KeyBoardTabFragment>(flower2.childFragmentManager.fragments)
        // Five keyboards: row 0 free, the others shown with an ad label in the tests below.
        runUntil("the keyboards") { tab.viewBinding.rcvKeyboard.adapter?.itemCount == 5 }
        return tab
    }

    @Test
    fun freeKeyboardItemOpensTheEditorInKeyboardMode() {
        server = DataTestKit.startContentServer()
        val home = launchHome2()
        val tab = keyboardTab(home)
        val firstRow = row(tab.viewBinding.rcvKeyboard, 0)
        // Row 0 has no ad label, so it opens Free_Style in keyboard mode without any ad.
        assertEquals(View.GONE, firstRow.findViewById<View>(R.id.txtAd)!!.visibility)
        tap(firstRow)
        runUntil("the editor") { shadowOf(home).peekNextStartedActivity() != null }
        val intent = nextStarted(home)!!
        assertEquals(EditActivity::class.java.name, intent.component!!.className)
        assertTrue(intent.getBooleanExtra("Keyboard", false))
        assertEquals("Free_Style", intent.getSerializableExtra("Flower", FlowerKeyBoard::class.java)!!.style?.title)
    }

    @Test
    fun keyboardItemBehindAnAdOpensAfterItsRewardedAd() {
        server = DataTestKit.startContentServer()
        // Configured before the home is built, as in every test here that taps an ad row.
        RewardAdsManager.configRewardAds(context, RewardAdsManager.REWARD_KEYBOARD)
        val home = launchHome2()
        val tab = keyboardTab(home)
        val adRow = row(tab.viewBinding.rcvKeyboard, 1)
        assertEquals(View.VISIBLE, adRow.findViewById<View>(R.id.txtAd)!!.visibility)
        // Counting before the tap lets the check below prove exactly one full-screen ad was shown
        // for it.
        val adsShown = StandInAdNetwork.getShownFullScreenAdCount()
        tap(adRow)
        runUntil("the editor") { shadowOf(home).peekNextStartedActivity() != null }
        assertEquals(adsShown + 1, StandInAdNetwork.getShownFullScreenAdCount())
        // The loading dialog shown on the tap is gone once the ad has closed.
        assertNull(tab.childFragmentManager.findFragmentByTag("loadingDialog"))
        val intent = nextStarted(home)!!
        assertTrue(intent.getBooleanExtra("Keyboard", false))
        // Row 1 carries the second served design, Rose_Love.
        assertEquals("Rose_Love", intent.getSerializableExtra("Flower", FlowerKeyBoard::class.java)!!.style?.title)
    }

    @Test
    fun classicHomeKeyboardBehindAnAdOpensAfterItsRewardedAdWithTheLoadingGone() {
        server = DataTestKit.startContentServer()
        RewardAdsManager.configRewardAds(context, RewardAdsManager.REWARD_KEYBOARD)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Selecting the keyboard item moves the classic home to its KeyboardFragment page.
        home.findViewById<BottomNavigationView>(R.id.bottom_nav_main)!!.selectedItemId = R.id.menu_keyboard
        runUntil("the keyboard page") { home.supportFragmentManager.fragments.any { it is KeyboardFragment && it.view != null } }
        val page = fragmentIn<KeyboardFragment>(home.supportFragmentManager.fragments)
        runUntil("the keyboards") { page.viewBinding.rcvKeyboard.adapter?.itemCount == 5 }
        tap(row(page.viewBinding.rcvKeyboard, 1))
        runUntil("the editor") { shadowOf(home).peekNextStartedActivity() != null }
        // The loading dialog is looked up in the page's child manager, where it is expected to
        // have been shown and then removed.
        assertNull(page.childFragmentManager.findFragmentByTag("loadingDialog"))
        assertEquals("Rose_Love", nextStarted(home)!!.getSerializableExtra("Flower", FlowerKeyBoard::class.java)!!.style?.title)
    }

    @Test
    fun keyboardItemBehindAnAdOpensAfterTheSecondFailedLoad() {
        server = DataTestKit.startContentServer()
        RewardAdsManager.configRewardAds(context, RewardAdsManager.REWARD_KEYBOARD)
        val home = launchHome2()
        val tab = keyboardTab(home)
        // No-fill is set after the tab is loaded, so only loads made by the taps below fail.
        StandInAdNetwork.setNoFill(true)
        val adRow = row(tab.viewBinding.rcvKeyboard, 1)

        tap(adRow)
        // The first failed load only toasts; the null peek shows nothing was started.
        runUntil("the failure toast") { ShadowToast.getTextOfLatestToast() == home.getString(R.string.load_video_fail) }
        assertNull(shadowOf(home).peekNextStartedActivity())

        // After the second failed load the item opens anyway, without an ad being shown.
        tap(adRow)
        runUntil("the editor") { shadowOf(home).peekNextStartedActivity() != null }
        assertEquals("Rose_Love", nextStarted(home)!!.getSerializableExtra("Flower", FlowerKeyBoard::class.java)!!.style?.title)
    }

    /**
     * Writes a 40 by 40 magenta PNG named after the design and inserts a row pointing at its
     * absolute path; join makes the insert finish before the caller goes on.
     */
    private fun saveDesign(name: String): CollectionEntity {
        val file = File(context.filesDir, "$name.png")
        FileOutputStream(file).use {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.MAGENTA) }
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        val entity = CollectionEntity(strBitmap = file.absolutePath, name = name)
        val dao = GlobalContext.get().get<CollectionDao>()
        thread { dao.insert(entity) }.join()
        return entity
    }

    /**
     * Reads txtName from every row the adapter reports, so the result follows the list's current
     * order.
     */
    private fun names(list: RecyclerView): List<String> =
        (0 until list.adapter!!.itemCount).map { row(list, it).findViewById<TextView>(R.id.txtName)!!.text.toString() }

    /**
     * Taps a row's more button and returns the popup's content view, from which a test picks
     * Rename or Delete.
     */
    private fun openMenu(list: RecyclerView, position: Int): View {
        tap(row(list, position).findViewById<View>(R.id.imgMore)!!)
        return shadowOf(context as android.app.Application).latestPopupWindow.contentView
    }

    @Test
    fun collectionRenameAndDeleteChangeTheList() {
        loadKoinModules(collectionModule)
        saveDesign("Rose")
        saveDesign("Tulip")
        val home = launchHome2()
        tap(home.findViewById<View>(R.id.btnCollection)!!)
        runUntil("the collection page") { home.supportFragmentManager.fragments.any { it is CollectionFragment && it.view != null } }
        val collection = fragmentIn<CollectionFragment>(home.supportFragmentManager.fragments)
        val list = collection.viewBinding.rcvCollection
        // Two rows, one per saveDesign call above.
        runUntil("the saved designs") { list.adapter?.itemCount == 2 }
        // Newest first.
        assertEquals(listOf("Tulip", "Rose"), names(list))

        // Renaming Tulip to a name already taken gives it the next free one.
        tap(openMenu(list, 0).findViewById<View>(R.id.btnRename)!!)
        // The rename dialog is found in the activity's fragment manager, while the delete dialog
        // below is in the collection's child manager; each lookup needs the right manager.
        val rename = home.supportFragmentManager.findFragmentByTag("renameDialog") as DialogFragment
        rename.requireView().findViewById<EditText>(R.id.edt_Rename)!!.setText("Rose")
        tap(rename.requireView().findViewById<View>(R.id.btnSave)!!)
        // "Rose" is held by the other row, so Tulip becomes Rose1 and stays first in the
        // newest-first order.
        runUntil("the rename") { names(list) == listOf("Rose1", "Rose") }

        tap(openMenu(list, 1).findViewById<View>(R.id.btnDelete)!!)
        // Row 1 is the original Rose, so after the delete only Rose1 remains.
        val delete = collection.childFragmentManager.findFragmentByTag("deleteDialog") as DialogFragment
        tap(delete.requireView().findViewById<View>(R.id.btnDelete)!!)
        runUntil("the delete") { list.adapter?.itemCount == 1 }
        assertEquals(listOf("Rose1"), names(list))

        tap(openMenu(list, 0).findViewById<View>(R.id.btnDelete)!!)
        tap((collection.childFragmentManager.findFragmentByTag("deleteDialog") as DialogFragment)
            .requireView().findViewById<View>(R.id.btnDelete)!!)
        // With the last row deleted the empty layout shows and the list is hidden.
        runUntil("the empty view") { collection.viewBinding.layoutEmpty.visibility == View.VISIBLE }
        assertEquals(View.GONE, list.visibility)
    }

    @Test
    fun collectionViewMadeAgainListsNewDesignsAndRunsWorkLaunchedForIt() {
        loadKoinModules(collectionModule)
        val home = launchHome2()
        tap(home.findViewById<View>(R.id.btnCollection)!!)
        runUntil("the collection page") { home.supportFragmentManager.fragments.any { it is CollectionFragment && it.view != null } }
        val collection = fragmentIn<CollectionFragment>(home.supportFragmentManager.fragments)
        runUntil("the empty view") { collection.viewBinding.layoutEmpty.visibility == View.VISIBLE }

        // The view is destroyed and made again while the fragment stays, as on a back-stack return.
        val manager = collection.parentFragmentManager
        // commitNow runs each transaction at once: detach destroys the view, attach makes a new
        // one while the fragment object stays.
        manager.beginTransaction().detach(collection).commitNow()
        manager.beginTransaction().attach(collection).commitNow()
        var launchedForTheNewView = false
        // The fragment is itself a coroutine scope, so this block runs only if that scope is still
        // active after the view was made again.
        collection.launch { launchedForTheNewView = true }

        saveDesign("Rose")
        // Read after the attach, so this is the new view's binding.
        val views = collection.viewBinding
        runUntil("the saved design") { views.rcvCollection.adapter?.itemCount == 1 }
        assertEquals(View.VISIBLE, views.rcvCollection.visibility)
        assertTrue(launchedForTheNewView)
    }

    @Test
    fun settingsOpensLanguageAndPolicy() {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        tap(settings.findViewById<View>(R.id.btnLanguage)!!)
        assertEquals(LanguageActivity::class.java.name, nextStarted(settings)!!.component!!.className)
        tap(settings.findViewById<View>(R.id.btnPolicy)!!)
        assertEquals(WebViewActivity::class.java.name, nextStarted(settings)!!.component!!.className)

        // Robolectric does not start the activity an intent names, so the policy screen is built
        // here on its own.
        val policy = Robolectric.buildActivity(WebViewActivity::class.java).setup().get()
        assertEquals(policy.getString(R.string.privacy_policy), policy.findViewById<TextView>(R.id.text_title)!!.text.toString())
        assertEquals(
            policy.getString(R.string.LINK_POLICY),
            shadowOf(policy.findViewById<WebView>(R.id.webView)!!).lastLoadedUrl
        )
    }

    @Test
    fun settingsRateOpensTheRatingPopup() {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        tap(settings.findViewById<View>(R.id.btnRateApp)!!)
        val rating = ShadowDialog.getLatestDialog()
        assertNotNull(rating.findViewById<View>(R.id.btn_rate)!!)
        // The dim layer stays visible while the rating popup is up.
        assertEquals(View.VISIBLE, settings.findViewById<View>(R.id.bg_dim)!!.visibility)

        // Five stars ask for the in-app review; with no Play Store here that fails, and the store
        // page opens instead, once.
        tap(rating.findViewById<View>(R.id.star5)!!)
        tap(rating.findViewById<View>(R.id.btn_rate)!!)
        runUntil("the store page") { shadowOf(settings).peekNextStartedActivity() != null }
        assertEquals(Intent.ACTION_VIEW, nextStarted(settings)!!.action)
        // idle runs any pending work; a second null check then shows the store page was started
        // only once.
        idle()
        assertNull(nextStarted(settings))
    }

    @Test
    fun offlineHomeShowsNoInternetAndTryAgainLoads() {
        // Offline before launch, so the first load from the Flower tab is expected to redirect to
        // NoInternetActivity.
        setOnline(false)
        val home = launchHome2()
        flowerTab(home)
        runUntil("the no-internet screen") { shadowOf(home).peekNextStartedActivity() != null }
        assertEquals(NoInternetActivity::class.java.name, nextStarted(home)!!.component!!.className)

        val noInternet = Robolectric.buildActivity(NoInternetActivity::class.java).setup().get()
        tap(noInternet.findViewById<View>(R.id.btnTryAgain)!!)
        // Still offline: Try again keeps the screen open and toasts the connection message.
        assertFalse(noInternet.isFinishing)
        assertEquals(noInternet.getString(R.string.check_your_internet_connection), ShadowToast.getTextOfLatestToast())

        // Going online and starting the server before the second tap lets Try again fetch the
        // designs and finish.
        setOnline(true)
        server = DataTestKit.startContentServer()
        tap(noInternet.findViewById<View>(R.id.btnTryAgain)!!)
        assertTrue(noInternet.isFinishing)
        // Back on home, the list follows what Try again fetched.
        val tab = flowerTab(home)
        runUntil("the flower designs") { tab.viewBinding.rcvCategory.adapter?.itemCount == 5 }
        assertEquals(flowerTitlesServed, tab.listStyle.map { it.style?.title })
    }

    @Test
    fun backOnHomeCountsExitsShowsTheRatingThenTheExitPopup() {
        val home = launchHome2()
        // rate_out_app defaults to 1_3_5_7_9: the first back shows the rating popup.
        home.onBackPressedDispatcher.onBackPressed()
        idle()
        // TIMES_EXIT_APP rises by one per back press on home, and its count decides which popup
        // shows.
        assertEquals(1, SharedPreferencesUtil.getInstance(home).getInt("TIMES_EXIT_APP", 0))
        val rating = ShadowDialog.getLatestDialog()
        assertNotNull(rating.findViewById<View>(R.id.btn_rate)!!)
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.bg_dim)!!.visibility)
        tap(rating.findViewById<View>(R.id.closeBtn)!!)
        assertFalse(home.isFinishing)

        home.onBackPressedDispatcher.onBackPressed()
        idle()
        // Count 2 is not on the rating list, so the exit popup shows; Stay keeps the home open and
        // hides the dim layer.
        assertEquals(2, SharedPreferencesUtil.getInstance(home).getInt("TIMES_EXIT_APP", 0))
        val exit = ShadowDialog.getLatestDialog()
        tap(exit.findViewById<View>(R.id.btnStay)!!)
        assertFalse(home.isFinishing)
        assertEquals(View.GONE, home.findViewById<View>(R.id.bg_dim)!!.visibility)

        // The third back is on the list again; the fourth asks to quit.
        home.onBackPressedDispatcher.onBackPressed()
        idle()
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.closeBtn)!!)
        home.onBackPressedDispatcher.onBackPressed()
        idle()
        // Count 4 gets the exit popup, whose Quit button finishes the home.
        assertEquals(4, SharedPreferencesUtil.getInstance(home).getInt("TIMES_EXIT_APP", 0))
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnQuit)!!)
        assertTrue(home.isFinishing)
    }

    @Test
    fun classicHomeSwitchesPagesAndTitlesAndOpensSettings() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val pager = home.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.vpHome)!!
        val title = home.findViewById<TextView>(R.id.txtTitle)!!
        assertEquals(home.getString(R.string.home), title.text.toString())
        val nav = home.findViewById<BottomNavigationView>(R.id.bottom_nav_main)!!
        // The collection item moves the pager to page 1 and the title to the collection string
        // after idle.
        nav.selectedItemId = R.id.menu_collection
        idle()
        assertEquals(1, pager.currentItem)
        assertEquals(home.getString(R.string.collection), title.text.toString())
        // The keyboard item moves to page 2 with the keyboard title.
        nav.selectedItemId = R.id.menu_keyboard
        idle()
        assertEquals(2, pager.currentItem)
        assertEquals(home.getString(R.string.keyboard), title.text.toString())

        tap(home.findViewById<View>(R.id.btn_settings)!!)
        assertEquals(SettingActivity::class.java.name, nextStarted(home)!!.component!!.className)
    }
}
