package com.jallenia.drivingtest.db.table

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "user_question_bank")
data class UserQuestionBankEntity (
    /**
     * 题库id
     */
    @ColumnInfo(name = "question_bank_id")
    var questionBankId: String,
    /**
     * 题目类型
     */
    @ColumnInfo(name = "sbjId")
    var sbjId: Int,
    /**
     * carType
     */
    @ColumnInfo(name = "carType")
    var carType:Int,
    /**
     * 选择的答案
     */
    @ColumnInfo(name = "select_answer")
    var selectAnswer:Int?,
    /**
     * 是否回答正确
     */
    @ColumnInfo(name = "answer_result")
    var answerResult:Int,
): Parcelable {
    /**
     * id
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Int = 0

    /**
     * The fourth argument reads a flag first: 0 gives null without reading further, and any other
     * value means the next int is the answer.
     */
    private constructor(parcelIn: Parcel) : this(
        parcelIn.readString()!!,
        parcelIn.readInt(),
        parcelIn.readInt(),
        if (parcelIn.readInt() == 0) null else parcelIn.readInt(),
        parcelIn.readInt()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(questionBankId)
        writeInt(sbjId)
        writeInt(carType)
        // For example, selectAnswer 3 writes 1 and then 3, while null writes only 0, which keeps
        // the following answerResult aligned with the reader.
        if (selectAnswer == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(selectAnswer!!)
        }
        writeInt(answerResult)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserQuestionBankEntity> =
            object : Parcelable.Creator<UserQuestionBankEntity> {
                override fun createFromParcel(source: Parcel): UserQuestionBankEntity =
                    UserQuestionBankEntity(source)

                override fun newArray(size: Int): Array<UserQuestionBankEntity?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
