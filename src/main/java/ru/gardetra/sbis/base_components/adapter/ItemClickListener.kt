package ru.gardetra.sbis.base_components.adapter

/**
 * Нажатие на элемент списка.
 */
fun interface ItemClickListener {
    /** Нажат элемент в позиции [position] адаптера. */
    fun onItemClick(position: Int)
}
