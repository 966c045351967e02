package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * A thread state element that can also be copied and turned into context entries.
 */
internal interface ScopedStateHolder<S> : ThreadStateElement<S> {
    fun copyHolder(): ScopedStateHolder<S>

    fun createEntry(element: CoroutineContext.Element): CoroutineContext
}
