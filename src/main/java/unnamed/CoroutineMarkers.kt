package unnamed

object CoroutineMarkers {
    /**
     * 标记发生条件非满足
     */
    val conditionFalseMarker: Any = MarkerObject("CONDITION_FALSE")

    /**
     * 标记列表为空
     */
    private val listEmptyMarker: Any = MarkerObject("LIST_EMPTY")

    /**
     * A ResultHolder with a non-null result yields that result. Anything else, including a holder
     * whose result is null, is cast directly, so a value of any other type throws
     * ClassCastException.
     */
    fun unwrapResult(result: Any?): ResultWrapper {
        (result as? ResultHolder)?.let { holder -> holder.result?.let { return it } }
        return result as ResultWrapper
    }
}
