package ru.gardetra.sbis.swipeablelayout

import ru.gardetra.sbis.swipeablelayout.util.SwipeMenuItemBindingDelegate

/**
 * Меню, которое открывается свайпом строки влево.
 */
interface SwipeMenu<ITEM : MenuItem> {

    /** Пункты меню в порядке показа. */
    val menuItems: List<ITEM>

    /** Заполнение вью пункта, null - вью пункта заполняет [SwipeableLayout]. */
    val swipeMenuItemBindingDelegate: SwipeMenuItemBindingDelegate<ITEM>?
}

/**
 * Меню из пунктов [DefaultMenuItem].
 */
class DefaultSwipeMenu @JvmOverloads constructor(
    override val menuItems: List<DefaultMenuItem>,
    override val swipeMenuItemBindingDelegate: SwipeMenuItemBindingDelegate<DefaultMenuItem>? = null
) : SwipeMenu<DefaultMenuItem>

/** Разметка вью пункта меню по умолчанию (корень - [ru.gardetra.sbis.swipeablelayout.view.SwipeMenuItemView]). */
val DEFAULT_SWIPE_MENU_ITEM_LAYOUT: Int = ru.gardetra.sbis.swipeable_layout.R.layout.swipeable_layout_default_menu_item

/** Цвет разделителей между пунктами меню по умолчанию. */
val DEFAULT_SWIPE_MENU_DIVIDER_COLOR: Int = ru.gardetra.sbis.swipeable_layout.R.color.swipeable_layout_menu_divider
