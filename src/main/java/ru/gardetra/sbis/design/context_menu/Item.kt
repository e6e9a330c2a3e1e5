package ru.gardetra.sbis.design.context_menu

import androidx.annotation.ColorRes
import ru.gardetra.sbis.design.SbisMobileIcon

/**
 * Элемент меню: пункт, подменю или разделитель.
 */
interface Item

/**
 * Состояние отметки пункта: [ON] - отмечен, [OFF] - без места под отметку, [MIXED] - не отмечен,
 * место под отметку сохраняется.
 */
enum class MenuItemState { ON, OFF, MIXED }

/**
 * Пункт меню с текстом и иконкой.
 *
 * @property title текст пункта
 * @property image иконка
 * @property imageColor ресурс цвета иконки, 0 - цвет по умолчанию
 * @property imageAlignment сторона иконки
 * @property checked отмечен ли пункт
 * @property discoverabilityTitle пояснение под текстом
 * @property hidden скрыт ли пункт
 * @property disabled неактивен ли пункт
 * @property state состояние отметки
 * @property onClick действие по нажатию
 * @property destructive опасное действие (красный цвет)
 */
abstract class BaseItem(
    val title: String,
    val image: SbisMobileIcon.Icon? = null,
    @ColorRes val imageColor: Int = 0,
    val imageAlignment: IconAlignment = IconAlignment.RIGHT,
    val checked: Boolean = false,
    open val discoverabilityTitle: String? = null,
    open val hidden: Boolean = false,
    open val disabled: Boolean = false,
    open var state: MenuItemState = MenuItemState.OFF,
    val onClick: (() -> Unit)? = null,
    val destructive: Boolean = false
) : Item
