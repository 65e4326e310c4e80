/*
 * Checks that the content server's design and editor-asset lists reach the screens' view models
 * through the repositories and Room. It also checks what the stored rows look like after repeated
 * or failed fetches. Each test starts ContentServer on the app's base_url port and loads only the
 * Koin modules it needs. It takes view models from screen scopes, or the repository and DAOs from
 * the global context. The view-model tests start a fetch on the flower view model and wait on
 * other view models, so the data must travel through the shared database.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data

import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.DataTestKit.scopeOf
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.DataTestKit.waitUntil
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.domain.FlowerKeyBoard
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Dao.FlowerDao
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Dao.FlowerKeyboardDao
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.repository.FlowerRepositoryImpl
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.di.editModule
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.di.flowerModule
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.di.keyboardModule
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.edit.EditActivity
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.home.fragment.FlowerTabFragment
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.home.fragment.SpaceTabFragment
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.viewmodel.FlowerEditViewModel
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.viewmodel.FlowerViewModel
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.viewmodel.KeyboardViewmodel
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.viewmodel.UiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.robolectric.RobolectricTestRunner
import server.ContentServer
import java.nio.file.Files

/**
 * Designs and editor assets come from the content server into Room and reach the
 * screens' view models as Flows; a failed fetch leaves what was stored.
 */
@RunWith(RobolectricTestRunner::class)
class ContentFetchTest {

    /**
     * Nullable so a test can run with no server at all; tearDown stops whatever is left.
     */
    private var server: ContentServer? = null

    @After
    fun tearDown() {
        server?.stop()
        DataTestKit.tearDown()
    }

    /**
     * Titles in list order, or an empty list while the state is not Success.
     */
    private fun titles(state: UiState): List<String?> =
        (state as? UiState.Success)?.data.orEmpty().map { it.style?.title }

    /**
     * A list is complete only with the expected number of designs, each holding all 26 letter
     * items; a design with null or partial items keeps waitUntil polling.
     */
    private fun complete(state: UiState, designs: Int): Boolean {
        val data = (state as? UiState.Success)?.data.orEmpty()
        return data.size == designs && data.all { it.items?.size == 26 }
    }

    @Test
    fun fetchedDesignsReachTheFlowerAndSpaceLists() {
        server = DataTestKit.startContentServer()
        loadKoinModules(listOf(flowerModule, keyboardModule))
        val flowerViewModel = scopeOf(FlowerTabFragment::class).get<FlowerViewModel>()
        val keyboardViewmodel = scopeOf(SpaceTabFragment::class).get<KeyboardViewmodel>()

        // This one fetch is expected to fill the space and keyboard lists as well, which read the
        // same stored designs.
        flowerViewModel.festFlowers()
        // The designs are stored first and their letter items after them; the lists follow each step.
        waitUntil("the flower designs with their items") { complete(flowerViewModel.uiState.value, 5) }
        // Four space designs in their own list, while the keyboard list matches the flower list's
        // five.
        waitUntil("the space designs with their items") { complete(keyboardViewmodel.uiStateSpace.value, 4) }
        waitUntil("the keyboard list") { complete(keyboardViewmodel.uiState.value, 5) }

        assertEquals(
            listOf("Free_Style", "Rose_Love", "Tulip_Garden", "Daisy_Dream", "Lavender_Wish"),
            titles(flowerViewModel.uiState.value)
        )
        assertEquals(listOf("Space_1", "Space_2", "Space_3", "Space_4"), titles(keyboardViewmodel.uiStateSpace.value))
        assertEquals(titles(flowerViewModel.uiState.value), titles(keyboardViewmodel.uiState.value))

        // Each design carries its letter items, linked by its title, with image addresses on the server.
        val rose = (flowerViewModel.uiState.value as UiState.Success).data.first { it.style?.title == "Rose_Love" }
        // One item per letter, ordered A to Z.
        assertEquals(('A'..'Z').map { it.toString() }, rose.items!!.map { it.name })
        assertTrue(rose.items!!.all { it.titleKeyboard == "Rose_Love" && it.path.startsWith(server!!.baseUrl) })

        // Expected to set flowerFreeStyle to a Flower-type design with 26 items, once the fetch
        // above has stored them.
        flowerViewModel.getFlowerFreeStyle_2()
        waitUntil("the free style design") { flowerViewModel.flowerFreeStyle.value != null }
        val freeStyle: FlowerKeyBoard = flowerViewModel.flowerFreeStyle.value!!
        assertEquals("Flower", freeStyle.style?.type)
        assertEquals(26, freeStyle.items?.size)
    }

