package unnamed

import kotlin.coroutines.Continuation

@Suppress("PropertyName")
internal val UNDEFINED = MarkerObject("UNDEFINED")

@JvmField
internal val REUSABLE_CLAIMED = MarkerObject("REUSABLE_CLAIMED")

public fun <T> Continuation<T>.resumeCancellableWith(
    result: Result<T>,
    onCancellation: ((cause: Throwable) -> Unit)? = null
) {
    // Other continuations resume directly, so onCancellation is not used for them.
    when (this) {
        is DispatchedContinuation -> {
            val state = result.toStateOnCancel(onCancellation)
            // If a thread switch is needed, store the state and mode first so the dispatched run
            // can read them.
            if (dispatcher.isDispatchNeeded(context)) {
                this.state = state
                resumeMode = 1
                dispatcher.dispatch(context, this)
            } else {
                val eventLoop = ThreadLocalEventLoop.eventLoop
                // If an unconfined loop is already running on this thread, queue the resume
                // instead of nesting it on the stack.
                if (eventLoop.isUnconfinedLoopActive) {
                    this.state = state
                    resumeMode = 1
                    eventLoop.dispatchUnconfined(this)
                } else {
                    // Marks the unconfined loop as in use so nested resumes get queued. It is
                    // paired with the decrement in finally.
                    eventLoop.incrementUseCount(true)
                    try {
                        val job = context[Job]
                        // The job was already cancelled, so the result is dropped and the
                        // continuation resumes with the cancellation cause.
                        if (job != null && !job.isActive) {
                            val cause = job.getCancellationException()
                            cancelCompletedResult(state, cause)
                            resumeWith(Result.failure(cause))
                        } else {
                            val delegate = continuation
                            val element = threadState
                            val continuationContext = delegate.context
                            val oldValue = updateThreadContext(continuationContext, element)
                            // An undispatched completion is tracked only when thread elements were
                            // actually installed.
                            val undispatchedCompletion = if (oldValue !== NO_THREAD_ELEMENTS) {
                                delegate.updateUndispatchedCompletion(continuationContext, oldValue)
                            } else {
                                null
                            }
                            try {
                                continuation.resumeWith(result)
                            } finally {
                                // Restore the old thread context unless the undispatched
                                // completion still holds it.
                                if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                                    restoreThreadContext(continuationContext, oldValue)
                                }
                            }
                        }
                        // drain the events queued on the unconfined loop
                        while (eventLoop.processUnconfinedEvent()) {}
                    } catch (e: Throwable) {
                        // Throwables from the resume or from the drained events go to
                        // handleFatalException, not to the caller.
                        handleFatalException(e, null)
                    } finally {
                        eventLoop.decrementUseCount(true)
                    }
                }
            }
        }
        else -> resumeWith(result)
    }
}
