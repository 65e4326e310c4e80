/*
 * Room access for the flower_keyboard table. The reads that return FlowerKeyBoard are marked
 * @Transaction because Room fills each items list with a second query on flowers, and the
 * transaction keeps both queries consistent. The plain entity methods read or write only this
 * table.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.domain.FlowerKeyBoard
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Entity.FlowerKeyboardEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface FlowerKeyboardDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(flowerKeyboard: FlowerKeyboardEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: List<FlowerKeyboardEntity>)

    @Update
    fun update(flowerKeyboard: FlowerKeyboardEntity)

    @Delete
    fun delete(flowerKeyboard: FlowerKeyboardEntity)

    /**
     * getAll keeps watching, while getFlowers reads once on the caller's thread.
     */
    @Query("SELECT * FROM flower_keyboard")
    fun getAll(): Flow<List<FlowerKeyboardEntity>>

    @Query("SELECT * FROM flower_keyboard")
    fun getFlowers(): List<FlowerKeyboardEntity>


    @Query("SELECT * FROM flower_keyboard")
    @Transaction
    fun getFlowerKeyboard(): Flow<List<FlowerKeyBoard>>

    /**
     * Exact match on the title 'Space'. The result is a list, so zero or several rows can come
     * back.
     */
    @Transaction
    @Query("SELECT * FROM flower_keyboard WHERE title='Space'")
    fun getSpaceKeyboard(): Flow<List<FlowerKeyBoard>>

    /**
     * Returns a single object, so if several rows are titled 'Freestyle' only the first row read
     * is emitted.
     */
    @Transaction
    @Query("SELECT * FROM flower_keyboard WHERE title='Freestyle'")
    fun getFlowerFreeStyle(): Flow<FlowerKeyBoard>

    /**
     * Same query and result type as getFlowerKeyboard.
     */
    @Transaction
    @Query("SELECT * FROM flower_keyboard")
    fun getAllTitlesWithItems(): Flow<List<FlowerKeyBoard>>

    @Query("DELETE FROM flower_keyboard")
    fun deleteAll()

    @Query("SELECT * FROM flower_keyboard WHERE id = :id")
    fun getItem(id: Int):FlowerKeyboardEntity
}
