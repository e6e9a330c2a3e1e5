/*
 * Connects an MVI store to a view. Once a non-null view lifecycle reaches CREATED, three
 * coroutines on a main-thread scope run: mapped view events go into the store as actions, mapped
 * store state is rendered, and mapped store events reach the view as actions. While the view is
 * below RESUMED, only the latest state is kept and actions are queued in order; onResume delivers
 * both. onDestroy drops the view and cancels the collectors.
 */
package ru.gardetra.sbis.edo.common.mvi.base

import android.os.Parcelable
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenCreated
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.edo.common.mvi.MviStore
import ru.gardetra.sbis.edo.common.mvi.MviView
import ru.gardetra.sbis.edo.common.mvi.StateProviderRegistry

/**
 * Связывает MVI сторы с UI компонентом MVVM
 *
 * Создателю нужно реализовать маппинги событий и состояний
 *
 * [StoreAction] - Action для сторы
 * [StoreState] - State для store
 * [StoreEvent] - Event для store
 * [ViewState] - State во ViewModel  [View]
 * [ViewAction] Action во ViewModel  [View]
 * [ViewEvent] - Event во ViewModel [View]
 */
abstract class MviBinder<StoreState, StoreAction, StoreEvent, ViewState, ViewAction, ViewEvent>(
        stateProviderRegistry: StateProviderRegistry<StoreState>,
        store: MviStore<StoreState, in StoreAction, StoreEvent>
) : DefaultLifecycleObserver {

    private val store = store
    /**
     * onDestroy cancels only this scope's children, so the scope stays usable for a later bind.
     */
    val mainScope = MainScope()
    private var boundView: MviView<ViewState, ViewAction, ViewEvent>? = null
    /**
     * Actions that arrive while the view is not resumed wait here in arrival order until the next
     * onResume.
     */
    private val pendingViewActions = mutableListOf<ViewAction>()
    /**
     * Only the newest unrendered state is kept: states A then B arriving while paused render just
     * B.
     */
    private var pendingViewState: ViewState? = null

    init {
        // Для Parcelable состояния автоматом включим маршалинг
        if (store.state.value is Parcelable) {
            // The Parcelable check runs once, on the initial state, but the lambda reads the store
            // on every call, so the provider returns the current state.
            stateProviderRegistry.register { this.store.state.value }
        }
    }

    /**
     * Преобразовать события VM в Action'ы сторе
     */
    abstract suspend fun viewEventsToStoreActions(events: Flow<ViewEvent>): Flow<StoreAction>

    /**
     * Преобразовать состояние сторе в состояние VM
     */
    abstract suspend fun storeStateToViewState(state: StateFlow<StoreState>): StateFlow<ViewState>

    /**
     * Преобразовать события сторе в Action'ы VM
     */
    abstract suspend fun storeEventsToViewAction(events: Flow<StoreEvent>): Flow<ViewAction>

    /**
     * Связать с VM
     */
    fun bind(view: MviView<ViewState, ViewAction, ViewEvent>) {
        boundView = view
        mainScope.launch {
            // Each non-null lifecycle the view emits repeats the setup below, including observer
            // registration.
            view.viewLifecycle.collect { lifecycle ->
                lifecycle ?: return@collect
                // The launches use mainScope rather than the whenCreated block, so the collectors
                // outlive that block and stop only when onDestroy cancels them.
                lifecycle.whenCreated {
                    mainScope.launch {
                        viewEventsToStoreActions(view.events).collect {
                            (store as MviStore<*, StoreAction, *>).newAction(it)
                        }
                    }
                    mainScope.launch {
                        storeStateToViewState(store.state).collect { viewState ->
                            renderViewState(view, viewState)
                        }
                    }
                    mainScope.launch {
                        storeEventsToViewAction(store.events).collect {
                            dispatchViewAction(view, it)
                        }
                    }
                }
                // This runs after the block above returns, so onResume and onDestroy start to
                // reach this binder only once the view is created.
                lifecycle.addObserver(this@MviBinder)
            }
        }
    }

    private fun dispatchViewAction(
            view: MviView<*, ViewAction, *>,
            action: ViewAction
    ) {
        // A view whose lifecycle is still null counts as not resumed, so its output is buffered.
        if (isViewResumed(view)) {
            view.handleAction(action)
        } else {
            pendingViewActions.add(action)
        }
    }

    private fun renderViewState(
            view: MviView<ViewState, *, *>,
            viewState: ViewState
    ) {
        if (isViewResumed(view)) {
            view.render(viewState)
        } else {
            pendingViewState = viewState
        }
    }

    /**
     * When the lifecycle is null, the ?: turns the null into false.
     */
    private fun isViewResumed(view: MviView<*, *, *>) =
            view.viewLifecycle.value?.currentState?.isAtLeast(Lifecycle.State.RESUMED) ?: false

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        boundView?.let {
            pendingViewState?.let { state ->
                it.render(state)
                pendingViewState = null
            }
            // The state is rendered before the queued actions replay, and the queue is cleared
            // only afterwards.
            pendingViewActions.forEach { action -> it.handleAction(action) }
            pendingViewActions.clear()
        } ?: safeThrow(IllegalStateException("View was null"))
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        pendingViewState = null
        boundView = null
        mainScope.coroutineContext.cancelChildren()
    }

    /**
     * Освободить ресурсы сторы
     */
    internal fun release() {
        store.release()
    }
}
