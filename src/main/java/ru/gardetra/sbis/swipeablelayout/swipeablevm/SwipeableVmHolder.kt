package ru.gardetra.sbis.swipeablelayout.swipeablevm

/** Элемент списка со вью-моделью свайпа. */
interface SwipeableVmHolder {
    val swipeableVm: SwipeableVm
}

/** Элемент списка, вью-модель свайпа которого можно заменить. */
interface MutableSwipeableVmHolder : SwipeableVmHolder {
    override var swipeableVm: SwipeableVm
}
