package ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils

import io.reactivex.Observable

import kotlin.Result

/**
 * Updates arrive as Result values, so a failure can be emitted as an item.
 */
interface EntityListRepository<P : EntityListRepository.ListUpdatesArgs, R> {

    abstract class ListUpdatesArgs

    /**
     * Получить объект [Observable] для получения обновлений списка сущностей
     */
    fun listUpdates(
            args: ListUpdatesArgs
    ): Observable<Result<R>>
}
