/*
 * Robolectric tests that drive the home screens from a user's side: each test builds an activity,
 * waits with runUntil until fragments and adapters are filled, taps rows through ScreensTestKit
 * and then checks the intent the screen started. The tests that need served designs start the
 * content server before building the first activity. The server field is the only state kept
 * between a test and its teardown. Other tests seed a saved design through the Koin-provided
 * CollectionDao and a PNG written to filesDir.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.view.View
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.App
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.R
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.DataTestKit
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.domain.FlowerKeyBoard
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Dao.CollectionDao
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Entity.CollectionEntity
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.prefernces.AppConfigManager
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.di.collectionModule
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ScreensTestKit.context
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ScreensTestKit.fragmentIn
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ScreensTestKit.nextStarted
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ScreensTestKit.row
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ScreensTestKit.runUntil
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ScreensTestKit.tap
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.edit.EditActivity
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.home.Home2Activity
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.home.HomeActivity
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.home.fragment.CollectionFragment
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.home.fragment.Flower2Fragment
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.home.fragment.FlowerLanguageFragment
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.home.fragment.FlowerTabFragment
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.home.fragment.SpaceTabFragment
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.permission.PermissionActivity
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.resulst.ResultsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import server.ContentServer
import java.io.File
import java.io.FileOutputStream
import kotlin.concurrent.thread

/**
 * More home jobs: the classic home's design grid, the Space tab of Home2, and opening and
 * sharing a saved design from the collection.
 */
@RunWith(RobolectricTestRunner::class)
class HomeMoreTest {

    /**
     * Stays null in tests that never start a server, so the safe call in tearDown skips the stop.
     */
    private var server: ContentServer? = null

    @After
    fun tearDown() {
        // JUnit runs this after every test, failed or not, so the server is stopped before the
        // kit's own teardown runs.
        server?.stop()
        ScreensTestKit.tearDown()
    }

    /**
     * Fails the test if the intent does not target EditActivity or carries no FlowerKeyBoard under
     * "Flower"; otherwise returns that design.
     */
    private fun designIn(intent: Intent): FlowerKeyBoard {
        assertEquals(EditActivity::class.java.name, intent.component!!.className)
        return intent.getSerializableExtra("Flower", FlowerKeyBoard::class.java)!!
    }

    @Test
    fun classicHomeListsTheDesignsAndOpensTheEditor() {
        server = DataTestKit.startContentServer()
        // The flag is written only after the fetch is seen complete; with it false, Continue on
        // the permission screen is expected to lead to HomeActivity, as asserted below.
        runUntil("the remote config") { App.fetchRemoteConfigComplete.value == true }
        AppConfigManager.getInstance().homeUiChange = false
        val permission = Robolectric.buildActivity(PermissionActivity::class.java).setup().get()
        tap(permission.findViewById<View>(R.id.btnContinue)!!)
        val homeIntent = nextStarted(permission)!!
        assertEquals(HomeActivity::class.java.name, homeIntent.component!!.className)

        // The started intent is passed on so HomeActivity is built with whatever extras the
        // permission screen put in it.
        val home = Robolectric.buildActivity(HomeActivity::class.java, homeIntent).setup().get()
        // Waits for the fragment's view too, because its viewBinding is read right after.
        runUntil("the flower page") {
            home.supportFragmentManager.fragments.any { it is FlowerLanguageFragment && it.view != null }
        }
        val page = fragmentIn<FlowerLanguageFragment>(home.supportFragmentManager.fragments)
        val grid = page.viewBinding.rcvCategory
        // The free style is kept for the create button; row 0 is the "coming soon" cell.
        runUntil("the flower designs") { grid.adapter?.itemCount == 5 }
        assertEquals(listOf("Rose_Love", "Tulip_Garden", "Daisy_Dream", "Lavender_Wish"), page.listStyle.map { it.style?.title })

        // The coming-soon cell only toasts; a null peek proves no activity was queued by the tap.
        tap(row(grid, 0))
        assertEquals(home.getString(R.string.coming_soon), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(home).peekNextStartedActivity())

        // Row n shows listStyle[n - 1] because of the leading cell, so row 2 is Tulip_Garden,
        // listStyle index 1.
        tap(row(grid, 2))
        runUntil("the editor") { shadowOf(home).peekNextStartedActivity() != null }
        val design = designIn(nextStarted(home)!!)
        assertEquals("Tulip_Garden", design.style?.title)
        // Twenty-six is the item count of the Tulip_Garden design as DataTestKit's server serves
        // it.
        assertEquals(26, design.items?.size)
    }

