package com.jallenia.drivingtest.db.table

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 解锁专项关， 类型
 */
@Keep
@Entity(tableName = "unlock_skills_table")
data class UnlockSkillsEntity(
    /**
     * 题库id
     */
    @ColumnInfo(name = "question_bank_id")
    var questionBankId: String,

    /**
     * 题目类型
     */
    @ColumnInfo(name = "sbjId")
    var sbjId: Int
) : Parcelable {
    /**
     * id
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Int = 0

    /**
     * Reads the string and then the int, matching writeToParcel; reordering either side would
     * misread the data.
     */
    private constructor(parcelIn: Parcel) : this(
        parcelIn.readString()!!,
        parcelIn.readInt()
    )

    override fun describeContents(): Int = 0

    /**
     * The id is left out, so the primary key does not survive a parcel round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(questionBankId)
        writeInt(sbjId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UnlockSkillsEntity> =
            object : Parcelable.Creator<UnlockSkillsEntity> {
                override fun createFromParcel(source: Parcel): UnlockSkillsEntity =
                    UnlockSkillsEntity(source)

                override fun newArray(size: Int): Array<UnlockSkillsEntity?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
