/*
 * Holds per-item settings, no-op default callbacks and an observable swipe state that starts at
 * SwipeableLayout.CLOSED for a swipeable layout. As a data class, its equality and copy cover
 * every constructor property, and @JvmOverloads lets Java callers omit trailing defaulted
 * arguments.
 */
package ru.gardetra.sbis.swipeablelayout.swipeablevm

import androidx.databinding.ObservableField
import ru.gardetra.sbis.swipeablelayout.SwipeMenu
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout

/**
 * ViewModel для управления состоянием swipe-меню.
 *
 * Хранит все необходимые данные для работы swipeable layout,
 * включая состояние свайпа, обработчики событий и параметры отображения.
 */
data class SwipeableVm @JvmOverloads constructor(
        var uuid: String,
        @JvmField
        var swipeMenu: SwipeMenu<*>? = null,
        var isDragLocked: Boolean = false,
        var state: ObservableField<SwipeState> = ObservableField(SwipeState(SwipeableLayout.CLOSED, false)),
        var stateChangeListener: SwipeableLayout.StateChangeListener? = null,
        var onDismissed: Runnable = Runnable { },
        var onDismissedWithoutMessage: Runnable = Runnable { },
        var isSwipeToDismissLocked: Boolean = false,
        var shouldDismissWithoutMessageAtFirst: Boolean = false,
        var shouldSwipeContentToRight: Boolean = false,
        var dismissMessage: String? = null,
        var isPendingSwipe: Boolean = false,
        var fixedHeight: Int? = null,
        var supportsPendingSwipe: Boolean = false,
) {

    // Reads the state code from the current SwipeState on each access. The !! throws
    // NullPointerException if the field holds null.
    val stateValue: Int
        get() = state.get()!!.state
}
