package ru.gardetra.sbis.list.view.item

/**
 * Настройки ячейки списка, которые объект задаёт своими членами (как настройки карточки документа);
 * [Options] задаёт их значениями. Список читает [onClick], [longClickEventEnabled] и [longClickAction].
 */
interface ItemOptions {
    /** Действие по нажатию, которое выполняет список; null - ячейка не нажимается. */
    val onClick: (() -> Unit)? get() = clickAction?.takeIf { isClickable && !useCustomListeners }
    val clickAction: (() -> Unit)? get() = null
    val isClickable: Boolean get() = onClick != null
    val longClickEventEnabled: Boolean get() = false
    val longClickAction: (() -> Unit)?
    val customBackground: Boolean
    val isMovable: Boolean get() = false
    val isHighlightable: Boolean get() = false
    val isSticky: Boolean get() = false
    val isCollapsible: Boolean get() = false
    /** Ячейка сама вешает обработчики нажатий, список их не ставит. */
    val useCustomListeners: Boolean get() = false
    val customSidePadding: Boolean get() = false
    val sidePaddingDp: Int get() = 0
    val leftPaddingDp: Int get() = 0
    val topPaddingDp: Int get() = 0
    val level: Int get() = 0
}

/**
 * Настройки ячейки списка.
 *
 * @param onClick действие по нажатию на ячейку; null - ячейка не нажимается
 * @param longClickEventEnabled ячейка принимает долгое нажатие
 * @param longClickAction действие по долгому нажатию (при [longClickEventEnabled])
 * @param customBackground ячейка рисует свой фон, список фон не задаёт
 * @param isTwoCell ячейка в две колонки
 * @param hasDivider под ячейкой разделитель
 * @param showLabel ячейка показывает подпись
 * @param isSticky ячейка закрепляется у верхнего края списка
 * @param isClickable ячейка принимает нажатие [onClick]
 * @param isHighlightable ячейка подсвечивается выбранной, когда список подсвечивает выбор
 * @param isExclusiveInSection ячейка единственная такого рода в секции
 * @param level уровень вложенности ячейки (отступ)
 */
data class Options(
    override val onClick: (() -> Unit)? = null,
    override val longClickEventEnabled: Boolean = false,
    override val longClickAction: (() -> Unit)? = null,
    override val customBackground: Boolean = false,
    val isTwoCell: Boolean = false,
    val hasDivider: Boolean = false,
    val showLabel: Boolean = false,
    override val isSticky: Boolean = false,
    override val isClickable: Boolean = true,
    override val isHighlightable: Boolean = true,
    val isExclusiveInSection: Boolean = false,
    override val level: Int = 0
) : ItemOptions
