/*
 * Builds a registry item's swipe menu from up to four optional items and publishes it through the
 * two observable fields inherited from SwipeMenuDelegate, with a SwipeableVm wrapping it. The init
 * block builds the menu once from the constructor flags. updateSwipeMenu rebuilds the menu for a
 * new primary flag and writes it into the existing view model and into swipeMenu. release replaces
 * both fields with a placeholder menu that holds one default item.
 */
package ru.gardetra.sbis.document.list.item

import ru.gardetra.sbis.swipeablelayout.DefaultMenuItem
import ru.gardetra.sbis.swipeablelayout.DefaultSwipeMenu
import ru.gardetra.sbis.swipeablelayout.SwipeMenu
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVm

/**
 * Делегат свайп меню элемента реестра.
 */
internal class RegistrySwipeMenuDelegate(
        uuid: String,
        val primaryItem: DefaultMenuItem? = null,
        val alternateItem: DefaultMenuItem? = null,
        val extraItem: DefaultMenuItem? = null,
        val trailingItem: DefaultMenuItem? = null,
        isDragLocked: Boolean,
        shouldDismissWithoutMessageAtFirst: Boolean,
        isPrimary: Boolean
) : SwipeMenuDelegate() {

    /**
     * The first slot holds either primaryItem or alternateItem, chosen by isPrimary, but only when
     * both are set; if either is null, neither is added. extraItem and trailingItem follow in that
     * order. Example: with all four set and isPrimary false, the menu is alternate, extra,
     * trailing.
     */
    private fun buildSwipeMenu(isPrimary: Boolean): SwipeMenu<DefaultMenuItem> {
        // A capacity of 3 is the most this menu can hold: one of primary or alternate, then extra,
        // then trailing.
        val items = ArrayList<DefaultMenuItem>(3)
        if (primaryItem != null && alternateItem != null) {
            items += if (isPrimary) primaryItem else alternateItem
        }
        extraItem?.let { items += it }
        trailingItem?.let { items += it }
        return DefaultSwipeMenu(items)
    }

    init {
        // The item properties are constructor vals, so they are already assigned when this block
        // builds the menu.
        val swipeMenu = buildSwipeMenu(isPrimary)
        val viewModel = SwipeableVm(uuid, swipeMenu, isDragLocked).also {
            it.shouldDismissWithoutMessageAtFirst = shouldDismissWithoutMessageAtFirst
        }
        // Both fields receive the same menu instance, the view model's one and swipeMenu.
        this@RegistrySwipeMenuDelegate.swipeableViewModel.set(viewModel)
        this@RegistrySwipeMenuDelegate.swipeMenu.set(swipeMenu)

    }

    /**
     * Сбросить состояние свайп меню.
     */
    fun release() {
        // The placeholder has an empty uuid and one default item, and its view model is created
        // without the drag-lock and dismiss flags set in init.
        DefaultSwipeMenu(arrayListOf(DefaultMenuItem())).also {
            this@RegistrySwipeMenuDelegate.swipeMenu.set(it)
            this@RegistrySwipeMenuDelegate.swipeableViewModel.set(SwipeableVm("", it))
        }

    }

    /**
     * Перестроить свайп меню.
     */
    internal fun updateSwipeMenu(isPrimary: Boolean) {
        // Nothing is rebuilt while no view model is set. The new menu goes into the existing view
        // model rather than a new one, and swipeMenu gets the same instance.
        swipeableViewModel.get()?.let {
            val updatedSwipeMenu = buildSwipeMenu(isPrimary)
            it.swipeMenu = updatedSwipeMenu
            swipeMenu.set(updatedSwipeMenu)
        }
    }

}
