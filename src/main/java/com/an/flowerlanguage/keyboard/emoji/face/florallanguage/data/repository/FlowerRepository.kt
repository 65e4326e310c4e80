/*
 * Declares the data contract for flower keyboards and edit content: inserting and clearing
 * keyboard entities, reading flowers, edits and edit categories as Flows, and one-shot lookups by
 * id.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.repository

import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.domain.FlowerKeyBoard
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Entity.EditCateEntity
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Entity.EditEntity
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Entity.FlowerEntity
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Entity.FlowerKeyboardEntity
import kotlinx.coroutines.flow.Flow

interface FlowerRepository {
    /**
     * Takes keyboard-level entities, while getFlowers reads individual FlowerEntity rows.
     */
    suspend fun insertFlowers(flowers: List<FlowerKeyboardEntity>)
    suspend fun deleteFlowers()
    suspend fun getFlowers(): Flow<List<FlowerEntity>>
    suspend fun getDataEdits(): Flow<List<EditEntity>>
    suspend fun getDataEditsCate(): Flow<List<EditCateEntity>>
    /**
     * Nullable: callers must handle an id with no stored edit.
     */
    suspend fun getItemEdit(id: Int):EditEntity?
    suspend fun getFlowerKeyboard(): Flow<List<FlowerKeyBoard>>
    suspend fun getFlower(id: Int): FlowerKeyboardEntity
    suspend fun getFlowersStyle(): Flow<List<FlowerKeyboardEntity>>
    suspend fun festDataFlowers()
    suspend fun festDataEdits()
    /**
     * Emits a single FlowerKeyBoard rather than a list.
     */
    suspend fun getFlowerFreeStyle():Flow<FlowerKeyBoard>

}
