package ru.gardetra.sbis.edo.common.mvi

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Хранилище MVI: состояние, события и приём действий.
 */
interface MviStore<State, Action, Event> {

    val state: StateFlow<State>

    val events: Flow<Event>

    fun newAction(action: Action)

    fun release()
}
