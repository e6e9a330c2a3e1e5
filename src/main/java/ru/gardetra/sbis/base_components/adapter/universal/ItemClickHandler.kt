package ru.gardetra.sbis.base_components.adapter.universal

/**
 * Обработчик нажатия на элемент списка.
 */
interface ItemClickHandler<T> {

    /** Нажат элемент [item]. */
    fun onItemClick(item: T)
}
