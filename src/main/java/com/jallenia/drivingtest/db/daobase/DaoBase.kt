/*
 * Room database over the question, city, answer, exam time, search history and unlock tables, kept
 * as one process-wide instance on App's context. The first instance() call builds it. While the
 * city table is empty, that call also seeds it from the raw city JSON, all on the calling thread.
 */
package com.jallenia.drivingtest.db.daobase

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.csxa.drivingtest.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jallenia.drivingtest.App
import com.jallenia.drivingtest.db.dao.CityDao
import com.jallenia.drivingtest.db.dao.QuestionBankDao
import com.jallenia.drivingtest.db.dao.UserQuestionBankDao
import com.jallenia.drivingtest.db.table.CityEntity
import com.jallenia.drivingtest.db.table.ExamTimeEntity
import com.jallenia.drivingtest.db.table.QuestionBankEntity
import com.jallenia.drivingtest.db.table.SearchHistoryEntity
import com.jallenia.drivingtest.db.table.UnlockSkillsEntity
import com.jallenia.drivingtest.db.table.UserQuestionBankEntity

@Database(
    entities = [QuestionBankEntity::class, CityEntity::class, UserQuestionBankEntity::class,
        ExamTimeEntity::class, SearchHistoryEntity::class, UnlockSkillsEntity::class],
    version = 1,
    exportSchema = false
)
abstract class DaoBase : RoomDatabase() {
    abstract fun questionBankDao(): QuestionBankDao

    abstract fun userQuestionBankDao(): UserQuestionBankDao

    abstract fun cityDao(): CityDao

    companion object {
        @Volatile
        private var instance: DaoBase? = null

        /**
         * Double-checked locking on the volatile field, so concurrent first calls build one
         * database.
         */
        fun instance(): DaoBase = instance ?: synchronized(this) {
            instance ?: create(App.instance()).also { instance = it }
        }

        private fun create(context: Context): DaoBase {
            val db = Room.databaseBuilder(context, DaoBase::class.java, "driving_test.db")
                .allowMainThreadQueries()
                .build()
            // This first query opens the database; allowMainThreadQueries lets it and later DAO
            // calls run on the main thread.
            if (db.cityDao().count() == 0) {
                val json = context.resources.openRawResource(R.raw.city).bufferedReader().use { it.readText() }
                // The TypeToken keeps List<CityEntity> at runtime, so Gson builds CityEntity
                // objects, not maps.
                db.cityDao().insert(Gson().fromJson(json, object : TypeToken<List<CityEntity>>() {}.type))
            }
            return db
        }
    }
}
