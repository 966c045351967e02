/*
 * Data models for list items and server replies. TrafficSignResult and SbjOneVideoBean are
 * Parcelable by hand, so they can travel in Intents and Bundles.
 */
package com.jallenia.drivingtest.repository.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Pairs an item type with an untyped payload; readers cast data according to itemType.
 */
data class HomeSubjectAdapterTypeModel(val itemType: Int, val data: Any? = null)

data class TopProviderBean(val locationSbjCount: Int = 0, val progress: Int = 0, val total: Int = 0, val examPassRate: Double = 0.0)

data class BlurbBean(val id: Int, val title: String, val content: String)

data class MineToolBean(val type: ToolTypeEnum, val icon: Int, val title: String)

data class DrivingLicenseBean(val title: String? = null, val url: String? = null, val icon: String? = null)

data class TrafficSignBean(val id: Int? = null, val name: String? = null, val image: String? = null, val count: Int? = null)

data class TrafficSignResult(val id: Int? = null, val name: String? = null, val image: String? = null, val content: String? = null) : Parcelable {
    /**
     * readValue keeps a null id as null, which readInt could not. Each field is read in the order
     * writeToParcel writes it.
     */
    private constructor(parcel: Parcel) : this(parcel.readValue(Int::class.java.classLoader) as Int?, parcel.readString(), parcel.readString(), parcel.readString())

    override fun describeContents(): Int = 0

    /**
     * Write order must mirror the private constructor's reads; a new field goes in the same
     * position in both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(name)
        parcel.writeString(image)
        parcel.writeString(content)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TrafficSignResult> {
            override fun createFromParcel(source: Parcel) = TrafficSignResult(source)
            override fun newArray(size: Int) = arrayOfNulls<TrafficSignResult>(size)
        }
    }
}

data class SbjOneVideoBean(val title: String? = null, val content: String? = null, val url: String? = null, val data: String? = null) : Parcelable {
    /**
     * All four fields are strings, so nulls round-trip through readString and writeString.
     */
    private constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeString(url)
        parcel.writeString(data)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SbjOneVideoBean> {
            override fun createFromParcel(source: Parcel) = SbjOneVideoBean(source)
            override fun newArray(size: Int) = arrayOfNulls<SbjOneVideoBean>(size)
        }
    }
}

data class SkillVideoBean(val id: Int? = null, val title: String? = null, val cover: String? = null, val url: String? = null)
