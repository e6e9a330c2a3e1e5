/*
 * Adapts the shared document list controller to the DocumentRepository contract for a single
 * document card. Each call is wrapped in Single.fromCallable, so the blocking controller work runs
 * only when subscribed. The code builds a DocumentId from a uuid and a type string with an empty
 * first argument, and turns the controller's document into a Task through RpDocumentMapper and
 * then the task model adapter. Any failure is passed through ExceptionsMapper, logged and
 * rethrown, so the Single errors. Live updates go through RxRepositoryHelper with a wrapper that
 * shares the same task model adapter.
 */
package ru.gardetra.sbis.inout.repository.impl

import io.reactivex.Observable
import io.reactivex.Single
import java.util.UUID
import ru.gardetra.sbis.document.decl.data.Task
import ru.gardetra.sbis.document.decl.repository.AdditionalFieldsHelper
import ru.gardetra.sbis.document.decl.repository.DocumentRepository
import ru.gardetra.sbis.document.repository.impl.LinkedDocsConfigFactoryImpl
import ru.gardetra.sbis.document.repository.impl.RxRepositoryHelper
import ru.gardetra.sbis.document.repository.impl.mapper.ExceptionsMapper
import ru.gardetra.sbis.document.repository.impl.mapper.FaceMapper
import ru.gardetra.sbis.document.repository.impl.mapper.RpDocumentMapper
import ru.gardetra.sbis.mobile.documents.generated.DocumentId
import ru.gardetra.sbis.mobile.documents.generated.DocumentType
import ru.gardetra.sbis.mobile.documents.storages.generated.DocumentListController
import src.ru.tensor.sbis.inout.document.decl.InoutTaskModelAdapter

/**
 * Обертка над репозиторием карточки ПДВ
 */
internal class InoutCardRepositoryImpl : DocumentRepository {

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so the refresh
     * callback is subscribed before any field below is set.
     */
    init {
        RepositoryHelper.subscribeInoutCardDataRefreshedCallback()
    }

    private val linkedDocsConfigFactoryInternal = LinkedDocsConfigFactoryImpl()
    private val additionalFieldsHelperInternal = AdditionalFieldsHelper.Stub

    private val taskModelAdapter = InoutTaskModelAdapter(InoutTaskModelAdapterHelper())

    private val documentMapper = RpDocumentMapper()
    private val faceMapper = FaceMapper.ToController()
    private val exceptionsMapper = ExceptionsMapper()

    /**
     * The getter calls DocumentListController.instance() on every access instead of holding the
     * result in a field.
     */
    private val documentListController: DocumentListController
        get() = DocumentListController.instance()

    override fun getLinkedDocsConfigFactory(): LinkedDocsConfigFactoryImpl = linkedDocsConfigFactoryInternal

    override val additionalFieldsHelper: AdditionalFieldsHelper.Stub get() = additionalFieldsHelperInternal

    /**
     * Returns the locally stored document as a Task, and syncs it first when asked to.
     */
    override fun read(args: DocumentRepository.ReadArgs): Single<Task> = Single.fromCallable {
        try {
            val documentId = DocumentId("", args.documentUuid, DocumentType(args.docType))

            // Only Uuids arguments sync the document with the controller before the read. Other
            // ReadArgs read whatever the controller already holds.
            if (args is DocumentRepository.ReadArgs.Uuids) {
                documentListController.sync(arrayListOf(documentId))
            }

            // The !! throws a NullPointerException when the controller has no such document. The
            // catch below maps and logs it like any other failure.
            val document = documentListController.read(documentId)!!
            return@fromCallable taskModelAdapter.create(documentMapper.invoke(document))
        } catch (e: Throwable) {
            throw exceptionsMapper(e).log()
        }
    }

    /**
     * isSyncForInitialEvent is passed through to the helper, which decides whether the first
     * emitted event is synced.
     */
    override fun updates(args: DocumentRepository.UpdatesArgs): Observable<Result<DocumentRepository.UpdatesResult>> =
        RxRepositoryHelper.createObservable(
            InoutReadRxControllerWrapper(args.readArgs, taskModelAdapter),
            args.isSyncForInitialEvent
        )

    /**
     * Only ReadUnread and Importance change anything. MoveToFolder and Edit throw
     * UnsupportedOperationException, which the catch maps and logs, so the Single errors.
     */
    override fun update(args: DocumentRepository.UpdateArgs): Single<Task> = Single.fromCallable {
        try {
            val controller = documentListController
            // Each supported branch changes a list holding just this one id, then yields the id so
            // the document can be read back.
            val documentId = when (args) {
                is DocumentRepository.UpdateArgs.MoveToFolder ->
                    throw UnsupportedOperationException("documentListController.update")
                is DocumentRepository.UpdateArgs.ReadUnread -> {
                    val id = DocumentId("", args.docUuid, DocumentType(args.docType))
                    controller.setReadState(arrayListOf(id), args.isUnread)
                    id
                }
                is DocumentRepository.UpdateArgs.Edit ->
                    throw UnsupportedOperationException("documentListController.update")
                is DocumentRepository.UpdateArgs.Importance -> {
                    val id = DocumentId("", args.docUuid, DocumentType(args.docType))
                    controller.setImportantState(arrayListOf(id), args.isImportant)
                    id
                }
            }

            // The document is read again after the state change, so the returned Task carries the
            // new read or importance flag.
            val document = documentListController.read(documentId)!!
            return@fromCallable taskModelAdapter.create(documentMapper.invoke(document))
        } catch (e: Throwable) {
            throw exceptionsMapper(e).log()
        }
    }

    /**
     * The executor is converted by FaceMapper.ToController before it reaches the passages API. The
     * result is that API's boolean.
     */
    override fun sendForApproval(data: DocumentRepository.ApprovalInfo): Single<Boolean> = Single.fromCallable {
        try {
            return@fromCallable documentListController.passagesApi().sendForApproval(
                data.docExtId,
                faceMapper.invoke(data.executor),
                data.comment,
                data.catalogId
            )
        } catch (e: Throwable) {
            throw exceptionsMapper(e).log()
        }
    }

    /**
     * Emits whatever boolean the controller's delete returns for the built id.
     */
    override fun delete(args: DocumentRepository.DeleteArgs): Single<Boolean> = Single.fromCallable {
        try {
            return@fromCallable documentListController.delete(
                DocumentId("", args.docUuid, DocumentType(args.docType))
            )
        } catch (e: Throwable) {
            throw exceptionsMapper(e).log()
        }
    }

    override fun linkDialogToDocument(
        link: Boolean,
        dialogUuid: UUID,
        documentUuid: UUID
    ): Single<Task> = Single.never()/* not implemented */

    /**
     * The uuid and type are wrapped into a DocumentId the same way as in read, and the
     * controller's weblink string is emitted.
     */
    override fun getLink(uuid: UUID, type: String): Single<String> = Single.fromCallable {
        try {
            return@fromCallable documentListController.getDocumentWeblink(DocumentId("", uuid, DocumentType(type)))
        } catch (e: Throwable) {
            throw exceptionsMapper(e).log()
        }
    }
}