    @Test
    fun fetchedEditAssetsReachTheEditor() {
        server = DataTestKit.startContentServer()
        loadKoinModules(listOf(flowerModule, editModule))
        val flowerViewModel = scopeOf(FlowerTabFragment::class).get<FlowerViewModel>()
        val editViewModel = scopeOf(EditActivity::class).get<FlowerEditViewModel>()

        // The asset fetch is started from the flower view model but observed in the editor's view
        // model.
        flowerViewModel.festEdits()
        // 8 backgrounds, 6 each of wrapper, bow, bling, pots and tag, and the list's closing tile.
        waitUntil("the edit assets") {
            (editViewModel.uiState.value as? FlowerEditViewModel.UiState.Success)?.data?.size == 39
        }

        val items = (editViewModel.uiState.value as FlowerEditViewModel.UiState.Success).data
        for (category in listOf("BG", "Wrapper", "Bow", "Bling", "Post", "Tag")) {
            assertTrue("no $category items", items.any { it.titleEdit == category })
        }
        assertEquals(8, items.count { it.titleEdit == "BG" })
        // The editor puts the list's last item first in the background and bling lists, as the
        // pick-an-image / no-bling tile.
        assertEquals("None", items.last().titleEdit)
        // Every item needs a positive id and a path on this server.
        assertTrue(items.all { it.path.startsWith(server!!.baseUrl) && it.id > 0 })
    }

    @Test
    fun aFetchThatFailsLeavesTheStoredDesigns() {
        server = DataTestKit.startContentServer()
        loadKoinModules(flowerModule)
        val koin = GlobalContext.get()
        // Taken from the global context rather than a screen scope, since no view model is
        // involved.
        val repository = koin.get<FlowerRepositoryImpl>()
        val dao = koin.get<FlowerKeyboardDao>()
        // runBlocking returns once the fetch is done, so no polling is needed.
        runBlocking { repository.festDataFlowers() }
        // Read on Dispatchers.IO because Room refuses queries on the main thread.
        val stored = runBlocking(Dispatchers.IO) { dao.getFlowers() }
        // Nine rows: the five flower designs plus the four space designs.
        assertEquals(9, stored.size)

        // The server answers 404: its data folder has no lists.
        server!!.stop()
        // A new empty temporary folder gives the server no lists to serve.
        server = DataTestKit.startContentServer(Files.createTempDirectory("no-lists"))
        runBlocking { repository.festDataFlowers() }
        // assertEquals compares the lists element by element, so the rows must match, not merely
        // their count.
        assertEquals(stored, runBlocking(Dispatchers.IO) { dao.getFlowers() })

        // No server at all.
        server!!.stop()
        // Cleared so tearDown does not stop the same server twice.
        server = null
        // Nothing listens on the port; the fetch only has to return and leave the rows as they
        // were.
        runBlocking { repository.festDataFlowers() }
        assertEquals(stored, runBlocking(Dispatchers.IO) { dao.getFlowers() })
    }

    @Test
    fun aNewFetchReplacesTheStoredDesignsInsteadOfAddingToThem() {
        server = DataTestKit.startContentServer()
        loadKoinModules(flowerModule)
        val koin = GlobalContext.get()
        val repository = koin.get<FlowerRepositoryImpl>()
        runBlocking {
            repository.festDataFlowers()
            // Same fetch twice: the counts stay 9 designs and 26 Rose_Love items, not 18 and 52.
            repository.festDataFlowers()
        }
        val dao = koin.get<FlowerKeyboardDao>()
        assertEquals(9, runBlocking(Dispatchers.IO) { dao.getFlowers() }.size)
        val rose = runBlocking(Dispatchers.IO) {
            koin.get<FlowerDao>().getFlowerByTitle("Rose_Love")
        }
        assertEquals(26, rose.size)
    }
}
