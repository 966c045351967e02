package unnamed

internal abstract class MainCoroutineDispatcher : CoroutineDispatcher() {

    public abstract val immediate: MainCoroutineDispatcher

    override fun limitedParallelism(parallelism: Int): CoroutineDispatcher {
        // The count is validated, but the same dispatcher is returned for any valid value.
        parallelism.checkParallelism()
        return this
    }

    override fun toString(): String =
        toStringInternal() ?: "${classSimpleName(this)}@${hexAddress(this)}"

    // Public name of the shared main dispatcher or its immediate variant; null for any other instance
    protected fun toStringInternal(): String? {
        val main = Dispatchers.Main
        if (this === main) return "Dispatchers.Main"
        var immediate: MainCoroutineDispatcher? = null
        try {
            immediate = main.immediate
        } catch (e: UnsupportedOperationException) { }
        return if (this === immediate) "Dispatchers.Main.immediate" else null
    }
}
