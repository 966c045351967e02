package unnamed

/**
 * Starts the body only when onStart runs. The false flag marks it as not active on creation.
 */
private class LazyCoroutine<T>(
    context: ExecutionContext,
    body: suspend TaskScope.() -> T
) : SuspendableResult<T>(context, false) {

    private val body2 = body.createUnintercepted(this, this)
    override fun onStart() {
        body2.startCancellable(this)
    }

}
