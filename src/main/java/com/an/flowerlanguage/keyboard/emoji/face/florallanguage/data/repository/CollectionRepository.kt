/*
 * Defines suspend CRUD access to saved CollectionEntity rows, with the full list exposed as a
 * Flow.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.repository

import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Entity.CollectionEntity
import kotlinx.coroutines.flow.Flow

interface CollectionRepository {
    /**
     * Suspends only to obtain the Flow; the list itself arrives when the returned Flow is
     * collected.
     */
    suspend fun getCollections():Flow<List<CollectionEntity>>
    suspend fun getCollection(id:Int):CollectionEntity
    suspend fun insert(collectionEntity: CollectionEntity)
    suspend fun update(collectionEntity: CollectionEntity)
    suspend fun delete(collectionEntity: CollectionEntity)
}
