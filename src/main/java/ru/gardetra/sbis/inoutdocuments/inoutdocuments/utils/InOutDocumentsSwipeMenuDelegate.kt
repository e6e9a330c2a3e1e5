/*
 * Builds one swipe menu from the given actions and exposes it, with a swipeable view model around
 * it, as observable fields; merge later swaps both for another delegate's values.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils

import androidx.databinding.ObservableField
import ru.gardetra.sbis.swipeablelayout.DefaultMenuItem
import ru.gardetra.sbis.swipeablelayout.DefaultSwipeMenu
import ru.gardetra.sbis.swipeablelayout.SwipeMenu
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVm

/** Delegate that holds swipe menu and it's view model. */
class InOutDocumentsSwipeMenuDelegate internal constructor(
    uuid: String,
    menuActionsList: List<DefaultMenuItem>
) {
    val swipeableViewModel = ObservableField<SwipeableVm>()
    val swipeMenu = ObservableField<SwipeMenu<DefaultMenuItem>>()

    init {
        val inoutDefaultSwipeMenuImpl = DefaultSwipeMenu(menuActionsList)
        // The view model wraps the same menu instance stored below, and gets true as its last
        // argument only when the action list is empty.
        this.swipeableViewModel.set(SwipeableVm(uuid, inoutDefaultSwipeMenuImpl, menuActionsList.isEmpty()))
        this.swipeMenu.set(inoutDefaultSwipeMenuImpl)
    }

    /**
     * Helper method that merge two delegates.
     */
    internal fun merge(inoutDocumentsSwipeMenuDelegate: InOutDocumentsSwipeMenuDelegate?) {
        // A null delegate leaves both fields unchanged; otherwise both values are copied over as
        // they are, nulls included.
        if (inoutDocumentsSwipeMenuDelegate == null) return
        this.swipeableViewModel.set(inoutDocumentsSwipeMenuDelegate.swipeableViewModel.get())
        this.swipeMenu.set(inoutDocumentsSwipeMenuDelegate.swipeMenu.get())
    }
}
