/*
 * Runs a setup block that connects observables to consumers and view renderers, and collects every
 * subscription it makes so that all of them can be cancelled together. start runs the block and
 * stop cancels what it created.
 */
package ru.gardetra.sbis.mvi_extension.rx

import com.arkivanov.mvikotlin.core.binder.Binder
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * RxJava binder/connector between a View and a Presenter.
 */
class RxJavaBinder(
    private val subscribe: BinderContainer.() -> Unit
) : Binder {

    private val disposables = CompositeDisposable()

    private val container = object : BinderContainer {
        override fun bind(disposable: () -> Disposable) {
            // The factory is called right away, so this subscription begins while start is
            // running.
            disposables += disposable()
        }

        override fun <Model : Any> Observable<Model>.bindTo(viewRenderer: ViewRenderer<in Model>) {
            bind(this) { viewRenderer.render(it) }
        }

        override fun <Event : Any> bind(observable: Observable<Event>, consumer: (Event) -> Unit) {
            disposables += observable.subscribe { consumer(it) }
        }
    }

    override fun start() {
        // Every start runs the whole block again and creates fresh subscriptions.
        container.subscribe()
    }

    override fun stop() {
        // Unlike dispose, clear leaves the composite usable, so a later start can subscribe again.
        disposables.clear()
    }
}
