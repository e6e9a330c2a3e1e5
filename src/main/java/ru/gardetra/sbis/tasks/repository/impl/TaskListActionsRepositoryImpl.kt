/*
 * Exposes task-registry actions, processing-button info and sync status as Rx observables of
 * Result. Actions and button info each build a fresh controller wrapper and pass it to
 * RxRepositoryHelper. Sync status comes from one subscription started when the object is
 * constructed. That subscription maps each incremental status of the "registry_tasks" area into a
 * Result and feeds a BehaviorSubject that every caller shares.
 */
package ru.gardetra.sbis.tasks.repository.impl

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.UUID
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.controller_utils.sync.ControllerAreaSyncStatusPublisher
import ru.gardetra.sbis.document.decl.data.TaskRegistrySyncStatus
import ru.gardetra.sbis.document.decl.repository.ActionsRepository
import ru.gardetra.sbis.document.repository.impl.RxRepositoryHelper
import ru.gardetra.sbis.document.repository.impl.mapper.ExceptionsMapper
import ru.gardetra.sbis.platform.sync.generated.AreaStatus
import ru.gardetra.sbis.platform.sync.generated.AreaSyncInformer
import ru.gardetra.sbis.tasks.decl.list.TaskListActionsRepository
import ru.gardetra.sbis.tasks.repository.impl.mapper.AreaStatusMapper

/**
 * Реализация  [TaskListActionsRepository].
 */
internal class TaskListActionsRepositoryImpl : TaskListActionsRepository {

    private val exceptionsMapper = ExceptionsMapper()
    private val areaStatusMapper = AreaStatusMapper()

    private val syncStatusPublisher: ControllerAreaSyncStatusPublisher =
        ControllerAreaSyncStatusPublisher(DependencyProvider.create(AreaSyncInformer::instance))
    /**
     * BehaviorSubject replays the latest status to each new subscriber, so callers that subscribe
     * after construction still get the current value at once.
     */
    private val syncStatusSubject: BehaviorSubject<Result<TaskRegistrySyncStatus>> = BehaviorSubject.create()

    init {
        // Starts immediately on construction. onErrorReturn turns an upstream error into one
        // logged failure, after which the stream completes, and that completes the subject too.
        syncStatusPublisher
            .incrementalSyncStatus(REGISTRY_TASKS_SYNC_AREA)
            .map(::mapStatus)
            .onErrorReturn(::mapError)
            .subscribe(syncStatusSubject)
    }

    override fun actions(args: ActionsRepository.ActionsArgs): Observable<Result<TaskListActionsRepository.Action>> =
        RxRepositoryHelper.createObservable(TaskListActionsRxControllerWrapper())

    override fun processingButtonInfo(
        ownerFaceUuid: UUID,
        taskId: Long?,
        settingsId: Long?
    ): Observable<Result<TaskListActionsRepository.ProcessingButtonInfo>> {
        val controllerWrapper = ProcessButtonInfoRxControllerWrapper(ownerFaceUuid, taskId, settingsId)
        return RxRepositoryHelper.createObservable(controllerWrapper)
    }

    /**
     * Every caller receives the same subject instance rather than a new stream.
     */
    override fun registrySyncStatus(): Observable<Result<TaskRegistrySyncStatus>> = syncStatusSubject

    /**
     * Only IllegalArgumentException from the mapper becomes a failure item here. Any other
     * exception thrown inside map ends the stream and reaches mapError through onErrorReturn.
     */
    private fun mapStatus(status: AreaStatus): Result<TaskRegistrySyncStatus> = try {
        Result.success(areaStatusMapper.invoke(status))
    } catch (e: IllegalArgumentException) {
        Result.failure(exceptionsMapper.invoke(e).log())
    }

    private fun mapError(error: Throwable): Result<TaskRegistrySyncStatus> =
        Result.failure(exceptionsMapper.invoke(error).log())

    private companion object {
        const val REGISTRY_TASKS_SYNC_AREA = "registry_tasks"
    }
}
