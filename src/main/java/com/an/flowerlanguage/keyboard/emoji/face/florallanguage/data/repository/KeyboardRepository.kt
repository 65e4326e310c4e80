/*
 * Declares what the keyboard side reads: keyboard and space keyboard lists as Flows, style
 * entities and flowers as one-shot lists, edit categories, plus saving a collection.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.repository

import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.domain.FlowerKeyBoard
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Entity.CollectionEntity
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Entity.EditCateEntity
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Entity.FlowerEntity
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Entity.FlowerKeyboardEntity
import kotlinx.coroutines.flow.Flow

interface KeyboardRepository {
    suspend fun getFlowerKeyboard():Flow<List<FlowerKeyBoard>>
    suspend fun getSpaceKeyboard():Flow<List<FlowerKeyBoard>>
    /**
     * Returns a plain List snapshot, unlike the Flow of the same name in FlowerRepository, so it
     * won't see later changes.
     */
    suspend fun getFlowersStyle(): List<FlowerKeyboardEntity>
    suspend fun getFlowers(title: String?): List<FlowerEntity>
    suspend fun getEdits(): Flow<List<EditCateEntity>>
    suspend fun insertCollection(collectionEntity: CollectionEntity)
}
