/*
 * Adapts the tasks folders repository to the folders UI contract. Repository folder lists are
 * mapped to UI Folder models and pushed into one BehaviorSubject, and the reassignment state
 * becomes a single share or cancel-sharing command in a second subject. resubscribe starts both
 * streams, or restarts them for another tab, and disposes the previous subscriptions first. The
 * last raw folder list and the current delegation target are cached in fields, which findFolder,
 * unshare and cancelReassign read. Create, rename, delete and unshare return Single<Result>, which
 * reports a failure as a value instead of an error.
 */
package ru.gardetra.sbis.tasks.impl.folders

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.UUID
import ru.gardetra.sbis.design.folders.data.model.AdditionalCommand
import ru.gardetra.sbis.design.folders.data.model.AdditionalCommandType
import ru.gardetra.sbis.design.folders.data.model.Folder
import ru.gardetra.sbis.design.folders.data.model.FolderType
import ru.gardetra.sbis.design.folders.support.FoldersProvider as TaskFoldersProvider
import ru.gardetra.sbis.document.decl.RegistryType
import ru.gardetra.sbis.tasks.decl.TasksFastCacheGetArgs
import ru.gardetra.sbis.tasks.decl.folders.FoldersFastCache
import ru.gardetra.sbis.tasks.decl.folders.FoldersListResult
import ru.gardetra.sbis.tasks.decl.folders.FoldersRepository
import ru.gardetra.sbis.tasks.decl.folders.FoldersRepository.ListUpdatesArgs
import ru.gardetra.sbis.tasks.decl.folders.FoldersRepository.ReadReassignResult
import ru.gardetra.sbis.tasks.decl.folders.FoldersRepository.ReassignArgs
import ru.gardetra.sbis.tasks.exception.TaskError
import ru.gardetra.sbis.toolbox_decl.Result

