/*
 * Lets subclasses supply a full load and a refresh. emit calls list() when its flag is true and
 * refresh() otherwise.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList

import androidx.annotation.WorkerThread

/**
 * Обертка для методов создания и обновления списка
 */
internal sealed class ListRefreshRxControllerWrapper<P : Any, R : Any> : RxControllerWrapper<P, R>() {

    @WorkerThread
    abstract fun list(): R

    @WorkerThread
    abstract fun refresh(): R

    @WorkerThread
    final override fun emit(args: Boolean) {
        emit(if (args) list() else refresh())
    }
}
