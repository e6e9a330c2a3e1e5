/*
 * Performs folder and reassignment operations by wrapping synchronous TaskFolders and TaskActions
 * calls in Rx Completable and Single. Each one-shot operation runs only when subscribed, catches
 * any Throwable, passes it through exceptionsMapper and log, and throws the result so the stream
 * fails. List and reassignment updates are delegated to RxRepositoryHelper with a dedicated
 * controller wrapper. Construction also subscribes the refresh callbacks through RepositoryHelper
 * and creates one fast cache for the instance.
 */
package ru.gardetra.sbis.tasks.repository.impl

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.UUID
import ru.gardetra.sbis.document.decl.repository.EntityListRepository
import ru.gardetra.sbis.document.repository.impl.RxRepositoryHelper
import ru.gardetra.sbis.document.repository.impl.mapper.ExceptionsMapper
import ru.gardetra.sbis.tasks.decl.folders.FoldersFastCache
import ru.gardetra.sbis.tasks.decl.folders.FoldersListResult
import ru.gardetra.sbis.tasks.decl.folders.FoldersRepository
import ru.gardetra.sbis.tasks.decl.folders.FoldersRepository.ListUpdatesArgs
import ru.gardetra.sbis.tasks.decl.folders.FoldersRepository.ReadReassignResult
import ru.gardetra.sbis.tasks.decl.folders.FoldersRepository.ReassignArgs
import ru.gardetra.sbis.tasks.generated.CreateFilterForTaskFoldersFactory
import ru.gardetra.sbis.tasks.generated.ReadFilterForTaskFoldersFactory
import ru.gardetra.sbis.tasks.generated.TaskActions
import ru.gardetra.sbis.tasks.generated.TaskFolders
import ru.gardetra.sbis.tasks.generated.UpdateFilterForTaskFoldersFactory
import ru.gardetra.sbis.tasks.repository.impl.mapper.DelegationMapper

/**
 * Реализация репозитория для работы с папками.
 *
 */
internal class FoldersRepositoryImpl : FoldersRepository {

    /**
     * Both controllers are fetched through instance() on every access instead of being stored.
     */
    private val taskActions: TaskActions
        get() = TaskActions.instance()

    private val taskFolders: TaskFolders
        get() = TaskFolders.instance()

    /**
     * Init blocks and property initializers run in declaration order, so the refresh callbacks are
     * subscribed before foldersFastCache and the mappers are created.
     */
    init {
        RepositoryHelper.apply {
            subscribeFoldersDataRefreshedCallback()
            subscribeTaskActionsDataRefreshedCallback()
        }
    }

    override val foldersFastCache: FoldersFastCache = FoldersFastCacheImpl()
    private val exceptionsMapper = ExceptionsMapper()
    private val delegationMapper = DelegationMapper()

    /**
     * The target face comes either from the owner of the parent folder, which costs one extra
     * read, or directly from OtherFace.
     */
    override fun cancelReassign(args: ReassignArgs): Completable = Completable.fromCallable {
        try {
            val toFaceUuid = when (args) {
                is ReassignArgs.ParentFolder -> {
                    val parentFolder = taskFolders.read(
                        ReadFilterForTaskFoldersFactory.getObject()
                            .setFolderUuid(args.parentFolderUuid)
                            .build()
                    )
                    // A missing owner raises NullPointerException, which the catch below maps like
                    // any controller failure.
                    parentFolder.insideInfo.ownerFaceUuid!!
                }
                is ReassignArgs.OtherFace -> {
                    args.toFaceUuid
                }
            }
            taskActions.cancelReassign(args.fromFaceUuid, toFaceUuid)
        } catch (e: Throwable) {
            // Whatever log() returns is thrown, so the Completable fails with the mapped exception
            // rather than the raw one.
            throw exceptionsMapper(e).log()
        }
    }

    /**
     * Two calls run in sequence: create under the parent, then an update that sets the same name
     * on the new folder's uuid. If the update fails, the folder stays created while the
     * Completable still fails.
     */
    override fun create(parentUuid: UUID, name: String): Completable = Completable.fromCallable {
        try {
            val controller = taskFolders
            val folder = controller.create(
                CreateFilterForTaskFoldersFactory.getObject()
                    .setParentFolder(parentUuid)
                    .setName(name)
                    .build()
            )
            controller.update(
                UpdateFilterForTaskFoldersFactory.getObject()
                    .setFolderUuid(folder.base.uuid!!)
                    .changeName(name)
                    .build()
            )
        } catch (e: Throwable) {
            throw exceptionsMapper(e).log()
        }
    }

    override fun delete(uuid: UUID): Completable = Completable.fromCallable {
        try {
            taskFolders.delete(uuid)
        } catch (e: Throwable) {
            throw exceptionsMapper(e).log()
        }
    }

    override fun listUpdates(
        args: EntityListRepository.ListUpdatesArgs
    ): Observable<Result<FoldersListResult>> {
        return when (args) {
            // Arguments of another ListUpdatesArgs type are reported as a failed Result inside a
            // one-item Observable, not as an Rx error, so subscribers receive it in onNext.
            !is ListUpdatesArgs ->
                Observable.just(Result.failure(IllegalArgumentException("args")))
            else ->
                RxRepositoryHelper.createObservable(
                    FoldersListRefreshRxControllerWrapper(args)
                )
        }
    }

    override fun readReassign(faceUuid: UUID): Single<ReadReassignResult> =
        Single.fromCallable {
            try {
                val reassignInfo = taskActions.readReassign(faceUuid, true)
                // When the controller returns no reassign info, the result carries null instead of
                // failing.
                val reassign = reassignInfo?.let { delegationMapper(reassignInfo) }
                ReadReassignResult(reassign)
            } catch (e: Throwable) {
                throw exceptionsMapper(e).log()
            }
        }

    /**
     * Only the OtherFace variant is accepted here, unlike cancelReassign, which can also resolve
     * the face from a parent folder.
     */
    override fun reassign(args: ReassignArgs.OtherFace): Completable = Completable.fromCallable {
        try {
            taskActions.reassign(args.fromFaceUuid, args.toFaceUuid)
        } catch (e: Throwable) {
            throw exceptionsMapper(e).log()
        }
    }

    override fun reassignmentsUpdates(faceUuid: UUID): Observable<Result<ReadReassignResult>> {
        return RxRepositoryHelper.createObservable(ReassignsRxControllerWrapper(faceUuid))
    }

    override fun rename(uuid: UUID, name: String): Completable = Completable.fromCallable {
        try {
            val controller = taskFolders
            controller.update(
                UpdateFilterForTaskFoldersFactory.getObject()
                    .setFolderUuid(uuid)
                    .changeName(name)
                    .build()
            )
        } catch (e: Throwable) {
            throw exceptionsMapper(e).log()
        }
    }
}
