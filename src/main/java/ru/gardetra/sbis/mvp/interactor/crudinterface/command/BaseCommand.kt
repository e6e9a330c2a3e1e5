package ru.gardetra.sbis.mvp.interactor.crudinterface.command

import io.reactivex.Observable
import java.util.concurrent.atomic.AtomicInteger
import ru.gardetra.sbis.mvp.interactor.BaseInteractor

/**
 * Базовая команда: операция над данными контроллера, выполняемая в фоне.
 */
open class BaseCommand : BaseInteractor() {

    private val actionsInProgress = AtomicInteger()

    /** Выполняется ли сейчас действие, запущенное через [performAction]. */
    protected fun isLoading(): Boolean = actionsInProgress.get() > 0

    /** Действие [observable], которое на время своей работы отмечает команду загружающейся. */
    protected fun <T : Any> performAction(observable: Observable<T>): Observable<T> =
        observable
            .doOnSubscribe { actionsInProgress.incrementAndGet() }
            .doFinally { actionsInProgress.decrementAndGet() }
}
