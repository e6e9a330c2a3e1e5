package ru.gardetra.sbis.common.modelmapper

import io.reactivex.functions.Function

/**
 * Преобразование списка моделей поэлементно через [itemMapper].
 */
class DelegateListMapper<F : Any, T>(private val itemMapper: Function<F, T>) {

    fun apply(from: List<F>): List<T> = from.map(itemMapper::apply)
}
