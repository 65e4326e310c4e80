/*
 * Room access for the collections table: a live list of every row, a lookup by id, and insert,
 * update and delete of one row at a time.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Entity.CollectionEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface CollectionDao {
    /**
     * The Flow emits the whole table again each time the table changes.
     */
    @Query("SELECT * FROM collections")
    fun getCollections(): Flow<List<CollectionEntity>>

    /**
     * Blocking read that runs on the caller's thread, so Room's default main-thread check applies.
     */
    @Query("SELECT * FROM collections WHERE id = :id")
    fun getItem(id: Int): CollectionEntity

    /**
     * REPLACE removes any row with the same primary key before inserting this one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(collectionEntity: CollectionEntity)

    @Delete
    fun delete(collectionEntity: CollectionEntity)

    @Update
    fun update(collectionEntity: CollectionEntity)
}
