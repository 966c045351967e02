package com.jallenia.drivingtest.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.jallenia.drivingtest.db.table.QuestionBankEntity

@Dao
abstract class QuestionBankDao {
    fun querySanLi(): List<QuestionBankEntity> = queryListBySubject(SAN_LI_SUBJECT)

    fun querySanLiCount(): Int = queryCountBySubject(SAN_LI_SUBJECT)

    @Query("SELECT * FROM question_bank WHERE subject = :subject ORDER BY id")
    abstract fun queryListBySubject(subject: Int): List<QuestionBankEntity>

    @Query("SELECT COUNT(*) FROM question_bank WHERE subject = :subject")
    abstract fun queryCountBySubject(subject: Int): Int

    @Query("SELECT COUNT(*) FROM question_bank WHERE subject = :subject AND city_code = :cityCode")
    abstract fun queryCountBySubjectAndCity(subject: Int, cityCode: Int): Int

    @Query("SELECT * FROM question_bank WHERE subject = :subject AND city_code = :cityCode ORDER BY id")
    abstract fun queryListBySubjectAndCity(subject: Int, cityCode: Int): List<QuestionBankEntity>

    @Query("SELECT * FROM question_bank WHERE qid = :id LIMIT 1")
    abstract fun queryRecordById(id: String): QuestionBankEntity?

    @Query("SELECT * FROM question_bank WHERE city_code = :cityId AND subject = :subject ORDER BY id LIMIT :end - :start OFFSET :start")
    abstract fun queryRecordByCityIdAndSubject(cityId: String, subject: String, start: Int, end: Int): List<QuestionBankEntity>

    /**
     * When several rows share a qid in one city, returns the one with the highest id, or null when
     * none match.
     */
    @Query("SELECT * FROM question_bank WHERE qid = :id AND city_code = :cityId ORDER BY id DESC LIMIT 1")
    abstract fun queryLastRecordById(id: String, cityId: String): QuestionBankEntity?

    @Insert
    abstract fun insert(vararg questions: QuestionBankEntity)

    /**
     * Removes that city's rows across every subject.
     */
    @Query("DELETE FROM question_bank WHERE city_code = :code")
    abstract fun deleteByCity(code: Int)

    companion object {
        const val SAN_LI_SUBJECT = 9
    }
}
