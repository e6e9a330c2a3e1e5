package ru.gardetra.sbis.edo.common.mvi

/**
 * Даёт хранилищу начальное состояние и стартовые действия.
 */
interface MviBootstrapper<State, Action> {

    fun bootstrap(): Bootstrap<State, Action>

    class Bootstrap<State, Action>(val state: State, val actions: List<Action>)
}
