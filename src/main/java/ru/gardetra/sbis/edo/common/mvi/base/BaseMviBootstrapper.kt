/*
 * A state restored from saved data takes precedence over initialState, and subclasses derive the
 * start actions from whichever state was chosen, so restored screens can replay different actions.
 */
package ru.gardetra.sbis.edo.common.mvi.base

import ru.gardetra.sbis.edo.common.mvi.MviBootstrapper
import ru.gardetra.sbis.edo.common.mvi.StateRestorer

/**
 * Начальное состояние: восстановленное, иначе [initialState]; стартовые действия выводятся из него.
 */
abstract class BaseMviBootstrapper<State : Any, Action : Any>(
    private val stateRestorer: StateRestorer<State>,
) : MviBootstrapper<State, Action> {

    abstract fun initialState(): State

    abstract fun actions(state: State): List<Action>

    override fun bootstrap(): MviBootstrapper.Bootstrap<State, Action> {
        val state = stateRestorer.restore() ?: initialState()
        return MviBootstrapper.Bootstrap(state, actions(state))
    }
}
