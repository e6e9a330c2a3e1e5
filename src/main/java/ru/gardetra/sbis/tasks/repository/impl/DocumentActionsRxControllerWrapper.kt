/*
 * Watches controller events for a single document. It reacts only to events whose UUID equals
 * args.documentUuid, and emits CloseCard when the event reports the document as not refreshed.
 */
package ru.gardetra.sbis.tasks.repository.impl

import androidx.annotation.WorkerThread
import java.util.UUID
import ru.gardetra.sbis.document.decl.repository.DocumentActionsRepository
import ru.gardetra.sbis.document.repository.impl.RxControllerWrapper

internal class DocumentActionsRxControllerWrapper(
    val args: DocumentActionsRepository.ActionsArgs
) : RxControllerWrapper<UUID, DocumentActionsRepository.Action>() {

    @WorkerThread
    override fun emit(refreshed: Boolean) {
        if (!refreshed)
            emit { DocumentActionsRepository.Action.CloseCard }
    }

    override fun shouldEmit(params: UUID): Boolean {
        return params == args.documentUuid
    }
}
