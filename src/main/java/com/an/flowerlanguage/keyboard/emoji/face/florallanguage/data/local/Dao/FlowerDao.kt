/*
 * Room access for the flowers table. It covers single and bulk replacing inserts, update and
 * delete by entity, lookups by id or by categoryId, a live list of all rows, and a full wipe.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Entity.FlowerEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface FlowerDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(flower: FlowerEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: List<FlowerEntity>)

    @Update
    fun update(flower: FlowerEntity)

    @Delete
    fun delete(flower: FlowerEntity)

    @Query("SELECT * FROM flowers WHERE id = :id")
    fun getItem(id: Int): FlowerEntity

    /**
     * Emits the full table again after every change to flowers.
     */
    @Query("SELECT * FROM flowers")
    fun getAll(): Flow<List<FlowerEntity>>

    /**
     * This matches on the parent keyboard title that Mapper writes into titleKeyboard.
     */
    @Query("SELECT * FROM flowers WHERE categoryId = :title")
    fun getFlowerByTitle(title: String): List<FlowerEntity>


    /**
     * Clears every flower row regardless of its categoryId.
     */
    @Query("DELETE FROM flowers")
    fun deleteAll()
}
