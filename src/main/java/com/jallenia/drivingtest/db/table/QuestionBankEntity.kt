/*
 * Room row for one question, also the item type of server question lists. qid, subject and
 * city_code place it; the nullable fields hold its content and media.
 */
package com.jallenia.drivingtest.db.table

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "question_bank")
data class QuestionBankEntity(
    val qid: Int = 0,
    val subject: Int = 0,
    @ColumnInfo(name = "city_code")
    val city_code: Int = 0,
    val question_type: Int? = null,
    val stem: String? = null,
    val option_a: String? = null,
    val option_b: String? = null,
    val option_c: String? = null,
    val option_d: String? = null,
    val right_key: String? = null,
    val analysis: String? = null,
    val skill: String? = null,
    val is_xingui: Int? = null,
    val is_memory: Int? = null,
    val error_rate: Float? = null,
    val difficulty_star: Int? = null,
    val picturt_video_url: String? = null,
    val skill_gif: String? = null,
    val skill_voice: String? = null,
    val stem_voice: String? = null
) {
    /**
     * Declared outside the constructor, so it is left out of equals, hashCode and copy; Room
     * generates it when the row is inserted with 0.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
