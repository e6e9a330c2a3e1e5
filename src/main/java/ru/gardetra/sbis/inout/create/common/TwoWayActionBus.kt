package ru.gardetra.sbis.inout.create.common

import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

/**
 * Упрощает обмен сообщениями между [ViewModel] и его представлением.
 * Диалоги и фрагменты, созданные из такого представления, могут отправлять сообщения.
 *
 * @param A Базовый тип действий, которым можно обмениваться.
 *
 * @see TwoWayActionViewModelWrapper
 */
internal class TwoWayActionBus<A: TwoWayAction> {
    /**
     * Дополнительный обработчик, вызываемый после основного для каждого опубликованного действия.
     */
    var handler: ((A) -> Unit)? = null

    /**
     * Последнее опубликованное действие.
     */
    var current: A? = null
        private set

    /**
     * A PublishSubject does not replay, so subscribers get only actions posted after they
     * subscribe. The last one is readable through current.
     */
    private val subject = PublishSubject.create<A>()

    /**
     * Публикует действие на шину, обработчики смогут получить его.
     *
     * @param action Действие для обработки принимающей стороной.
     */
    fun post(action: A) {
        // Set before emitting, so handlers reading current during dispatch see this action.
        current = action
        subject.onNext(action)
    }

    internal fun subscribe(
        actionHandler: (action: A) -> Unit,
        errorHandler: (e: Throwable) -> Unit
    ): Disposable {
        return subject.subscribe(
            {
                // The extra handler always runs after actionHandler. An exception in either one
                // goes to errorHandler and ends the subscription.
                actionHandler(it)
                handler?.invoke(it)
            },
            errorHandler
        )
    }
}
