/*
 * Routes message panel attachment operations by panel mode. In SEND_MESSAGE mode every call goes
 * to the communicator attachments interactor with the message id. In other modes add and delete go
 * to the attachment use cases, keyed by a fixed object name and catalogId. Loading still goes
 * through the communicator interactor, but it is given catalogId instead of the message id.
 * Callers should set catalogId before using the non-message modes.
 */
package ru.gardetra.sbis.document.repository.impl.message_panel

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.UUID
import ru.gardetra.sbis.attachments.decl.action.AddAttachmentsUseCase
import ru.gardetra.sbis.attachments.decl.action.DeleteAttachmentsUseCase
import ru.gardetra.sbis.attachments.decl.attachment_list.data.DocumentParams
import ru.gardetra.sbis.attachments.generated.DataRefreshedAttachmentCallback
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.disk.decl.params.DiskDocumentParams
import ru.gardetra.sbis.document.decl.message_panel.DocumentMessagePanelAttachmentsInteractor
import ru.gardetra.sbis.document.decl.message_panel.MessagePanelMode
import ru.gardetra.sbis.message_panel.interactor.attachments.MessagePanelAttachmentsInteractor
import ru.gardetra.sbis.platform.generated.Subscription

class DocumentMessagePanelAttachmentsInteractorImpl(
    private val communicatorMessageAttachmentsInteractor: MessagePanelAttachmentsInteractor,
    private val addAttachmentsUseCase: AddAttachmentsUseCase,
    private val deleteAttachmentsUseCase: DeleteAttachmentsUseCase,
    private val provideMessagePanelMode: () -> MessagePanelMode
) : DocumentMessagePanelAttachmentsInteractor {

    /**
     * Starts as a random UUID, so until it is assigned, non-message operations target a catalog no
     * one else knows.
     */
    override var catalogId: UUID = UUID.randomUUID()

    companion object {
        @Deprecated(message = "вынести в данные документа")
        private const val BL_OBJECT_NAME_FOR_APPROVAL = "Событие"
    }

    override fun addAttachments(messageUuid: UUID, uriList: List<String>, diskDocumentParamsList: List<DiskDocumentParams>)
        : Completable {
        return when (provideMessagePanelMode.invoke()) {
            MessagePanelMode.SEND_MESSAGE -> {
                communicatorMessageAttachmentsInteractor.addAttachments(messageUuid, uriList, diskDocumentParamsList)
            }
            else -> {
                // messageUuid is ignored here. The attachments are bound to catalogId under the
                // constant object name, with null as the third DocumentParams argument.
                addAttachmentsUseCase.addAttachments(
                    DocumentParams(BL_OBJECT_NAME_FOR_APPROVAL, catalogId, null),
                    uriList,
                    diskDocumentParamsList
                )
            }
        }
    }

    override fun deleteAttachment(attachment: FileInfo): Completable {
        return when (provideMessagePanelMode.invoke()) {
            MessagePanelMode.SEND_MESSAGE -> {
                communicatorMessageAttachmentsInteractor.deleteAttachment(attachment)
            }
            else -> {
                // Deletion is batched by the use case, so the single attachment's id is wrapped in
                // a one-element list.
                deleteAttachmentsUseCase.delete(BL_OBJECT_NAME_FOR_APPROVAL, listOf(attachment.id))
            }
        }
    }

    /**
     * In every mode the same communicator loader is used. Only the id passed differs: for example,
     * with a mode other than SEND_MESSAGE it loads by catalogId, whatever messageUuid was given.
     */
    override fun loadAttachments(messageUuid: UUID): Single<List<FileInfo>> {
        return communicatorMessageAttachmentsInteractor.loadAttachments(
            when (provideMessagePanelMode.invoke()) {
                MessagePanelMode.SEND_MESSAGE -> {
                    messageUuid
                }
                else -> {
                    catalogId
                }
            }
        )
    }

    override fun setAttachmentListRefreshCallback(refreshCallback: DataRefreshedAttachmentCallback)
        : Observable<Subscription> {
        // The refresh callback is registered with the communicator interactor in every mode.
        return communicatorMessageAttachmentsInteractor.setAttachmentListRefreshCallback(refreshCallback)
    }
}
