package ru.gardetra.sbis.document.list.item

import androidx.databinding.ObservableField
import ru.gardetra.sbis.swipeablelayout.DefaultMenuItem
import ru.gardetra.sbis.swipeablelayout.SwipeMenu
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVm

/**
 * Инкапсулирует поля свайп меню моделей элементов списка.
 */
abstract class SwipeMenuDelegate {

    val swipeMenu = ObservableField<SwipeMenu<DefaultMenuItem>>()
    val swipeableViewModel = ObservableField<SwipeableVm>()

    /**
     * Переносит содержимое полей [other] в данный делегат.
     */
    internal fun merge(other: SwipeMenuDelegate) {
        // Copies references, not objects, so both delegates then share one SwipeableVm and one
        // menu. Each set notifies that field's observers.
        this.swipeableViewModel.set(other.swipeableViewModel.get())
        this.swipeMenu.set(other.swipeMenu.get())
    }
}
