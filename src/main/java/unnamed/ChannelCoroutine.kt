package unnamed

import kotlin.coroutines.CoroutineContext

@Suppress("UNCHECKED_CAST")
private class ChannelCoroutine<E>(
    parentContext: CoroutineContext,
    _channel: Channel<E> // the channel that backs this coroutine
) : ChannelBackedCoroutine<E>(parentContext, _channel, initParentJob = true, active = true), ProducerScope<E> {
    override val isActive: Boolean get() = super.isActive

    override fun handleCompletionException(cause: Throwable, handled: Boolean) {
        // The cause is reported only if the channel was already closed and no one else handled it.
        if (!backingChannel.close(cause) && !handled)
            handleCoroutineException(context, cause)
    }

    /**
     * Cancellation closes the channel without passing a cause.
     */
    override fun onCancelComplete(cause: Unit) {
        backingChannel.close()
    }
}
