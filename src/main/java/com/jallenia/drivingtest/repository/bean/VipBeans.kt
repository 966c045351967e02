/*
 * Models for membership plans, membership status and payment orders; VipComboModel's prices and
 * flags arrive as strings.
 */
package com.jallenia.drivingtest.repository.bean

data class VipComboModel(
    val id: Int? = null,
    val title: String? = null,
    val price: String? = null,
    val fake_price: String? = null,
    val refund_rights: String? = null,
    val is_forever: String? = null,
    val months_number: String? = null,
    val intro: List<IntroBean>? = null
)

data class IntroBean(val text: String? = null)

/**
 * is_forever is an Int flag here, with expire_time kept as a raw string.
 */
data class MemberInfo(val subject: Int = 0, val expire_time: String? = null, val is_forever: Int? = null)

data class VipTypeBean(val typeEnum: VipTypeEnum)

/**
 * package is a Kotlin keyword, hence the backticks; the fields mirror those of the WeChat SDK's
 * PayReq.
 */
data class VipPayWechatBean(
    val appid: String? = null,
    val noncestr: String? = null,
    val `package`: String? = null,
    val partnerid: String? = null,
    val prepayid: String? = null,
    val sign: String? = null,
    val timestamp: String? = null
)

data class VipPayZfbBean(val order_string: String? = null)

data class VipStudyPlanBean(
    val isChoiceTotal: Int? = null,
    val isChoiceAnswer: Int? = null,
    val examTotal: Int? = null,
    val examPassNum: Int? = null,
    val isSecretPaper: Int? = null,
    val isSecretAnswer: Int? = null
)

/**
 * list reuses SbjOneVideoBean, so its entries can be passed on as Parcelables.
 */
data class VipBean(val id: Int? = null, val title: String? = null, val list: List<SbjOneVideoBean>? = null)
