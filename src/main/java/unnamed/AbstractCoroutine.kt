package unnamed

internal open class AbstractCoroutine<T>(
    context: ExecutionContext,
    active: Boolean
) : BaseDeferred<T>(context, true, active), SuspendFunction<T> {

    /**
     * Every value is awaited through awaitInternal first, and markResumed runs only after it
     * returns without throwing.
     */
    override suspend fun awaitValue(): T = awaitInternal().also { CoroutineUtils.markResumed() }
}
