package ru.gardetra.sbis.document.decl.repository

import io.reactivex.Observable
import kotlin.Result

/**
 * Репозиторий доступных действий. He он отвечают за CRUD операции с сущностью, он
 * лишь оповещает НМО об актуальном наборе действий, доступных для очередной сущности.
 *
 * Аналог BaseRepository в репозиториях списка
 *
 */
interface ActionsRepository<P: ActionsRepository.ActionsArgs, R> {

    /**
     * Accepts any ActionsArgs subclass. Each item is wrapped in Result, so a failure can reach
     * subscribers as a value.
     */
    fun actions(args: ActionsArgs): Observable<Result<R>>

    /**
     * Параметры для получения актуальных действий
     */
    abstract class ActionsArgs
}
