package ru.gardetra.sbis.tasks.repository.impl

import androidx.annotation.WorkerThread

import java.util.UUID

import ru.gardetra.sbis.document.repository.impl.RxControllerWrapper
import ru.gardetra.sbis.tasks.decl.folders.FoldersRepository
import ru.gardetra.sbis.tasks.generated.DelegateInfo
import ru.gardetra.sbis.tasks.generated.TaskActions
import ru.gardetra.sbis.tasks.repository.impl.mapper.DelegationMapper

/**
 * Обёртка [RxControllerWrapper] для чтения переназначения [DelegateInfo].
 *
 * @see RxControllerWrapper
 */
internal class ReassignsRxControllerWrapper(
    private val faceUuid: UUID
) : RxControllerWrapper<UUID, FoldersRepository.ReadReassignResult>() {

    private val delegationMapper = DelegationMapper()

    @WorkerThread
    override fun emit(forceUpdate: Boolean) {
        emit {
            // forceUpdate goes straight to readReassign. A null result gives a ReadReassignResult
            // with null delegation, not an error.
            FoldersRepository.ReadReassignResult(
                delegation = TaskActions.instance().readReassign(
                    faceUuid,
                    forceUpdate
                )?.let { delegationMapper(it) }
            )
        }
    }

    /**
     * Events for other face UUIDs are ignored.
     */
    override fun shouldEmit(params: UUID): Boolean = params == faceUuid
}
