/*
 * Pairs an initial state with the stream of actions to apply to it.
 */
package ru.gardetra.sbis.edo.passage.base.bootstrap

import io.reactivex.Observable
import ru.gardetra.sbis.edo.passage.base.Action
import ru.gardetra.sbis.edo.passage.base.state.State

internal class BootstrapData<S : State, A : Action>(val state: S, val actions: Observable<A>)
