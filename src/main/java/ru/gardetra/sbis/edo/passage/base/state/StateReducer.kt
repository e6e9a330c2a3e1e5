package ru.gardetra.sbis.edo.passage.base.state

import ru.gardetra.sbis.edo.passage.base.Action

/**
 * Computes the next STATE from the current state and one action.
 */
internal interface StateReducer<STATE : State, ACTION : Action> {

    /**
     * Метод позволяет получить новый State после действий, описанных в результат
     */
    fun reduce(state: STATE, action: ACTION): STATE
}
