/*
 * Implements CollectionRepository by forwarding each call to CollectionDao inside
 * withContext(Dispatchers.IO), so each DAO call is made on the IO pool rather than on the caller's
 * thread.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.repository

import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Dao.CollectionDao
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Entity.CollectionEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * Holds no state of its own; the DAO owns all storage.
 */
class CollectionRepositoryImpl(private val dao: CollectionDao):CollectionRepository {

    override suspend fun getCollections(): Flow<List<CollectionEntity>> {
        // withContext only covers creating the Flow; its queries run wherever the DAO's Flow runs
        // when collected, not necessarily on IO.
        return withContext(Dispatchers.IO) {
            dao.getCollections()
        }
    }

    override suspend fun getCollection(id: Int): CollectionEntity {
        return withContext(Dispatchers.IO) {
            // The result type is non-null, so an unknown id behaves however the DAO's getItem
            // does.
            dao.getItem(id)
        }
    }

    override suspend fun insert(collectionEntity: CollectionEntity) {
        return withContext(Dispatchers.IO) {
            dao.insert(collectionEntity)
        }
    }

    override suspend fun update(collectionEntity: CollectionEntity) {
        return withContext(Dispatchers.IO) {
            dao.update(collectionEntity)
        }
    }

    override suspend fun delete(collectionEntity: CollectionEntity) {
        return withContext(Dispatchers.IO) {
            dao.delete(collectionEntity)
        }
    }

}