    @Test
    fun freeSpaceItemOpensTheEditorInKeyboardMode() {
        server = DataTestKit.startContentServer()
        val home = Robolectric.buildActivity(Home2Activity::class.java).setup().get()
        runUntil("the flower page") { home.supportFragmentManager.fragments.any { it is Flower2Fragment } }
        val flower2 = fragmentIn<Flower2Fragment>(home.supportFragmentManager.fragments)
        runUntil("the flower tab") { flower2.childFragmentManager.fragments.any { it is FlowerTabFragment && it.view != null } }
        // Row 1 of the tab strip moves vpFlower to page 1, which holds SpaceTabFragment.
        tap(row(flower2.viewBinding.rcvTab, 1))
        assertEquals(1, flower2.viewBinding.vpFlower.currentItem)
        runUntil("the space tab") {
            flower2.childFragmentManager.fragments.any { it is SpaceTabFragment && it.view != null }
        }
        val tab = fragmentIn<SpaceTabFragment>(flower2.childFragmentManager.fragments)
        runUntil("the spaces") { tab.viewBinding.rcvKeyboard.adapter?.itemCount == 4 }

        val firstRow = row(tab.viewBinding.rcvKeyboard, 0)
        // A gone ad label marks an item that opens with no rewarded ad, so the tap leads straight
        // to the editor.
        assertEquals(View.GONE, firstRow.findViewById<View>(R.id.txtAd)!!.visibility)
        tap(firstRow)
        runUntil("the editor") { shadowOf(home).peekNextStartedActivity() != null }
        val intent = nextStarted(home)!!
        // The extra defaults to false here, so a missing "Keyboard" extra fails just as a false
        // one does.
        assertTrue(intent.getBooleanExtra("Keyboard", false))
        assertEquals("Space_1", designIn(intent).style?.title)
    }

    /** Under the start command's graphics mode, where decoding a saved file needs java.io opened. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun collectionItemOpensTheResultsAndItsMenuShares() {
        // Adds collectionModule to the running Koin context so the CollectionDao lookup below
        // resolves.
        loadKoinModules(collectionModule)
        // A 40 by 40 magenta PNG; pixel (20, 20) lies inside it, so the decoded copies are checked
        // by that one colour.
        val file = File(context.filesDir, "Rose.png")
        FileOutputStream(file).use {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.MAGENTA) }
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        val dao = GlobalContext.get().get<CollectionDao>()
        // The insert runs on its own thread and join waits for it, so the row exists before the
        // home screen queries the collection.
        thread { dao.insert(CollectionEntity(strBitmap = file.absolutePath, name = "Rose")) }.join()

        val home = Robolectric.buildActivity(Home2Activity::class.java).setup().get()
        tap(home.findViewById<View>(R.id.btnCollection)!!)
        runUntil("the collection page") { home.supportFragmentManager.fragments.any { it is CollectionFragment && it.view != null } }
        val list = fragmentIn<CollectionFragment>(home.supportFragmentManager.fragments).viewBinding.rcvCollection
        runUntil("the saved design") { list.adapter?.itemCount == 1 }

        // Tapping the picture, not the row, is what opens ResultsActivity.
        tap(row(list, 0).findViewById<View>(R.id.roundedImageView)!!)
        runUntil("the results screen") { shadowOf(home).peekNextStartedActivity() != null }
        val results = nextStarted(home)!!
        assertEquals(ResultsActivity::class.java.name, results.component!!.className)
        assertEquals("Rose", results.getStringExtra("name"))
        // openFileInput takes a bare name inside filesDir, so the "collection" extra must be a
        // plain file name there, not the stored absolute path.
        val picture = context.openFileInput(results.getStringExtra("collection")!!).use { BitmapFactory.decodeStream(it) }
        assertEquals(Color.MAGENTA, picture.getPixel(20, 20))

        tap(row(list, 0).findViewById<View>(R.id.imgMore)!!)
        // The more button shows a popup window, and the application shadow gives the latest one's
        // content view.
        val menu = shadowOf(context as android.app.Application).latestPopupWindow.contentView
        tap(menu.findViewById<View>(R.id.btnShare)!!)
        val chooser = nextStarted(home)!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the real ACTION_SEND intent in EXTRA_INTENT.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/png", send.type)
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("content", uri.scheme)
        // The authority has to match the FileProvider declared for the app, or the receiving app
        // cannot open the uri.
        assertEquals("${context.packageName}.fileprovider", uri.authority)
        // The uri names the picture written to the cache dir (file_paths: cache-path "shared").
        assertEquals("/shared/shared_image.png", uri.path)
        // Decoding the cache copy checks that the shared file holds the same magenta picture as
        // the saved one.
        val shared = BitmapFactory.decodeFile(File(context.cacheDir, "shared_image.png").path)
        assertEquals(Color.MAGENTA, shared.getPixel(20, 20))
    }
}
