/*
 * Gson models for driving school replies: school lists with a total, licence types, and one
 * school's details with its classes, coaches and sites.
 */
package com.jallenia.drivingtest.repository.bean

data class DriverSchoolBean(
    val id: Int = 0,
    val name: String? = null,
    val logo: String? = null,
    val address: String? = null,
    val score: Float? = null,
    val price: Int? = null
)

data class DriverSchoolData(val list: List<DriverSchoolBean> = emptyList(), val total: Int = 0)

data class DriversTypeBean(val code: String = "", val name: String? = null)

data class DriversBean(val list: List<DriversTypeBean> = emptyList())

data class DriverClassBean(val id: Int? = null, val name: String? = null, val price: Int? = null, val intro: String? = null)

data class DriverSchoolClassBean(val list: List<DriverClassBean> = emptyList())

data class DriverTrainerBean(val id: Int? = null, val name: String? = null, val avatar: String? = null, val teach_age: Int? = null)

data class DriverCoachBean(val list: List<DriverTrainerBean> = emptyList())

data class DriverSiteBean(val id: Int? = null, val name: String? = null, val address: String? = null, val image: String? = null)

data class DriverSchoolRoomBean(val list: List<DriverSiteBean> = emptyList())

/**
 * Every field has a default, so Gson can use the no-argument constructor. The nested lists reuse
 * the item types of the class, coach and site list beans.
 */
data class DriverSchoolDetailsBean(
    val id: Int = 0,
    val name: String? = null,
    val score: Float = 0f,
    val address: String? = null,
    val student_count: Int = 0,
    val logo: String = "",
    val school_class_type: List<DriverClassBean> = emptyList(),
    val coach: List<DriverTrainerBean> = emptyList(),
    val driver_school_room: List<DriverSiteBean> = emptyList()
)
