package ru.gardetra.sbis.document.decl.repository

import io.reactivex.Observable
import kotlin.Result

/**
 * Репозиторий списков сущностей документа. Он отвечают за CRUD операции с сущностью.
 *
 * Аналог BaseRepository в репозиториях списка
 *
 */
interface EntityListRepository<P: EntityListRepository.ListUpdatesArgs, R> {

    /**
     * Accepts any ListUpdatesArgs subclass. Each item is wrapped in Result, so a failure can reach
     * subscribers as a value.
     */
    fun listUpdates(args: ListUpdatesArgs): Observable<Result<R>>

    /**
     * Параметры, передаваемые из НМО для фильтрации
     */
    abstract class ListUpdatesArgs
}
