package ru.gardetra.sbis.edo.common.mvi

/**
 * Строит новое состояние из текущего и изменения.
 */
interface MviStateReducer<State, Change> {

    fun reduce(state: State, change: Change): State
}
