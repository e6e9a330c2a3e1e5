package ru.gardetra.sbis.mvp.interactor.crudinterface.command

import io.reactivex.Observable

/**
 * Команда чтения одной записи.
 */
interface BaseReadObservableCommand<VM, UUID> {

    /** Прочитать запись. */
    fun read(uuid: UUID): Observable<VM>

    /** Прочитать запись с обновлением. */
    fun refresh(uuid: UUID): Observable<VM>
}
