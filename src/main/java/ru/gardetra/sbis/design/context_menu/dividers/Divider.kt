package ru.gardetra.sbis.design.context_menu.dividers

import ru.gardetra.sbis.design.context_menu.Item

/**
 * Общий класс для разделителей, используемых в меню
 *
 * @property type тип разделителя из [DividerType], по умолчанию [DividerType.SLIM]
 *
 */
sealed class Divider(
        internal val type: DividerType = DividerType.SLIM
) : Item
