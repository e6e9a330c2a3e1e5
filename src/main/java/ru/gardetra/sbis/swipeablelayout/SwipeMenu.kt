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
