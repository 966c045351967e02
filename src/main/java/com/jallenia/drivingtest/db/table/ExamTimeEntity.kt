package com.jallenia.drivingtest.db.table

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "exam_time_table")
data class ExamTimeEntity (
    /**
     * 题库id
     */
    @ColumnInfo(name = "question_bank_id")
    var questionBankId: String,
    /**
     * 时间
     */
    @ColumnInfo(name = "time")
    var time: Long
):Parcelable {
    /**
     * id
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Int = 0

    /**
     * Reads fields in the same order writeToParcel writes them; a null string fails the !! check.
     */
    private constructor(parcelIn: Parcel) : this(
        parcelIn.readString()!!,
        parcelIn.readLong()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(questionBankId)
        writeLong(time)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExamTimeEntity> = object : Parcelable.Creator<ExamTimeEntity> {
            override fun createFromParcel(source: Parcel): ExamTimeEntity =
                ExamTimeEntity(source)

            override fun newArray(size: Int): Array<ExamTimeEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
