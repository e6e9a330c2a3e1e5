package ru.gardetra.sbis.document.decl.repository

import io.reactivex.Observable
import java.util.UUID
import kotlin.Result

/**
 * Репозиторий доступных действий. Он отвечают за CRUD операции с сущностью, он
 * лишь оповещает НМО об актуальном наборе действий, доступных для очередной сущности.
 *
 * Аналог BaseRepository в репозиториях списка
 *
 */
interface DocumentActionsRepository : ActionsRepository<DocumentActionsRepository.ActionsArgs, DocumentActionsRepository.Action> {

    /**
     * Параметры передаваемые из НМО для получения действий.
     */
    data class ActionsArgs(
        val documentUuid: UUID
    ) : ActionsRepository.ActionsArgs()

    /**
     * Параметры для действий, доступных для документа
     */
    sealed class Action {

        /**
         * Закрыть инфоблок карточки
         */
        object CloseCard : Action()
    }

    /**
     * Stub that never supplies any action, including CloseCard.
     */
    object Stub : DocumentActionsRepository {
        override fun actions(args: ActionsRepository.ActionsArgs): Observable<Result<Action>> {
            // never() emits nothing and never completes or errors. Subscribers stay subscribed and
            // wait with no result, so no terminal callback ever runs.
            return Observable.never()
        }
    }

}
