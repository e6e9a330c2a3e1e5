/*
 * Implements InOutRepository by forwarding each call to the generated DocumentListView for the
 * registry type, converting ids with DocumentModelIdMapper first. Construction subscribes the
 * matching refresh callback in RepositoryHelper. listUpdates builds an observable over
 * InOutDocumentsListRefreshRxControllerWrapper and wraps each emission in a Result.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList

import io.reactivex.Completable
import io.reactivex.Observable
import ru.gardetra.sbis.edo.passage.decl.config.PassageDI
import ru.gardetra.sbis.inout.decl.RegistryType
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList.InOutRepository.ListUpdatesArgs
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList.InOutRepository.ListUpdatesResult
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter.models.DocumentModelId
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.mappers.DocumentModelIdMapper
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.mappers.ExceptionsMapper
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils.EntityListRepository
import ru.gardetra.sbis.mobile.docflow.generated.IPassage
import ru.gardetra.sbis.mobile.documents.generated.DocumentListView
import ru.gardetra.sbis.mobile.documents.generated.ViewFactory

internal class InOutRepositoryImpl(
    private val registryType: RegistryType
) : InOutRepository {

    private val modelIdMapper = DocumentModelIdMapper.ToController()

    /**
     * Runs on every construction, so the subscribe call is made once for each new instance.
     */
    init {
        when (registryType) {
            RegistryType.INCOMING -> RepositoryHelper.subscribeInDocumentsListDataRefreshedCallback()
            RegistryType.OUTGOING -> RepositoryHelper.subscribeOutDocumentsListDataRefreshedCallback()
            else -> {
            }
        }
    }

    private val exceptionsMapper = ExceptionsMapper()

    /**
     * Resolved through ViewFactory on each access rather than stored.
     */
    private val documentListView: DocumentListView
        get() = when (registryType) {
            RegistryType.INCOMING -> ViewFactory.instance().incomingView()
            RegistryType.OUTGOING -> ViewFactory.instance().outgoingView()
        }

    override fun detach(modelId: DocumentModelId): Completable {
        // fromCallable defers the view call until subscription and delivers anything it throws as
        // onError.
        return Completable.fromCallable {
            documentListView.detach(modelIdMapper(modelId))
        }
    }

    override fun setImportant(modelIds: ArrayList<DocumentModelId>, value: Boolean): Completable =
        Completable.fromCallable {
            documentListView.setImportant(toGeneratedModelIds(modelIds), value)
        }

    override fun setReaded(modelIds: ArrayList<DocumentModelId>, value: Boolean): Completable =
        Completable.fromCallable {
            documentListView.setReaded(toGeneratedModelIds(modelIds), value)
        }

    /**
     * mapNotNullTo leaves out any id the mapper turns into null. An empty input gives an empty
     * list.
     */
    private fun toGeneratedModelIds(modelIds: ArrayList<DocumentModelId>): ArrayList<ru.gardetra.sbis.mobile.documents.generated.DocumentModelId> =
        modelIds.mapNotNullTo(ArrayList()) { modelIdMapper(it) }

    override fun createPassageDI(modelId: DocumentModelId): PassageDI = object : PassageDI {
        // Each iPassage() call creates a new Lazy. The view is queried only when that Lazy's value
        // is first read.
        override fun iPassage(): Lazy<IPassage> = lazy {
            documentListView.passagesApi(modelIdMapper(modelId))
        }
    }

    private fun boxResult(result: ListUpdatesResult): Result<ListUpdatesResult> {
        return Result.success(result)
    }

    private fun mapErrorResult(error: Throwable): Result<ListUpdatesResult> {
        return Result.failure(exceptionsMapper(error))
    }

    override fun listUpdates(args: EntityListRepository.ListUpdatesArgs): Observable<Result<ListUpdatesResult>> {
        // A wrong argument type comes back as one failed Result rather than an error signal, the
        // same shape used for stream errors.
        if (args !is ListUpdatesArgs) return Observable.just(Result.failure(IllegalArgumentException("args")))

        // onErrorReturn emits a single ExceptionsMapper failure and then completes, so the stream
        // ends after its first error.
        return RepositoryHelper.createObservable(InOutDocumentsListRefreshRxControllerWrapper(args))
            .map(::boxResult)
            .onErrorReturn(::mapErrorResult)
    }
}
