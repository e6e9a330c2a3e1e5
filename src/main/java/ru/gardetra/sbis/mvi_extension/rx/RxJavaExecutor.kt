/*
 * Base executor that stores the store's callbacks in init and sends messages, labels and state
 * reads through them. It also tracks its RxJava subscriptions so that dispose cancels them all.
 * Subclasses override the two-argument execute methods and start their work with launch or serial.
 */
package ru.gardetra.sbis.mvi_extension.rx

import androidx.annotation.CallSuper
import com.arkivanov.mvikotlin.core.store.Executor
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.SerialDisposable
import java.util.concurrent.atomic.AtomicReference

/**
 * Base [Executor] that keeps track of its RxJava subscriptions and disposes them on [dispose].
 */
@Suppress("EmptyFunctionBlock")
abstract class RxJavaExecutor<Intent : Any, Action : Any, State : Any, Message : Any, Label : Any> :
    Executor<Intent, Action, State, Message, Label> {

    private val callbacks = AtomicReference<Executor.Callbacks<State, Message, Action, Label>>()
    private val disposables = CompositeDisposable()
    private val serialDisposable = SerialDisposable()

    /**
     * Reads the callbacks on each call, so it always returns the current state. It fails if called
     * before init.
     */
    private val getState: () -> State = { callbacks.get().state }

    fun dispatch(message: Message) {
        callbacks.get().onMessage(message)
    }

    fun publish(label: Label) {
        callbacks.get().onLabel(label)
    }

    open fun executeAction(action: Action, getState: () -> State) {}

    open fun executeIntent(intent: Intent, getState: () -> State) {}

    fun launch(operation: () -> Disposable) {
        disposables += operation()
    }

    /** Replaces the previous serial operation, disposing it. */
    fun serial(operation: () -> Disposable) {
        // The new operation is subscribed before the old one is disposed.
        serialDisposable.set(operation())
    }

    override fun init(callbacks: Executor.Callbacks<State, Message, Action, Label>) {
        this.callbacks.set(callbacks)
    }

    override fun executeAction(action: Action) {
        executeAction(action, getState)
    }

    override fun executeIntent(intent: Intent) {
        executeIntent(intent, getState)
    }

    @CallSuper
    override fun dispose() {
        // After dispose, any disposable later passed to launch or serial is disposed at once
        // instead of being kept.
        disposables.dispose()
        serialDisposable.dispose()
    }
}
