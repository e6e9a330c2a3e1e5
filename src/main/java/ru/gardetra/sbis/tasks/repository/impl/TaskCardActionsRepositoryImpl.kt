/*
 * Serves task card actions as an Observable of Result values. Only
 * DocumentActionsRepository.ActionsArgs is handled, through a DocumentActionsRxControllerWrapper
 * that RxRepositoryHelper turns into an Observable.
 */
package ru.gardetra.sbis.tasks.repository.impl

import io.reactivex.Observable
import ru.gardetra.sbis.document.decl.repository.ActionsRepository
import ru.gardetra.sbis.document.decl.repository.DocumentActionsRepository
import ru.gardetra.sbis.document.repository.impl.RxRepositoryHelper

class TaskCardActionsRepositoryImpl : DocumentActionsRepository {
    /**
     * Any other ActionsArgs subtype yields a single failed Result with IllegalArgumentException,
     * not an error signal.
     */
    override fun actions(
        args: ActionsRepository.ActionsArgs
    ): Observable<Result<DocumentActionsRepository.Action>> = when (args) {
        is DocumentActionsRepository.ActionsArgs -> RxRepositoryHelper.createObservable(DocumentActionsRxControllerWrapper(args))
        else -> Observable.just(Result.failure(IllegalArgumentException("args")))
    }
}