class FoldersProvider(
    private val ownerFaceUuid: UUID,
    private val foldersRepository: FoldersRepository,
    private val delegateTasks: String
) : TaskFoldersProvider {
    private val foldersSubject = BehaviorSubject.create<List<Folder>>()
    /**
     * Holds the last list delivered by listUpdates in repository form, because unshare needs
     * insideInfo and the UI models drop it; the fast cache never writes here.
     */
    private var receivedFolders: List<ru.gardetra.sbis.tasks.decl.folders.Folder> = emptyList()
    private val additionalCommandSubject = BehaviorSubject.create<AdditionalCommand>()
    /**
     * Set by each reassignment update; null means no delegation target is known.
     */
    private var reassignToFaceUuid: UUID? = null

    /**
     * Starts already disposed, so resubscribe can call dispose unconditionally on its first run.
     */
    private var foldersDisposable: Disposable = Disposables.disposed()
    private var reassignDisposable: Disposable = Disposables.disposed()

    override val folders: BehaviorSubject<List<Folder>> get() = foldersSubject
    override val additionalCommand: BehaviorSubject<AdditionalCommand> get() = additionalCommandSubject

    internal fun resubscribe(
        tab: RegistryType,
        skipFolders: Boolean
    ) {
        // The stream is disposed even when skipFolders is true, so the folders subject then keeps
        // its last value and stops updating until a later call without the skip.
        foldersDisposable.dispose()
        if (!skipFolders) {
            // The map step runs upstream of observeOn, so receivedFolders is written on the thread
            // the repository emits on, which is not necessarily the main thread.
            foldersDisposable = foldersRepository.listUpdates(
                ListUpdatesArgs.ForFolderShowing(ownerFaceUuid, tab)
            )
                .map(::mapFoldersListResult)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onFoldersListResult, ::onFoldersListError)
        }
        reassignDisposable.dispose()
        // The FROM_ME tab shows no command, and reassignToFaceUuid keeps whatever the last update
        // set.
        if (tab == RegistryType.FROM_ME) {
            additionalCommandSubject.onNext(AdditionalCommand.EMPTY)
        } else {
            reassignDisposable = foldersRepository.reassignmentsUpdates(ownerFaceUuid)
                .map(::mapReassignResult)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onReassignResult, ::onReassignError)
        }
    }

    /**
     * Emits cached folders synchronously on the caller's thread without touching receivedFolders,
     * so findFolder and unshare cannot see folders known only from the cache.
     */
    internal fun applyFastCache(tab: RegistryType) {
        val items = foldersRepository.foldersFastCache.get(TasksFastCacheGetArgs(tab))
        foldersSubject.onNext(items.toFolderModels())
    }

    /**
     * Uses its argument, which shadows the constructor's ownerFaceUuid.
     */
    internal fun updateFastCache(ownerFaceUuid: UUID) {
        foldersRepository.foldersFastCache.update(FoldersFastCache.UpdateArgs(ownerFaceUuid))
    }

    private fun mapFoldersListResult(
        e: kotlin.Result<FoldersListResult>
    ): kotlin.Result<List<Folder>> =
        e.fold(onSuccess = {
            val items = it.result
            receivedFolders = items
            kotlin.Result.success(items.toFolderModels())
        }, onFailure = {
            kotlin.Result.failure(it)
        })

    /**
     * The branches of the when are tried in order. A SERVICE folder maps to ON_ACCEPTANCE even
     * when it has actions, and a TRANSFERED folder with an owner but no actions maps to DEFAULT,
     * not SHARED. For depth, a nestingIndex of 3 gives 2, and 0 gives -1, which is clamped to 0.
     */
    private fun List<ru.gardetra.sbis.tasks.decl.folders.Folder>.toFolderModels(): List<Folder> = map {
        Folder(
            id = it.folder.uuid.toString(),
            title = it.folder.title,
            type = when {
                it.type == ru.gardetra.sbis.tasks.decl.folders.FolderType.SERVICE -> FolderType.ON_ACCEPTANCE
                it.actions.isEmpty() -> FolderType.DEFAULT
                it.insideInfo.ownerFaceUuid != null && it.type == ru.gardetra.sbis.tasks.decl.folders.FolderType.TRANSFERED -> FolderType.SHARED
                it.type == ru.gardetra.sbis.tasks.decl.folders.FolderType.WITH_AUTOPOSITION -> FolderType.WITH_SETTINGS
                else -> FolderType.EDITABLE
            },
            // The server nests top-level folders at 1; the folders UI counts depth from 0.
            depthLevel = (it.nestingIndex - 1L).coerceAtLeast(0L).toInt(),
            totalContentCount = it.folder.counters.mainCounter.toInt(),
            unreadContentCount = it.folder.counters.additionalCounter.toInt()
        )
    }

    private fun onFoldersListResult(e: kotlin.Result<List<Folder>>) {
        // A failure result is forwarded as an error. On either error path onError terminates the
        // subject, so any later onNext from a new resubscribe is ignored.
        e.onSuccess(foldersSubject::onNext)
            .onFailure(foldersSubject::onError)
    }

    private fun onFoldersListError(e: Throwable) {
        foldersSubject.onError(e)
    }

    /**
     * With no delegation target the result is the SHARE command labelled with delegateTasks; with
     * a target it is CANCEL_SHARING labelled with the delegate's name. reassignToFaceUuid is
     * updated before observeOn, on the emitting thread.
     */
    private fun mapReassignResult(
        e: kotlin.Result<ReadReassignResult>
    ): kotlin.Result<AdditionalCommand> =
        e.fold(onSuccess = {
            val delegation = it.delegation
            reassignToFaceUuid = delegation?.faceUuid
            kotlin.Result.success(
                if (delegation?.faceUuid == null)
                    AdditionalCommand(
                        title = delegateTasks,
                        type = AdditionalCommandType.SHARE
                    )
                else
                    AdditionalCommand(
                        title = delegation.name,
                        type = AdditionalCommandType.CANCEL_SHARING
                    )
            )
        }, onFailure = {
            // Without network the command is just hidden instead of failing the stream
            if (it == null || it is TaskError.NoInternet) {
                kotlin.Result.success(AdditionalCommand.EMPTY)
            } else {
                kotlin.Result.failure(it)
            }
        })

    private fun onReassignResult(e: kotlin.Result<AdditionalCommand>) {
        e.onSuccess(additionalCommandSubject::onNext)
    }

    private fun onReassignError(e: Throwable) {
        additionalCommandSubject.onError(e)
    }

    /**
     * UUID.fromString throws IllegalArgumentException for a malformed id at call time, before any
     * Single exists. Repository errors become a failed Result whose text falls back from message
     * to localizedMessage to an empty string.
     */
    override fun create(parentId: String, name: String): Single<Result> =
        foldersRepository.create(parentUuid = UUID.fromString(parentId), name = name)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .toSingle { createSuccessResult() }
            .onErrorReturn(::createErrorResult)

    override fun rename(id: String, newName: String): Single<Result> =
        foldersRepository.rename(uuid = UUID.fromString(id), newName = newName)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .toSingle { renameSuccessResult() }
            .onErrorReturn(::renameErrorResult)

    override fun delete(id: String): Single<Result> =
        foldersRepository.delete(UUID.fromString(id))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .toSingle { deleteSuccessResult() }
            .onErrorReturn(::createErrorResult)

    /**
     * The id must be in receivedFolders, and that folder must have ownerFaceUuid and parentUuid
     * set. Otherwise the !! operators throw NullPointerException synchronously instead of
     * returning a failed Result. The call cancels the reassignment of the parent folder from its
     * owner.
     */
    override fun unshare(id: String): Single<Result> {
        val folder = findFolder(UUID.fromString(id))!!
        return foldersRepository.cancelReassign(
            args = ReassignArgs.ParentFolder(
                fromFaceUuid = folder.insideInfo.ownerFaceUuid!!,
                parentFolderUuid = folder.insideInfo.parentUuid!!
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .toSingle { unshareSuccessResult() }
            .onErrorReturn(::unshareErrorResult)
    }

    /**
     * Completes at once when no delegation target is known; otherwise it cancels the delegation
     * from the owner to that target. The field itself changes only when the next reassignment
     * update arrives.
     */
    internal fun cancelReassign(): Completable =
        reassignToFaceUuid
            ?.let {
                foldersRepository.cancelReassign(
                    args = ReassignArgs.OtherFace(
                        fromFaceUuid = ownerFaceUuid,
                        toFaceUuid = it
                    )
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }
            ?: Completable.complete()

    /**
     * Returns the current command's title. This is the delegate's name while a delegation is
     * active, otherwise the delegateTasks label or the EMPTY command's title, and an empty string
     * before any command has been emitted.
     */
    fun getReassignFaceName(): String {
        return additionalCommandSubject.value?.title ?: ""
    }

    /**
     * True when no delegation target is currently known.
     */
    fun isReassign(): Boolean {
        return reassignToFaceUuid == null
    }

    /**
     * Does not set reassignToFaceUuid; the new target appears only through reassignmentsUpdates.
     */
    internal fun reassign(toFaceUuid: UUID): Completable =
        foldersRepository.reassign(
            args = ReassignArgs.OtherFace(
                fromFaceUuid = ownerFaceUuid,
                toFaceUuid = toFaceUuid
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Returns null before the first folders list arrives or when the uuid is not in that list.
     */
    internal fun findFolder(uuid: UUID) = receivedFolders.find { it.folder.uuid == uuid }

    private fun createSuccessResult(): Result = Result.SUCCESS

    private fun createErrorResult(it: Throwable) =
        Result.newInstanceForFail(it.message ?: it.localizedMessage ?: "")

    private fun deleteSuccessResult(): Result = Result.SUCCESS

    private fun renameSuccessResult(): Result = Result.SUCCESS

    private fun renameErrorResult(it: Throwable) =
        Result.newInstanceForFail(it.message ?: it.localizedMessage ?: "")

    private fun unshareErrorResult(it: Throwable) =
        Result.newInstanceForFail(it.message ?: it.localizedMessage ?: "")

    private fun unshareSuccessResult(): Result = Result.SUCCESS
}
