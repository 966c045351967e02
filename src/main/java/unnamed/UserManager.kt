package unnamed

import com.jallenia.base.util.MMKVUtil

object UserManager {
    fun getUserId(): String = MMKVUtil.get("user_id", "")
}
