package ru.gardetra.sbis.document.repository.impl

import androidx.annotation.WorkerThread

/**
 * Обертка для списочных методов контроллеров, где есть два варианта загрузки данных: refresh() и list().
 *
 * @param P тип параметра
 * @param R тип результата
 */
internal abstract class ListRefreshRxControllerWrapper<P, R> : RxControllerWrapper<P, R>() {

    @WorkerThread
    final override fun emit(isList: Boolean) {
        // isList true reads the stored list via list(), false asks for new data via refresh().
        // This dispatch is final, so subclasses cannot change it.
        emit { if (isList) list() else refresh() }
    }

    /** вернуть новый список данных. */
    @WorkerThread
    abstract fun refresh(): R

    /** вернуть список данных из репозитория. */
    @WorkerThread
    abstract fun list(): R
}
