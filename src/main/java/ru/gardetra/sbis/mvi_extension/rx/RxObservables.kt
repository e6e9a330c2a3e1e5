/*
 * Wraps MVIKotlin store labels, store states and view events as RxJava Observables. Each function
 * subscribes with an observer whose onNext and onComplete forward to the emitter. Disposing the Rx
 * subscription disposes the MVIKotlin one.
 */
package ru.gardetra.sbis.mvi_extension.rx

import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.view.MviView
import com.arkivanov.mvikotlin.core.rx.observer
import io.reactivex.Observable

/** Метки хранилища как [Observable]. */
fun <Label : Any> Store<*, *, Label>.observableLabels(): Observable<Label> =
    Observable.create { emitter ->
        val disposable = labels(observer(onComplete = emitter::onComplete, onNext = emitter::onNext))
        // Observable.create runs once per subscriber, so each subscriber gets its own store
        // subscription, and this ties that subscription to Rx disposal.
        emitter.setCancellable { disposable.dispose() }
    }

/** Состояния хранилища как [Observable], начиная с текущего. */
fun <State : Any> Store<*, State, *>.observableStates(): Observable<State> =
    Observable.create { emitter ->
        val disposable = states(observer(onComplete = emitter::onComplete, onNext = emitter::onNext))
        emitter.setCancellable { disposable.dispose() }
    }

/** События представления как [Observable]. */
fun <Event : Any> MviView<*, Event>.observableEvents(): Observable<Event> =
    Observable.create { emitter ->
        val disposable = events(observer(onComplete = emitter::onComplete, onNext = emitter::onNext))
        emitter.setCancellable { disposable.dispose() }
    }
