package ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils

import io.reactivex.disposables.Disposable

/**
 * Обертка для [TwoWayActionBus], которая используется в ViewModel для управления подпиской на соответствующие
 * двухточечные события. Обертка производит обработку двухточечного события.
 */
class TwoWayActionViewModelWrapper<A : TwoWayAction>(handleAction: (A) -> (Unit)) {

    /** Двухточечные команды. */
    val action = TwoWayActionBus<A>()

    /** Подписка на изменения двухточечных команд. */
    private val subscription: Disposable =
        action.subscribe(handleAction, ObservableViewModelWrapper.Companion::handleErrorOrCrash)

    /** Завершение работы по обработке событий. */
    fun dispose() {
        // Drops the extra handler so the bus no longer holds it.
        action.handler = null
        // Subscribed once at construction; the wrapper cannot resume after this.
        subscription.dispose()
    }
}
