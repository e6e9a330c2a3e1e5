/*
 * Builds the processing-button state for one face UUID: either Available, carrying a title and
 * object and method names, or NotAvailable. Emissions are filtered so that only events carrying
 * this wrapper's UUID trigger a new value.
 */
package ru.gardetra.sbis.tasks.repository.impl

import androidx.annotation.WorkerThread

import java.util.UUID

import ru.gardetra.sbis.document.repository.impl.RxControllerWrapper
import ru.gardetra.sbis.feature_service.generated.Feature
import ru.gardetra.sbis.tasks.decl.list.TaskListActionsRepository
import ru.gardetra.sbis.tasks.generated.ProcessingButtonInfo
import ru.gardetra.sbis.tasks.generated.TaskActions

/**
 * Обёртка [RxControllerWrapper] для транспортного класса [ProcessingButtonInfo].
 *
 * @see RxControllerWrapper
 */
internal class ProcessButtonInfoRxControllerWrapper(
        private val faceUuid: UUID,
        private val primaryId: Long?,
        private val secondaryId: Long?
) : RxControllerWrapper<UUID, TaskListActionsRepository.ProcessingButtonInfo>() {

    @WorkerThread
    override fun emit(forceUpdate: Boolean) {
        emit {
            // The feature check comes first, so when it is off TaskActions is never queried and
            // NotAvailable is emitted directly.
            if (Feature.hasOn("tasks_mass_ops_btn", primaryId, secondaryId)) {
                val result = TaskActions.instance().getProcessingButtonInfo(faceUuid)
                TaskListActionsRepository.ProcessingButtonInfo.Available(result.title, result.docIds.blObjectName, result.docIds.blMethodName)
            } else {
                TaskListActionsRepository.ProcessingButtonInfo.NotAvailable
            }
        }
    }

    /**
     * Plain UUID equality, so events for any other face are ignored by this wrapper.
     */
    override fun shouldEmit(params: UUID): Boolean = params == faceUuid
}
