package ru.gardetra.sbis.common_filters.base

/**
 * Кликабельный элемент списка.
 */
interface Clickable {

    /** Действие по нажатию. */
    var onClickAction: Runnable?

    fun onClick()

    fun setEnabled(enabled: Boolean)
}
