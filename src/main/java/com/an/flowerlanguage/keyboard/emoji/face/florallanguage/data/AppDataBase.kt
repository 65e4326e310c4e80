/*
 * Declares the Room database that exposes five DAO accessors and builds it only once per process.
 * Callers go through getDatabase with the Application: the first call builds the database on the
 * file "flower_db_11" inside a lock and keeps it in INSTANCE, and later calls return that object
 * without locking. DatabaseCallback is attached at build time and runs when the file is first
 * created.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data

import android.app.Application
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Dao.CollectionDao
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Dao.EditCateDao
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Dao.EditDao
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Dao.FlowerDao
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Dao.FlowerKeyboardDao
import java.util.concurrent.Executors

abstract class AppDataBase : RoomDatabase() {
    abstract fun flowerDao(): FlowerDao
    abstract fun collectionDao(): CollectionDao
    abstract fun flowerKeyboardDao(): FlowerKeyboardDao
    abstract fun editDao(): EditDao
    abstract fun editCateDao(): EditCateDao

    companion object {
        private var INSTANCE: AppDataBase? = null

        fun getDatabase(application: Application): AppDataBase {
            val tempInstance = INSTANCE
            // Fast path: once a database has been built, it is returned without entering the
            // synchronized block.
            if (tempInstance != null) {
                return tempInstance
            }

            synchronized(this) {
                // Room names the database file after this string, so changing it would open a
                // separate, empty file and leave the old data unused.
                val instance =
                    Room.databaseBuilder(application, AppDataBase::class.java, "flower_db_11")
                        .addCallback(DatabaseCallback())
                        .build()

                INSTANCE = instance
                return instance
            }
        }

        private class DatabaseCallback() : RoomDatabase.Callback() {
            override fun onCreate(db: SupportSQLiteDatabase) {
                super.onCreate(db)
                // Runs when the database file is first created; the task passed here is empty, so
                // nothing is seeded. The executor is shut down so its thread ends after the task.
                Executors.newSingleThreadExecutor().apply { execute { } }.shutdown()
            }
        }
    }
}
