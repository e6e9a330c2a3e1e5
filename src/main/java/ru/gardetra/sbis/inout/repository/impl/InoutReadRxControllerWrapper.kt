/*
 * Reads one document card from the document list controller, maps it and wraps it in an
 * UpdatesResult. With sync true it syncs first and marks the document read afterwards;
 * RepositoryHelper calls emit(false) for change events whose uuid passes shouldEmit.
 */
package ru.gardetra.sbis.inout.repository.impl

import androidx.annotation.WorkerThread
import java.util.UUID
import ru.gardetra.sbis.document.decl.repository.DocumentRepository
import ru.gardetra.sbis.document.repository.impl.RxControllerWrapper
import ru.gardetra.sbis.document.repository.impl.mapper.RpDocumentMapper
import ru.gardetra.sbis.mobile.documents.generated.DocumentId
import ru.gardetra.sbis.mobile.documents.generated.DocumentType
import ru.gardetra.sbis.mobile.documents.storages.generated.DocumentListController
import src.ru.tensor.sbis.inout.document.decl.InoutTaskModelAdapter

internal class InoutReadRxControllerWrapper(
    val args: DocumentRepository.ReadArgs,
    val taskModelAdapter: InoutTaskModelAdapter
) : RxControllerWrapper<UUID, DocumentRepository.UpdatesResult>() {

    private val documentMapper: RpDocumentMapper = RpDocumentMapper()

    @WorkerThread
    override fun emit(sync: Boolean) {
        emit {
            val controller = DocumentListController.instance()
            // The same single-item list serves sync, read and setReadState, so all three target
            // one id built from the read arguments.
            val list = arrayListOf(DocumentId("", args.documentUuid, DocumentType(args.docType)))
            if (sync) {
                controller.sync(list)
            }
            val document = controller.read(list.first())!!
            if (sync) {
                // A failure to mark the document read is swallowed so the loaded card is still
                // emitted.
                runCatching { controller.setReadState(list, true) }
            }
            DocumentRepository.UpdatesResult(taskModelAdapter.create(documentMapper(document)))
        }
    }

    override fun shouldEmit(params: UUID) = params == args.documentUuid
}
