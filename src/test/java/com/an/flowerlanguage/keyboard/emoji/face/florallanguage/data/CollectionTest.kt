/*
 * Checks saving from the editor's view model and renaming and deleting from the collection's view
 * model. Both come from the Koin scopes of their screens, so they share one database. Each write
 * is followed by waitUntil on the collection's Success list, because the write and the list update
 * arrive from other threads. The final assertions show the list is newest first and that update
 * and delete act on the entity passed in.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data

import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.DataTestKit.scopeOf
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.DataTestKit.waitUntil
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Entity.CollectionEntity
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.di.collectionModule
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.di.editModule
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.edit.EditActivity
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.home.fragment.CollectionFragment
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.viewmodel.CollectionViewModel
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.viewmodel.FlowerEditViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.robolectric.RobolectricTestRunner

/**
 * The editor saves a design into the collection, which lists it newest first;
 * the collection renames and deletes.
 */
@RunWith(RobolectricTestRunner::class)
class CollectionTest {

    /**
     * Clears Koin and the database and config singletons, so the saved designs do not reach the
     * next test.
     */
    @After
    fun tearDown() = DataTestKit.tearDown()

    /**
     * Empty while the state is not Success, so waitUntil keeps polling instead of failing on a
     * cast.
     */
    private fun names(viewModel: CollectionViewModel): List<String> =
        (viewModel.uiState.value as? CollectionViewModel.UiState.Success)?.data.orEmpty().map { it.name }

    @Test
    fun savedDesignsAreListedNewestFirstAndCanBeRenamedAndDeleted() {
        loadKoinModules(listOf(editModule, collectionModule))
        val editViewModel = scopeOf(EditActivity::class).get<FlowerEditViewModel>()
        val collectionViewModel = scopeOf(CollectionFragment::class).get<CollectionViewModel>()

        editViewModel.insertCollection(CollectionEntity(strBitmap = "/cache/first.png", name = "Rose_Love1"))
        waitUntil("the first design") { names(collectionViewModel) == listOf("Rose_Love1") }
        editViewModel.insertCollection(CollectionEntity(strBitmap = "/cache/second.png", name = "Space_12"))
        // Waits on the size only; the order is checked on the next line.
        waitUntil("the second design") { names(collectionViewModel).size == 2 }
        assertEquals(listOf("Space_12", "Rose_Love1"), names(collectionViewModel))

        val saved = (collectionViewModel.uiState.value as CollectionViewModel.UiState.Success).data
        assertEquals(listOf("/cache/second.png", "/cache/first.png"), saved.map { it.strBitmap })

        // saved[1] is the older Rose_Love1 design; copy keeps its other fields, and the expected
        // list still has two entries.
        collectionViewModel.update(saved[1].copy(name = "My roses"))
        waitUntil("the rename") { names(collectionViewModel) == listOf("Space_12", "My roses") }

        // saved[0] is the newer Space_12 design; the one entry left keeps the first design's image
        // path through the rename.
        collectionViewModel.delete(saved[0])
        waitUntil("the delete") { names(collectionViewModel) == listOf("My roses") }
        assertEquals("/cache/first.png",
            (collectionViewModel.uiState.value as CollectionViewModel.UiState.Success).data.single().strBitmap)
    }
}
