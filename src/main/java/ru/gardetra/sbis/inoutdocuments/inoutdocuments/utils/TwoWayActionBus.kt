package ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils

import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

/**
 * Шина двухточечных команд.
 */
class TwoWayActionBus<A : TwoWayAction> {

    /** Дополнительный обработчик команды, вызывается после обработчика подписки. */
    var handler: ((A) -> (Unit))? = null

    /** [PublishSubject] класса-обертки [TwoWayActionBus]. */
    private val subject = PublishSubject.create<A>()

    /**
     * Последняя отправленная команда.
     */
    var current: A? = null
        private set

    /**
     * Отправка команды подписчикам с запоминанием её как текущей.
     */
    fun post(action: A) {
        // Set before emitting, so subscribers reading current see this action.
        current = action
        // No replay: later subscribers miss earlier actions; only current keeps the last one.
        subject.onNext(action)
    }

    /**
     * Подписка на команды шины.
     */
    internal fun subscribe(actionHandler: (A) -> (Unit), errorHandler: (Throwable) -> Unit): Disposable =
            subject.subscribe({ action ->
                actionHandler(action)
                // Read on every action, so it may be changed at any time.
                handler?.invoke(action)
            }, { e -> errorHandler(e) })
}
