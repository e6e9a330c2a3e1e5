package ru.gardetra.sbis.edo.passage.base.bootstrap

import ru.gardetra.sbis.edo.passage.base.Action
import ru.gardetra.sbis.edo.passage.base.state.State

/**
 * Даёт хранилищу начальное состояние и поток стартовых действий.
 */
internal interface Bootstrapper<S : State, A : Action> {

    fun bootstrap(): BootstrapData<S, A>
}
