package ru.gardetra.sbis.list.view.item

/**
 * Настройки ячейки списка.
 *
 * @param onClick действие по нажатию на ячейку; null - ячейка не нажимается
 * @param longClickEventEnabled ячейка принимает долгое нажатие
 * @param customBackground ячейка рисует свой фон, список фон не задаёт
 */
data class Options(
    val onClick: (() -> Unit)? = null,
    val longClickEventEnabled: Boolean = false,
    val customBackground: Boolean = false
)
