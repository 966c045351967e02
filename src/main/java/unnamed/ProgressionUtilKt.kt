package unnamed

/**
 * Both operands are reduced first, so the result stays in the range [0, c). Example:
 * differenceModInt(10, 3, 4) = (2 - 3) mod 4 = 3.
 */
private fun differenceModInt(a: Int, b: Int, c: Int): Int = modInt(modInt(a, c) - modInt(b, c), c)
private fun differenceModLong(a: Long, b: Long, c: Long): Long = modLong(modLong(a, c) - modLong(b, c), c)

/**
 * Calculates the final element of a bounded arithmetic progression.
 *
 * @param start first element of the progression
 * @param end ending bound for the progression
 * @param step increment, or difference of successive elements in the progression
 * @return the final element of the progression
 *
 */
public fun getProgressionLastElement(start: Int, end: Int, step: Int): Int = when {
    // Example: start 1, end 10, step 4 gives 10 - ((10 - 1) mod 4) = 9. An empty range, where
    // start >= end, returns end.
    step > 0 -> if (start >= end) end else end - differenceModInt(end, start, step)
    // Example: start 10, end 1, step -4 gives 1 + ((10 - 1) mod 4) = 2.
    step < 0 -> if (start <= end) end else end + differenceModInt(start, end, -step)
    else -> throw IllegalArgumentException("Step is zero.")
}


/**
 * Calculates the final element of a bounded arithmetic progression.
 *
 * @param start first element of the progression
 * @param end ending bound for the progression
 * @param step increment, or difference of successive elements in the progression
 * @return the final element of the progression
 *
 */
public fun getProgressionLastElementLong(start: Long, end: Long, step: Long): Long = when {
    step > 0 -> if (start >= end) end else end - differenceModLong(end, start, step)
    step < 0 -> if (start <= end) end else end + differenceModLong(start, end, -step)
    else -> throw IllegalArgumentException("Step is zero.")
}

/**
 * This gives a non-negative remainder for a positive b. For example, -1 % 4 gives -1, which is
 * adjusted to 3.
 */
private fun modInt(a: Int, b: Int): Int = (a % b).let { if (it >= 0) it else it + b }

private fun modLong(a: Long, b: Long): Long = (a % b).let { if (it >= 0) it else it + b }
