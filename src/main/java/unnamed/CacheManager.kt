/*
 * Stores id lists as JSON strings through MMKVUtil under fixed keys and reads them back with Gson.
 * The VIP label comes from UserManager.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jallenia.base.util.MMKVUtil

/** Kept lists of sequential practice (subject one, subject four) and the VIP label of the user. */
object CacheManager {
    private const val KEY_EXERCISE_IDS = "exercise_ids"
    private const val KEY_STAGE4_EXERCISE_IDS = "stage4_exercise_ids"
    private val gson = Gson()

    /**
     * The anonymous TypeToken keeps the List<Int> element type that erasure would otherwise drop.
     */
    private fun ids(key: String): List<Int>? = gson.fromJson(MMKVUtil.get(key, ""), object : TypeToken<List<Int>>() {}.type)

    fun getExerciseIds() = ids(KEY_EXERCISE_IDS)

    fun setExerciseIds(ids: List<Int>) = MMKVUtil.save(KEY_EXERCISE_IDS, gson.toJson(ids))

    fun getStage4ExerciseIds() = ids(KEY_STAGE4_EXERCISE_IDS)

    fun setStage4ExerciseIds(ids: List<Int>) = MMKVUtil.save(KEY_STAGE4_EXERCISE_IDS, gson.toJson(ids))

    /**
     * Forever members get their own label; every other user gets the generic one.
     */
    fun getVipText() = if (UserManager.isForeverVip()) "永久会员" else "VIP会员"
}
