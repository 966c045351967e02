package unnamed

import com.jallenia.base.net.BaseResponse
import com.jallenia.base.util.ToastUtil
import kotlinx.coroutines.CancellationException

/** The outcome of an API call: its data, a reply whose code is not success, or a failure to get a reply. */
sealed class ApiResult<out T> {
    class Success<out T>(val data: T) : ApiResult<T>()
    class Error(val code: Int, val msg: String) : ApiResult<Nothing>()
    class Failure(val error: Throwable) : ApiResult<Nothing>()
}

/**
 * The cast is unchecked, so a null data on a 200 reply passes as T and fails only where it is
 * used.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T> apiCall(call: suspend () -> BaseResponse<T>): ApiResult<T> = try {
    val response = call()
    // Only code 200 counts as success. A null msg becomes an empty string.
    if (response.code == 200) ApiResult.Success(response.data as T) else ApiResult.Error(response.code, response.msg.orEmpty())
} catch (e: CancellationException) {
    throw e
} catch (e: Exception) {
    ApiResult.Failure(e)
}

inline fun <T> ApiResult<T>.onSuccess(block: (T) -> Unit): ApiResult<T> = apply { if (this is ApiResult.Success) block(data) }

inline fun <T> ApiResult<T>.onError(block: (code: Int, msg: String) -> Unit): ApiResult<T> =
    apply { if (this is ApiResult.Error) block(code, msg) }

/** Runs for any result but success, with the message to show. */
inline fun <T> ApiResult<T>.onFailure(block: (msg: String) -> Unit): ApiResult<T> = apply {
    // A Failure shows a fixed network message, never the exception's own text.
    when (this) {
        is ApiResult.Error -> block(msg)
        is ApiResult.Failure -> block("网络异常，请稍后再试")
        is ApiResult.Success -> {}
    }
}

/**
 * Only a success value is mapped. Error and Failure carry no data, so they pass through unchanged.
 */
inline fun <T, R> ApiResult<T>.mapSuspend(block: (T) -> R): ApiResult<R> = when (this) {
    is ApiResult.Success -> ApiResult.Success(block(data))
    is ApiResult.Error -> this
    is ApiResult.Failure -> this
}

/** Runs the block on success and shows the message of anything else. */
inline fun <T> ApiResult<T>.checkResult(block: (T) -> Unit = {}) {
    onSuccess(block).onFailure { ToastUtil.showShort(it) }
}
