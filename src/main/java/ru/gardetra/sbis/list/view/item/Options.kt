package ru.gardetra.sbis.list.view.item

/**
 * Настройки ячейки списка.
 *
 * @param onClick действие по нажатию на ячейку; null - ячейка не нажимается
 * @param longClickEventEnabled ячейка принимает долгое нажатие
 * @param longClickAction действие по долгому нажатию (при [longClickEventEnabled])
 * @param customBackground ячейка рисует свой фон, список фон не задаёт
 * @param isClickable ячейка принимает нажатие [onClick]
 * @param isHighlightable ячейка подсвечивается выбранной, когда список подсвечивает выбор
 */
data class Options(
    val onClick: (() -> Unit)? = null,
    val longClickEventEnabled: Boolean = false,
    val longClickAction: (() -> Unit)? = null,
    val customBackground: Boolean = false,
    val isClickable: Boolean = true,
    val isHighlightable: Boolean = true
)
