/*
 * Drives start-up tasks one at a time from a queue held in a singleton. setup fills the queue and
 * keeps the callback, and start posts the first step to the main looper. Each task must end with
 * finishTask for its own type before the next one begins.
 */
package unnamed

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.jallenia.ad.SQAdManager
import com.jallenia.base.util.MMKVUtil
import com.jallenia.startover_lib.taskchain.TaskType

interface TaskChainCallback {
    fun onNoop()
    fun handleTask(type: TaskType)
}

object StartConfig {
    fun getInstance() = this

    /**
     * Reads the flag saved under has_show_agreement, and gives false when it was never saved.
     */
    fun hasFinishedPrivacy(): Boolean = MMKVUtil.get("has_show_agreement", false)
}

/** Runs the start-up tasks in their order: interstitials through the ad module, the others through the callback, which finishes each. */
object TaskChainManager {
    private val tasks = ArrayDeque<TaskType>()
    private var callback: TaskChainCallback? = null

    fun setup(activity: Activity, tasks: MutableList<TaskType>, callback: TaskChainCallback) {
        this.tasks.clear()
        this.tasks.addAll(tasks)
        this.callback = callback
    }

    fun start(activity: Activity) {
        Handler(Looper.getMainLooper()).post { next(activity) }
    }

    fun finishTask(activity: Activity, type: TaskType) {
        // Only the task at the head can be finished; a stale or repeated call for another type
        // does nothing.
        if (tasks.firstOrNull() != type) return
        tasks.removeFirst()
        next(activity)
    }

    private fun next(activity: Activity) {
        val type = tasks.firstOrNull()
        when {
            // A finishing activity drops the remaining tasks without calling onNoop.
            activity.isFinishing -> tasks.clear()
            // The callback is cleared after onNoop, so a later empty step does not call it again.
            type == null -> callback?.onNoop().also { callback = null }
            type == TaskType.INTERSTITIAL_1 || type == TaskType.INTERSTITIAL_2 || type == TaskType.INTERSTITIAL_3 ->
                SQAdManager.showInterstitial(activity, {}, { finishTask(activity, type) }, { finishTask(activity, type) })
            else -> callback?.handleTask(type)
        }
    }
}
