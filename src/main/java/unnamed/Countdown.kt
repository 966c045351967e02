/*
 * Runs a once-a-second countdown as a coroutine in the caller's scope; countDown and
 * CountdownTimer.start only forward to that loop. Cancelling the returned Job stops the ticks and
 * skips onFinish.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object CountdownUtil {
    /** Ticks [endTimeMillis] seconds down to 0, one tick a second (the first at once), then finishes. */
    fun start(endTimeMillis: Long, onTick: (Long) -> Unit, onFinish: () -> Unit, scope: CoroutineScope): Job = scope.launch {
        // For 3 the ticks are 3, 2, 1, 0, with a one-second delay after each but the last, so
        // onFinish comes about 3 s in. A negative value ticks nothing and finishes at once.
        for (left in endTimeMillis downTo 0) {
            onTick(left)
            if (left > 0) delay(1000)
        }
        onFinish()
    }

    fun countDown(seconds: Int, onTick: (Int) -> Unit, onFinish: () -> Unit, lifecycleScope: CoroutineScope) =
        start(seconds.toLong(), { onTick(it.toInt()) }, onFinish, lifecycleScope)
}

object CountdownTimer {
    fun start(totalSeconds: Long, onTick: (Long) -> Unit, onComplete: () -> Unit, scope: CoroutineScope) =
        CountdownUtil.start(totalSeconds, onTick, onComplete, scope)
}
