package ru.gardetra.sbis.base_components.adapter

/**
 * Нажатие на элемент списка с его данными.
 */
fun interface OnItemClickListener<T> {
    /** Нажат элемент [item] в позиции [position]. */
    fun onClickItem(item: T, position: Int)
}
