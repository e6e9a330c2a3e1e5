package ru.gardetra.sbis.common.util.collections

/**
 * Выборки из списков по [Predicate].
 */
object ListUtils {

    /** Элементы [list], для которых выполнено [predicate], в том же порядке. */
    @JvmStatic
    fun <T> filter(list: List<T>, predicate: Predicate<T>): List<T> = list.filter { predicate.apply(it) }

    /**
     * Отрезок из [size] подряд идущих элементов [list], в котором больше всего элементов с [predicate]
     * (первый из таких); весь список, если он не длиннее [size].
     */
    @JvmStatic
    fun <T> searchDensestCluster(list: List<T>, size: Int, predicate: Predicate<T>): List<T> {
        if (list.size <= size) return list
        if (size <= 0) return emptyList()
        val matches = list.map { predicate.apply(it) }
        var count = matches.subList(0, size).count { it }
        var best = count
        var bestStart = 0
        for (start in 1..list.size - size) {
            if (matches[start - 1]) count--
            if (matches[start + size - 1]) count++
            if (count > best) {
                best = count
                bestStart = start
            }
        }
        return list.subList(bestStart, bestStart + size)
    }

    /** Изменяемый список из одного элемента. */
    @JvmStatic
    fun <T> singletonArrayList(item: T): ArrayList<T> = arrayListOf(item)
}
