/*
 * Room row in search_history_table holding one search text; id stays 0 until Room assigns it on
 * insert, and data-class equality ignores it.
 */
package com.jallenia.drivingtest.db.table

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "search_history_table")
data class SearchHistoryEntity (
    /**
     *搜索的文字
     */
    @ColumnInfo(name = "name")
    var name: String
){
    /**
     * id
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Int = 0
}
