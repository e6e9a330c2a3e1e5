package ru.gardetra.sbis.common.util.collections

/**
 * Условие для элементов списка.
 */
fun interface Predicate<T> {

    fun apply(o: T?): Boolean
}
