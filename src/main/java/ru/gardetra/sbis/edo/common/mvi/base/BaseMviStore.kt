/*
 * Keeps a screen's state in a StateFlow seeded from the bootstrapper's initial state and replaces
 * it with the reducer's output for each Change. One-off Events are delivered through a buffered
 * channel. start() feeds the bootstrap actions to newAction, so it is called after construction.
 * release() cancels mainScope, after which queued event sends stop.
 */
package ru.gardetra.sbis.edo.common.mvi.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.edo.common.log
import ru.gardetra.sbis.edo.common.mvi.MviBootstrapper
import ru.gardetra.sbis.edo.common.mvi.MviStateReducer
import ru.gardetra.sbis.edo.common.mvi.MviStore

abstract class BaseMviStore<State : Any, Action : Any, Event : Any, Change : Any>(
    bootstrapper: MviBootstrapper<State, Action>,
    private val stateReducer: MviStateReducer<State, Change>,
) : MviStore<State, Action, Event> {

    open val logTag: String = javaClass.simpleName

    val mainScope: CoroutineScope = MainScope()

    /**
     * bootstrap() runs once per store; its state seeds stateFlow and its actions wait for start().
     */
    private val bootstrap = bootstrapper.bootstrap()

    private val stateFlow: MutableStateFlow<State> = MutableStateFlow(bootstrap.state)

    override val state: StateFlow<State>
        get() = stateFlow

    private val eventChannel: Channel<Event> = Channel(Channel.BUFFERED)

    /**
     * receiveAsFlow hands each event to a single collector, and a received event is consumed.
     */
    override val events: Flow<Event>
        get() = eventChannel.receiveAsFlow()

    fun newEvent(event: Event) {
        mainScope.launch {
            eventChannel.send(event)
        }
    }

    fun newStateChange(change: Change) {
        val oldState = state.value
        stateFlow.value = stateReducer.reduce(state.value, change)
        log(logTag, "onStateChanged old - $oldState, new - ${state.value}, change - $change")
    }

    override fun release() {
        mainScope.cancel()
    }

    fun start() {
        bootstrap.actions.forEach {
            newAction(it)
        }
    }
}
