/*
 * Gson models for the signed-in user. LoginInfoModel bundles the token, profile and memberships,
 * each null when absent from the reply.
 */
package com.jallenia.drivingtest.repository.bean

data class UserInfo(
    val user_id: Int = 0,
    val nickname: String? = null,
    val head_img_url: String? = null,
    val gender: String? = null,
    val mobile: String? = null,
    val real_name: String? = null,
    val create_time: String? = null
)

data class LoginInfoModel(val token: String? = null, val userInfo: UserInfo? = null, val members: List<MemberInfo>? = null)

data class CenterInfoBean(val mobile: String? = null)

data class RegisterBean(val is_register: Int = 0)
