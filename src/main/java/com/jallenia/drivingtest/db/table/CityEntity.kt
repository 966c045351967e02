/*
 * Room city row that Gson also parses from JSON; every field has a default, so missing keys keep
 * their defaults.
 */
package com.jallenia.drivingtest.db.table

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "city")
data class CityEntity(
    @PrimaryKey
    val id: Int = 0,
    val name: String = "",
    val code: String = "0",
    val parentId: Int = 0
)
