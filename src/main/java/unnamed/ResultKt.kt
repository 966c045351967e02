package unnamed

import kotlin.coroutines.Continuation

@Suppress("UNCHECKED_CAST")
internal fun <T> recoverStackTrace(state: Any?, uCont: Continuation<T>): Result<T> {
    // A failure arrives wrapped in ExceptionWrapper. Any other state, null included, is cast
    // unchecked to T.
    return if (state is ExceptionWrapper) Result.failure(state.exception) else Result.success(state as T)
}

internal fun <T> Result<T>.toState(caller: CancellableContinuation<*>): Any? {
    exceptionOrNull()?.let {
        return ExceptionWrapper(it)
    }
    return getOrNull()
}

internal fun <T> Result<T>.toStateOnCancel(block: ((Throwable) -> Unit)? = null): Any? {
    exceptionOrNull()?.let {
        return ExceptionWrapper(it)
    }
    // A success value is paired with the cancellation callback only when one is given.
    return if (block != null) CompletionHandlerWrapper(getOrNull(), block) else getOrNull()
}
