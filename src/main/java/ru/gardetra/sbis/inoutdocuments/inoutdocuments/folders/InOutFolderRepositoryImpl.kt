/*
 * Provides the folder tiles of the incoming or outgoing document registry, and selects or resets a
 * folder. The registry type picks two things: the refresh callback subscribed through
 * RepositoryHelper, and the DocumentViewFilters tab that select and reset act on. listUpdates
 * turns every emission and error of the refresh controller into a kotlin Result.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.folders

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.UUID
import kotlin.Result
import ru.gardetra.sbis.document.decl.repository.EntityListRepository
import ru.gardetra.sbis.inout.decl.RegistryType
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList.InOutDocumentsFoldersListRefreshRxControllerWrapper
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList.RepositoryHelper
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.mappers.ExceptionsMapper
import ru.gardetra.sbis.mobile.document.view_filters.generated.DocumentViewFilters

/**
 * Реализация репозитория папок
 * @param type тип реестра для которого получаем список папок
 */
internal class InOutFolderRepositoryImpl(
    type: RegistryType
) :
    InOutFolderRepository {

    /**
     * Runs at construction before the fields below are set, since Kotlin runs init blocks and
     * property initializers in declaration order.
     */
    init {
        when (type) {
            RegistryType.INCOMING -> RepositoryHelper.subscribeInFoldersDataRefreshedCallback()
            RegistryType.OUTGOING -> RepositoryHelper.subscribeOutFoldersDataRefreshedCallback()
        }
    }

    private val exceptionsMapper = ExceptionsMapper()

    private val documentViewFilters: DocumentViewFilters = when (type) {
        RegistryType.INCOMING -> DocumentViewFilters.incomingDocumentsTab()
        RegistryType.OUTGOING -> DocumentViewFilters.outgoingDocumentsTab()
    }

    /**
     * Any other args subtype gives a single failure Result and never creates the controller. An
     * error from the controller is mapped by ExceptionsMapper into one failure Result, and then
     * the stream completes.
     */
    override fun listUpdates(args: EntityListRepository.ListUpdatesArgs): Observable<Result<InOutFolderRepository.ListUpdatesResult>> {
        return when (args) {
            is InOutFolderRepository.ListUpdatesArgs -> RepositoryHelper.createObservable(
                    InOutDocumentsFoldersListRefreshRxControllerWrapper(args)
            ).map { it.toSuccessResult() }
                .onErrorReturn { it.toFailureResult(this) }
            else -> Observable.just(Result.failure(IllegalArgumentException("args")))
        }
    }

    /**
     * Nothing is reset until the Completable is subscribed, and an exception from resetViewFolders
     * reaches onError.
     */
    override fun resetDocumentFolder() =
        Completable.fromCallable {
            resetFolders(this)
        }

    override fun selectDocumentFolder(folderId: UUID) =
        Single.fromCallable {
            this.selectFolderTitle(folderId)
        }

    private fun InOutFolderRepository.ListUpdatesResult.toSuccessResult() = Result.success(this)

    private fun Throwable.toFailureResult(repository: InOutFolderRepositoryImpl) =
        Result.failure<InOutFolderRepository.ListUpdatesResult>(repository.exceptionsMapper(this))

    private fun resetFolders(repository: InOutFolderRepositoryImpl) {
        repository.documentViewFilters.resetViewFolders()
    }

    /**
     * Setting the folder's value to true selects it, and selectDocumentFolder then emits the
     * folder's title.
     */
    private fun InOutFolderRepositoryImpl.selectFolderTitle(
        folderId: UUID
    ): String = documentViewFilters
        .getViewFolder(folderId)
        .also { it.setValue(true) }
        .run { title().title }
}
