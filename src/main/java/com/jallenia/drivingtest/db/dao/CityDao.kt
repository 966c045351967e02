package com.jallenia.drivingtest.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.jallenia.drivingtest.db.table.CityEntity

@Dao
interface CityDao {
    @Query("SELECT * FROM city WHERE parentId = :parentId ORDER BY id")
    fun queryByParent(parentId: Int): List<CityEntity>

    @Query("SELECT COUNT(*) FROM city")
    fun count(): Int

    @Insert
    fun insert(cities: List<CityEntity>)
}
