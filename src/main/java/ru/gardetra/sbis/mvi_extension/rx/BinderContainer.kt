package ru.gardetra.sbis.mvi_extension.rx

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * Область описания связей [RxJavaBinder].
 */
interface BinderContainer {

    /** Связь, которая создаёт подписку сама. */
    fun bind(disposable: () -> Disposable)

    /** Передавать модели в [viewRenderer]. */
    infix fun <Model : Any> Observable<Model>.bindTo(viewRenderer: ViewRenderer<in Model>)

    /** Передавать события из [observable] в [consumer]. */
    fun <Event : Any> bind(observable: Observable<Event>, consumer: (Event) -> Unit)
}
