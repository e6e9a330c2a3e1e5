package ru.gardetra.sbis.common.modelmapper

/**
 * Преобразование списка моделей поэлементно через [itemMapper].
 */
class DelegateListMapper<F, T>(private val itemMapper: BaseModelMapper<F, T>) : BaseModelMapper<List<F>, List<T>>() {

    override fun apply(from: List<F>): List<T> = from.map(itemMapper::apply)
}
