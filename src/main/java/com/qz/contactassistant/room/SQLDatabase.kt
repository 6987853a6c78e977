/*
 * Room database holding the home_star table in the file pair_records.db. The companion builds one
 * process-wide instance and allows queries on the main thread.
 */
package com.qz.contactassistant.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.albevex.human.room.HomeStarPairBean

@Database(entities = [HomeStarPairBean::class], version = 1, exportSchema = false)
abstract class SQLDatabase : RoomDatabase() {
    abstract fun homeStarPairDao(): HomeStarPairDao

    companion object {
        @Volatile
        private var instance: SQLDatabase? = null

        fun getSQLDatabase(context: Context): SQLDatabase {
            // The volatile read skips the lock once the database is built. The second check inside
            // the lock stops two threads that both saw null from each building one.
            return instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(context.applicationContext, SQLDatabase::class.java, "pair_records.db")
                    .allowMainThreadQueries()
                    .build()
                    .also { instance = it }
            }
        }
    }
}
