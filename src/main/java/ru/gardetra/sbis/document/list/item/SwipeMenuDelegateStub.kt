package ru.gardetra.sbis.document.list.item

import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVm

/**
 * Делегат свайп меню элемента без пунктов меню.
 */
class SwipeMenuDelegateStub(uuid: String? = null) : SwipeMenuDelegate() {

    init {
        uuid?.let { swipeableViewModel.set(SwipeableVm(it)) }
    }
}
