package ru.gardetra.sbis.tasks.shared.impl.vm

import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

/**
 * Двунаправленная шина, доставляющая сообщения [TwoWayAction].
 *
 * @param A тип сообщения, доставляемого с помощью шины.
 */
class TwoWayActionBus<A : TwoWayAction> {

    /**
     * Последний посланный event.
     */
    var current: A? = null
        private set

    /**
     * Дополнительный опциональный обработчик [A].
     */
    var handler: ((action: A) -> Unit)? = null

    private val subject: PublishSubject<A> = PublishSubject.create()

    /**
     * Доставляет событие [action].
     */
    fun post(action: A) {
        // current is set before emission, so handlers reading it see this action. PublishSubject
        // does not replay, so late subscribers get only current.
        current = action
        subject.onNext(action)
    }

    /**
     * Регистрирует обработчик [actionHandler], обрабатывающий доставляемые события.
     * [errorHandler] распоряжается ошибкой.
     */
    internal fun subscribe(
        actionHandler: (action: A) -> Unit,
        errorHandler: (throwable: Throwable) -> Unit,
    ): Disposable = subject.subscribe({ action ->
        actionHandler(action)
        // handler is read on every event after actionHandler, so it can be replaced or cleared at
        // any time.
        handler?.invoke(action)
    }) { throwable ->
        errorHandler(throwable)
    }
}
