/*
 * Builds a swipe menu whose only item is menuItemRemove and stores that same menu both in
 * swipeMenu and inside a SwipeableVm keyed by uuid, both inherited fields of SwipeMenuDelegate.
 */
package ru.gardetra.sbis.document.list.item

import ru.gardetra.sbis.swipeablelayout.DefaultMenuItem
import ru.gardetra.sbis.swipeablelayout.DefaultSwipeMenu
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVm

class DeletableItemSwipeMenuDelegate(uuid: String, val menuItemRemove: DefaultMenuItem) : SwipeMenuDelegate() {

    init {
        val swipeMenu = createSwipeMenu()
        swipeableViewModel.set(createSwipeableVm(uuid, swipeMenu))
        this.swipeMenu.set(swipeMenu)
    }

    private fun createSwipeableVm(uuid: String, swipeMenu: DefaultSwipeMenu?): SwipeableVm {
        return SwipeableVm(uuid = uuid, swipeMenu = swipeMenu)
    }

    private fun createSwipeMenu(): DefaultSwipeMenu {
        return DefaultSwipeMenu(listOf(menuItemRemove))
    }
}
