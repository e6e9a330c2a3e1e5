/*
 * Supplies the folder list for a folders UI by turning the repository's tiles for one registry
 * type into a flat list of Folder items. Construction subscribes to repository updates at once.
 * Each successful Result is flattened and pushed into a BehaviorSubject that folders exposes, so
 * late subscribers get the latest list. Failures are only logged. Create, delete, rename and
 * unshare each answer with a failed Result, and the extra command is EMPTY.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.folders

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import ru.gardetra.sbis.design.folders.data.model.AdditionalCommand
import ru.gardetra.sbis.design.folders.data.model.Folder
import ru.gardetra.sbis.design.folders.data.model.FolderType
import ru.gardetra.sbis.design.folders.support.FoldersProvider
import ru.gardetra.sbis.inout.decl.RegistryType
import ru.gardetra.sbis.mobile.default_vf.generated.ViewFilterItem
import ru.gardetra.sbis.mobile.default_vf.generated.ViewFilterItemStorageType
import ru.gardetra.sbis.toolbox_decl.Result
import timber.log.Timber

/**
 * Реализация провайдера
 */
internal class InOutFoldersProviderImpl(
    private val folderRepository: InOutFolderRepository,
    private val registryType: RegistryType
): FoldersProvider {

    /**
     * Each access returns the same subject. A new subscriber gets the last published list at once,
     * or nothing until the first success.
     */
    override val folders: Observable<List<Folder>>
        get() = subject

    override val additionalCommand: Observable<AdditionalCommand>
        get() = Observable.just(AdditionalCommand.EMPTY)

    /**
     * Starts as an already disposed handle, so resubscribe can dispose it unconditionally on its
     * first run.
     */
    private var disposable: Disposable = Disposables.disposed()
    private val subject = BehaviorSubject.create<List<Folder>>()

    /**
     * Comes after the subject's declaration, so the subject exists before the first subscription
     * can publish into it.
     */
    init {
        resubscribe()
    }

    override fun create(parentId: String, name: String): Single<Result> {
        return Single.just(Result.newInstanceForFail(NOT_SUPPORTING_FEATURE))
    }

    override fun delete(id: String): Single<Result> {
        return Single.just(Result.newInstanceForFail(NOT_SUPPORTING_FEATURE))
    }

    override fun rename(id: String, newName: String): Single<Result> {
        return Single.just(Result.newInstanceForFail(NOT_SUPPORTING_FEATURE))
    }

    override fun unshare(id: String): Single<Result> {
        return Single.just(Result.newInstanceForFail(NOT_SUPPORTING_FEATURE))
    }

    /**
     * Stops updates without completing the subject, so subscribers keep the last list; resubscribe
     * starts updates again.
     */
    internal fun clear() {
        disposable.dispose()
    }

    /**
     * Disposing first means that at most one repository stream feeds the subject. The subscription
     * starts on the io scheduler, and the subject receives lists on the main thread.
     */
    fun resubscribe() {
        disposable.dispose()
        disposable = folderRepository.listUpdates(InOutFolderRepository.ListUpdatesArgs(registryType))
            .subscribeOn(Schedulers.io())
            .map { it.toFoldersResult(this) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { it.publishResult(this) },
                { this.publishError(it) }
            )
    }

    /**
     * A failure passes through with its exception; for a success, the tiles are flattened into
     * folders.
     */
    private fun kotlin.Result<InOutFolderRepository.ListUpdatesResult>.toFoldersResult(
        provider: InOutFoldersProviderImpl
    ): kotlin.Result<List<Folder>> {
        return if (isFailure) {
            kotlin.Result.failure(exceptionOrNull()!!)
        } else {
            getOrThrow().let { kotlin.Result.success(provider.flattenFolders(it.data)) }
        }
    }

    /**
     * A failed Result is logged and the subject keeps its last list, the same as a stream error.
     */
    private fun kotlin.Result<List<Folder>>.publishResult(provider: InOutFoldersProviderImpl) {
        if (this.isFailure) {
            provider.publishError(this.exceptionOrNull()!!)
        } else {
            provider.subject.onNext(this.getOrThrow())
        }
    }

    /**
     * A stream error ends the subscription, and updates resume only after resubscribe.
     */
    private fun publishError(throwable: Throwable) {
        Timber.e(throwable)
    }

    /**
     * The first counter gives totalContentCount and the second gives unreadContentCount; a missing counter
     * gives 0. Example: counters 5 and 2 give 5 and 2; a single counter 7 gives 7 and 0.
     */
    private fun toFolder(viewFilterItem: ViewFilterItem, level: Int): Folder {
        val counters = viewFilterItem.counters()
        return Folder(
            id = viewFilterItem.id().toString(),
            title = viewFilterItem.title().title,
            type = FolderType.DEFAULT,
            depthLevel = level,
            totalContentCount = counters.firstOrNull()?.counter?.toInt() ?: 0,
            unreadContentCount = counters.getOrNull(1)?.counter?.toInt() ?: 0
        )
    }

    /**
     * Walks the tiles depth first, so each tile comes right before its nested tiles, which get
     * level + 1. Children are loaded through loadMore only for SELF storage. Example: A (SELF)
     * with children B and C, followed by D, gives A at 0, B at 1, C at 1 and D at 0.
     */
    private fun flattenFolders(viewFilters: List<ViewFilterItem>, level: Int = 0): List<Folder> {
        val folders = arrayListOf<Folder>()
        viewFilters.forEach {
            val folder = toFolder(it, level)
            folders.add(folder)

            if (it.storageType() == ViewFilterItemStorageType.SELF) {
                folders.addAll(flattenFolders(it.loadMore(), level + 1))
            }
        }
        return folders
    }

    companion object {
        private const val NOT_SUPPORTING_FEATURE = "Эта функция не поддерживается в данном приложении"
    }

}
