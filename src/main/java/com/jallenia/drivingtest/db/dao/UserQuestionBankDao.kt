package com.jallenia.drivingtest.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.jallenia.drivingtest.db.table.UserQuestionBankEntity

@Dao
interface UserQuestionBankDao {
    @Query("SELECT COUNT(*) FROM user_question_bank WHERE question_bank_id = :bankId")
    fun countAll(bankId: String): Int

    @Query("SELECT COUNT(*) FROM user_question_bank WHERE question_bank_id = :bankId AND answer_result = 0")
    fun countDone(bankId: String): Int

    @Query("SELECT * FROM user_question_bank WHERE question_bank_id = :bankId AND sbjId = :sbjId ORDER BY id DESC LIMIT 1")
    fun getEntity(bankId: String, sbjId: Int): UserQuestionBankEntity?
}
