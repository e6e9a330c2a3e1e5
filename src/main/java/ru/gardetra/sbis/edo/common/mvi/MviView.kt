package ru.gardetra.sbis.edo.common.mvi

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Представление MVI: отрисовывает состояние, выполняет действия и отдаёт свои события.
 */
interface MviView<ViewState, ViewAction, ViewEvent> {

    /** Жизненный цикл view, null пока view нет. */
    val viewLifecycle: StateFlow<Lifecycle?>

    val events: Flow<ViewEvent>

    fun render(state: ViewState)

    fun handleAction(action: ViewAction)
}
