package unnamed

import java.math.BigDecimal

object CollectionUtils {
    fun <T> listOf(vararg items: T) = items.toList()
    fun <T> emptyList(): List<T> = kotlin.collections.emptyList()
    fun <T> copyList(list: List<T>) = list.toList()
    fun <T> normalize(list: List<T>) = list.toMutableList()
    fun <T> shuffled(list: List<T>) = list.shuffled()
    fun <T> take(list: List<T>, n: Int) = list.take(n)
    fun <T> takeFirst(list: List<T>, n: Int) = take(list, n)
}

fun Iterable<Int>.toIdList() = toList()

/** The ids without repeats, in first-seen order. */
fun List<Int>.distinctIds() = distinct()

/** This list repeated end to end and cut to [size]; empty stays empty. */
fun List<Int>.repeatUntilSize(size: Int) = if (isEmpty()) this else List(size) { this[it % this.size] }

fun String.toBigDecimalNoException(): BigDecimal? = toBigDecimalOrNull()
