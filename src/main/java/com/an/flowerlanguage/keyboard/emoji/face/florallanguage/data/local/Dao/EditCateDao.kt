/*
 * Room access for the editscates table. The same rows come back either as a Flow that keeps
 * watching or as a one-off blocking list, alongside replace-on-conflict inserts and a full wipe.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Entity.EditCateEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface EditCateDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: EditCateEntity)

    /**
     * Items whose key already exists replace those rows, and the rest are added.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: List<EditCateEntity>)

    @Query("SELECT * FROM editscates")
    fun getAll(): Flow<List<EditCateEntity>>

    /**
     * One-time snapshot read on the caller's thread, unlike getAll.
     */
    @Query("SELECT * FROM editscates")
    fun getEditsCate(): List<EditCateEntity>

    /**
     * Empties only this table, with no filter.
     */
    @Query("DELETE FROM editscates")
    fun deleteAll()

    @Query("SELECT * FROM editscates WHERE id = :id")
    fun getItem(id: Int):EditCateEntity
}
