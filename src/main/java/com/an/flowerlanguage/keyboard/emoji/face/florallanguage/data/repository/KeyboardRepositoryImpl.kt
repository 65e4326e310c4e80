/*
 * Serves the keyboard screens from Room alone, with no network calls. It reads keyboard and space
 * lists, letter items for a chosen title and editor categories, and it stores a collection entry.
 * Flow reads are passed straight through from the DAOs. One-shot reads and the insert run on
 * Dispatchers.IO, because those DAO calls block.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.repository

import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.domain.FlowerKeyBoard
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Dao.CollectionDao
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Dao.EditCateDao
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Dao.FlowerDao
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Dao.FlowerKeyboardDao
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Entity.CollectionEntity
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Entity.EditCateEntity
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Entity.FlowerEntity
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Entity.FlowerKeyboardEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * Keyboard and space lists, editor assets and the collection insert. Blocking DAO calls run on
 * Dispatchers.IO.
 */
class KeyboardRepositoryImpl(
    private val keyboardDao: FlowerKeyboardDao,
    private val flowerDao: FlowerDao,
    private val editCateDao: EditCateDao,
    private val collectionDao: CollectionDao
) : KeyboardRepository {

    /**
     * Both keyboard lists are live Flows, so they emit again whenever their underlying tables
     * change.
     */
    override suspend fun getFlowerKeyboard(): Flow<List<FlowerKeyBoard>> = keyboardDao.getFlowerKeyboard()

    override suspend fun getSpaceKeyboard(): Flow<List<FlowerKeyBoard>> = keyboardDao.getSpaceKeyboard()

    /**
     * Gives a one-time snapshot list instead of a Flow, so later changes to the table are not
     * seen.
     */
    override suspend fun getFlowersStyle(): List<FlowerKeyboardEntity> {
        return withContext(Dispatchers.IO) {
            keyboardDao.getFlowers()
        }
    }

    /**
     * A null title matches no keyboard, so the list is empty.
     */
    override suspend fun getFlowers(title: String?): List<FlowerEntity> {
        return withContext(Dispatchers.IO) {
            flowerDao.getFlowerByTitle(title ?: "")
        }
    }

    override suspend fun getEdits(): Flow<List<EditCateEntity>> = editCateDao.getAll()

    override suspend fun insertCollection(collectionEntity: CollectionEntity) {
        withContext(Dispatchers.IO) {
            // Runs on IO because the DAO insert blocks the calling thread.
            collectionDao.insert(collectionEntity)
        }
    }
}
