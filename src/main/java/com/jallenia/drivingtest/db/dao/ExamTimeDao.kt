package com.jallenia.drivingtest.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.jallenia.drivingtest.db.table.ExamTimeEntity

@Dao
interface ExamTimeDao {
    @Query("SELECT * FROM exam_time_table WHERE question_bank_id = :bankId ORDER BY id DESC LIMIT 1")
    fun latest(bankId: String): ExamTimeEntity?

    @Insert
    fun insert(entity: ExamTimeEntity)
}
