/*
 * Keeps the user's state in MMKV: token, user info, memberships, car type, city and a few
 * counters, with objects stored as Gson JSON strings. Each read parses the stored string again, so
 * there is no in-memory copy. An empty value parses to null and the getters fall back to defaults.
 * The VIP checks all derive from the stored member list.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jallenia.base.extension.toDate
import com.jallenia.base.util.MMKVUtil
import com.jallenia.drivingtest.db.table.CityEntity
import com.jallenia.drivingtest.repository.bean.CarTypeEnum
import com.jallenia.drivingtest.repository.bean.LoginInfoModel
import com.jallenia.drivingtest.repository.bean.MemberInfo
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.repository.bean.UserInfo
import org.greenrobot.eventbus.EventBus
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object UserManager {
    private const val KEY_TOKEN = "user_token"
    private const val KEY_USER_INFO = "user_info"
    private const val KEY_MEMBERS = "member_info"
    private const val KEY_CAR_TYPE = "car_type"
    private const val KEY_CITY = "current_city"
    private const val KEY_LAST_SYNC_TIME = "last_sync_time"
    private const val KEY_FREE_COUNT = "free_count"
    private const val KEY_CLASSIFY_POINT = "classify_point_cache"
    private val gson = Gson()
    /**
     * Returned by getCurrentCity until a city has been saved.
     */
    private val defaultCity = CityEntity(110100, "北京", "110100", 110000)

    fun saveLoginInfo(info: LoginInfoModel?) {
        // A null info stores an empty token, so isLoggedIn turns false; members are saved only
        // when present.
        MMKVUtil.save(KEY_TOKEN, info?.token.orEmpty())
        MMKVUtil.save(KEY_USER_INFO, gson.toJson(info?.userInfo))
        info?.members?.let { setMemberInfo(it) }
    }

    fun logout() {
        MMKVUtil.save(KEY_TOKEN, "")
        MMKVUtil.save(KEY_USER_INFO, "")
        MMKVUtil.save(KEY_MEMBERS, "")
    }

    fun getToken(): String = MMKVUtil.get(KEY_TOKEN, "")

    fun isLoggedIn(): Boolean = getToken().isNotEmpty()

    /**
     * Gson gives null for the empty string that logout stores, so callers then see no user.
     */
    fun userInfo(): UserInfo? = gson.fromJson(MMKVUtil.get(KEY_USER_INFO, ""), UserInfo::class.java)

    private fun saveUserInfo(info: UserInfo) = MMKVUtil.save(KEY_USER_INFO, gson.toJson(info))

    fun getUserId(): String = userInfo()?.user_id?.toString().orEmpty()

    /**
     * A blank nickname falls back to 学员 plus the user id, which is empty when no user is stored.
     */
    fun getNickname(): String = userInfo()?.nickname?.takeIf { it.isNotBlank() } ?: "学员${getUserId()}"

    fun saveNickname(nickname: String) {
        // Does nothing when no user info is stored.
        userInfo()?.let { saveUserInfo(it.copy(nickname = nickname)) }
    }

    fun headImgUrl(): String = userInfo()?.head_img_url.orEmpty()

    fun realName(): String = userInfo()?.real_name.orEmpty()

    fun mobile(): String = userInfo()?.mobile.orEmpty()

    fun saveMobile(mobile: String) {
        userInfo()?.let { saveUserInfo(it.copy(mobile = mobile)) }
    }

    /**
     * Without a stored create_time this is the current time, so it changes on every call.
     */
    fun getRegisterDate(): String = userInfo()?.create_time
        ?: SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date())

    fun isStudying(): Boolean = isLoggedIn()

    /**
     * An unknown or missing stored name falls back to TROLLEY.
     */
    fun getCurrentCarType(): CarTypeEnum =
        CarTypeEnum.values().firstOrNull { it.name == MMKVUtil.get(KEY_CAR_TYPE, "") } ?: CarTypeEnum.TROLLEY

    fun setCurrentCarType(carType: CarTypeEnum) = MMKVUtil.save(KEY_CAR_TYPE, carType.name)

    fun getCurrentCity(): CityEntity =
        gson.fromJson(MMKVUtil.get(KEY_CITY, ""), CityEntity::class.java) ?: defaultCity

    fun setCurrentCity(city: CityEntity) = MMKVUtil.save(KEY_CITY, gson.toJson(city))

    fun getLastSyncTime(): String = MMKVUtil.get(KEY_LAST_SYNC_TIME, "")

    fun setLastSyncTime(time: String) = MMKVUtil.save(KEY_LAST_SYNC_TIME, time)

    fun setMemberInfo(members: List<MemberInfo>?) {
        // A null list is stored as an empty JSON list, and the event is posted even when nothing
        // changed.
        MMKVUtil.save(KEY_MEMBERS, gson.toJson(members.orEmpty()))
        EventBus.getDefault().post(MemberChangeEvent())
    }

    fun getMemberInfoList(): List<MemberInfo>? =
        gson.fromJson(MMKVUtil.get(KEY_MEMBERS, ""), object : TypeToken<List<MemberInfo>>() {}.type)

    private fun MemberInfo.isValid(): Boolean =
        is_forever == 1 || (expire_time?.let { runCatching { it.toDate().time }.getOrNull() } ?: 0L) > System.currentTimeMillis()

    fun isStageVip(stage: StageEnum): Boolean =
        getMemberInfoList().orEmpty().any { it.subject == stage.subject && it.isValid() }

    fun isVip(): Boolean = getMemberInfoList().orEmpty().any { it.isValid() }

    fun isForeverVip(): Boolean = getMemberInfoList().orEmpty().any { it.is_forever == 1 }

    fun isVipEntryHidden(): Boolean = isForeverVip()

    fun isAdFree(): Boolean = isVip()

    /**
     * Also true when AppConfig reports ad-free, whatever the memberships.
     */
    fun isVipOrFree(stage: StageEnum): Boolean = isStageVip(stage) || AppConfig.isADFree()

    fun getFreeCount(): Int = MMKVUtil.get(KEY_FREE_COUNT, 0)

    /**
     * Reads and then writes, adding one to the stored count, which starts at 0.
     */
    fun gainFree() = MMKVUtil.save(KEY_FREE_COUNT, getFreeCount() + 1)

    fun getClassifyPointCache(): List<Int>? =
        gson.fromJson(MMKVUtil.get(KEY_CLASSIFY_POINT, ""), object : TypeToken<List<Int>>() {}.type)

    fun setClassifyPointCache(ids: List<Int>) = MMKVUtil.save(KEY_CLASSIFY_POINT, gson.toJson(ids))
}
