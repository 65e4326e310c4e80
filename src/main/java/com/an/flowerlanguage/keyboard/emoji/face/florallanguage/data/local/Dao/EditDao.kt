/*
 * Room access for the edits table, with the same pattern as the category DAO: replacing inserts, a
 * watched or one-time list, a full wipe and a lookup by id.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Entity.EditEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface EditDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: EditEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: List<EditEntity>)

    @Query("SELECT * FROM edits")
    fun getAll(): Flow<List<EditEntity>>

    /**
     * Reads once and blocks the caller, while getAll keeps emitting.
     */
    @Query("SELECT * FROM edits")
    fun getEdits(): List<EditEntity>

    @Query("DELETE FROM edits")
    fun deleteAll()

    /**
     * The nullable return gives null when no row has this id.
     */
    @Query("SELECT * FROM edits WHERE id = :id")
    fun getItem(id: Int):EditEntity?
}
