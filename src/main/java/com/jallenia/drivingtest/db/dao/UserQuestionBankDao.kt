/*
 * Room access to three tables keyed by question_bank_id. This DAO only inserts answer rows, so a
 * question answered twice has two rows. Counts include both, while getEntity returns the one with
 * the highest id.
 */
package com.jallenia.drivingtest.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.jallenia.drivingtest.db.table.ExamTimeEntity
import com.jallenia.drivingtest.db.table.UnlockSkillsEntity
import com.jallenia.drivingtest.db.table.UserQuestionBankEntity

/** The user's answers per question bank (answer_result 0 right, 1 wrong), the time left of its exam and unlocked skills. */
@Dao
interface UserQuestionBankDao {
    @Query("SELECT COUNT(*) FROM user_question_bank WHERE question_bank_id = :bankId")
    fun countAll(bankId: String): Int

    @Query("SELECT COUNT(*) FROM user_question_bank WHERE question_bank_id = :bankId AND answer_result = :result")
    fun count(bankId: String, result: Int): Int

    /**
     * LiveData form of count, which Room re-emits whenever user_question_bank changes.
     */
    @Query("SELECT COUNT(*) FROM user_question_bank WHERE question_bank_id = :bankId AND answer_result = :result")
    fun countLive(bankId: String, result: Int): LiveData<Int>

    /**
     * Question ids ordered by row id; a repeated answer with the same result appears again.
     */
    @Query("SELECT sbjId FROM user_question_bank WHERE question_bank_id = :bankId AND answer_result = :result ORDER BY id")
    fun sbjIds(bankId: String, result: Int): List<Int>

    @Query("SELECT * FROM user_question_bank WHERE question_bank_id = :bankId AND sbjId = :sbjId ORDER BY id DESC LIMIT 1")
    fun getEntity(bankId: String, sbjId: Int): UserQuestionBankEntity?

    @Insert
    fun insert(entity: UserQuestionBankEntity)

    /**
     * Clears only answer rows; the bank's saved exam time needs deleteTime separately.
     */
    @Query("DELETE FROM user_question_bank WHERE question_bank_id = :bankId")
    fun deleteBank(bankId: String)

    /**
     * Latest saved time, or null when the bank has none.
     */
    @Query("SELECT time FROM exam_time_table WHERE question_bank_id = :bankId ORDER BY id DESC LIMIT 1")
    fun getTime(bankId: String): Long?

    @Insert
    fun saveTime(entity: ExamTimeEntity)

    @Query("DELETE FROM exam_time_table WHERE question_bank_id = :bankId")
    fun deleteTime(bankId: String)

    /**
     * Any count above 0 means the skill is unlocked for that bank.
     */
    @Query("SELECT COUNT(*) FROM unlock_skills_table WHERE question_bank_id = :bankId AND sbjId = :sbjId")
    fun countUnlocked(bankId: String, sbjId: Int): Int

    @Insert
    fun unlock(entity: UnlockSkillsEntity)
}
