/*
 * Keeps the local keyboard-style and editor-asset tables in step with the content server and
 * passes Room's data on to callers. Reads that return a Flow are handed straight through from the
 * DAOs. One-shot reads and writes are moved onto Dispatchers.IO. festDataFlowers and festDataEdits
 * each fetch a list, clear the matching pair of tables, then write parent rows from the whole list
 * and child rows one list element at a time.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.repository

import android.util.Log
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.domain.FlowerKeyBoard
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Dao.EditCateDao
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Dao.EditDao
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Dao.FlowerDao
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Dao.FlowerKeyboardDao
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Entity.EditCateEntity
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Entity.EditEntity
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Entity.FlowerEntity
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Entity.FlowerKeyboardEntity
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Mapper
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Mapper.toEditsEntity
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Mapper.toFlowersEntity
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.remote.api.FlowerApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import java.io.IOException

/**
 * Keyboard styles and editor assets: Room is what the screens read; festData* replace the stored
 * rows with the content server's lists. Blocking DAO calls run on Dispatchers.IO.
 */
class FlowerRepositoryImpl(
    private val keyboardDao: FlowerKeyboardDao,
    private val editDao: EditDao,
    private val editCateDao: EditCateDao,
    private val flowerDao: FlowerDao,
    private val apiService: FlowerApiService
) : FlowerRepository {

    /**
     * Writes only the keyboard rows. Their letter rows in flower are not touched here.
     */
    override suspend fun insertFlowers(flowers: List<FlowerKeyboardEntity>) {
        withContext(Dispatchers.IO) {
            keyboardDao.insertAll(flowers)
        }
    }

    override suspend fun deleteFlowers() {
        withContext(Dispatchers.IO) {
            // The two tables are cleared by separate DAO calls, and each call runs its own
            // transaction.
            keyboardDao.deleteAll()
            flowerDao.deleteAll()
        }
    }

    /**
     * Room's Flow runs its query on Room's own executor, so no withContext is needed for these
     * pass-through reads.
     */
    override suspend fun getFlowers(): Flow<List<FlowerEntity>> = flowerDao.getAll()

    override suspend fun getDataEdits(): Flow<List<EditEntity>> = editDao.getAll()

    override suspend fun getDataEditsCate(): Flow<List<EditCateEntity>> = editCateDao.getAll()

    /**
     * Returns null when no edit row has this id.
     */
    override suspend fun getItemEdit(id: Int): EditEntity? {
        return withContext(Dispatchers.IO) {
            editDao.getItem(id)
        }
    }

    override suspend fun getFlowerKeyboard(): Flow<List<FlowerKeyBoard>> = keyboardDao.getFlowerKeyboard()

    override suspend fun getFlower(id: Int): FlowerKeyboardEntity {
        return withContext(Dispatchers.IO) {
            keyboardDao.getItem(id)
        }
    }

    override suspend fun getFlowersStyle(): Flow<List<FlowerKeyboardEntity>> = keyboardDao.getAll()

    /**
     * A failed request (no connection, non-2xx answer, empty body) leaves the stored rows as they
     * are.
     */
    override suspend fun festDataFlowers() {
        withContext(Dispatchers.IO) {
            try {
                val response = apiService.getFlowers()
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    // Both tables are cleared before the new rows go in, so no row from the
                    // previous list is left behind.
                    keyboardDao.deleteAll()
                    flowerDao.deleteAll()
                    // Parent rows come from the whole body in a single insertAll call.
                    keyboardDao.insertAll(Mapper.mapFromFlowersLocal(body))
                    // Each element of body adds its own letter rows through a separate insertAll
                    // call, which gives one transaction per element.
                    body.forEach { flowerDao.insertAll(it.toFlowersEntity()) }
                } else {
                    // The logged value is the HTTP status. An empty body on a successful status
                    // also lands here.
                    Log.w("FlowerRepository", "festDataFlowers: ${response.code()}")
                }
            } catch (e: IOException) {
                // Only IOException is caught here. Any other exception propagates to the caller.
                Log.w("FlowerRepository", "festDataFlowers: ${e.message}")
            }
        }
    }

    override suspend fun festDataEdits() {
        withContext(Dispatchers.IO) {
            try {
                val response = apiService.getEdits()
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    // Same order as festDataFlowers: clear both tables, insert the parent rows
                    // from the whole list, then insert each element's category rows.
                    editDao.deleteAll()
                    editCateDao.deleteAll()
                    editDao.insertAll(Mapper.mapFromEditsLocal(body))
                    body.forEach { editCateDao.insertAll(it.toEditsEntity()) }
                } else {
                    Log.w("FlowerRepository", "festDataEdits: ${response.code()}")
                }
            } catch (e: IOException) {
                Log.w("FlowerRepository", "festDataEdits: ${e.message}")
            }
        }
    }

    /**
     * Emits a single keyboard rather than a list, as the DAO's Flow supplies it.
     */
    override suspend fun getFlowerFreeStyle(): Flow<FlowerKeyBoard> = keyboardDao.getFlowerFreeStyle()
}
