/*
 * Room access to the city table: a row count, all cities ordered by id, and a bulk insert that
 * DaoBase uses to seed it.
 */
package com.jallenia.drivingtest.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.jallenia.drivingtest.db.table.CityEntity

@Dao
interface CityDao {
    @Query("SELECT COUNT(*) FROM city")
    fun count(): Int

    @Query("SELECT * FROM city ORDER BY id")
    fun all(): List<CityEntity>

    @Insert
    fun insert(cities: List<CityEntity>)
}
