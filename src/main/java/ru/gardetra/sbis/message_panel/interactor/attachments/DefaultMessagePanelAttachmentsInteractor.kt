/*
 * Adds, deletes and lists a message's attachments under the single business-logic object name from
 * catalogParams. Adding and deleting go to the attachment use cases. Listing and the refresh
 * subscription call the attachments controller, taken from the provider, on the io scheduler. For
 * adding and listing, the message or draft UUID selects the catalog together with the object name;
 * deleting needs only the attachment's own id.
 */
package ru.gardetra.sbis.message_panel.interactor.attachments

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import ru.gardetra.sbis.attachments.decl.action.AddAttachmentsUseCase
import ru.gardetra.sbis.attachments.decl.action.DeleteAttachmentsUseCase
import ru.gardetra.sbis.attachments.decl.attachment_list.data.DocumentParams
import ru.gardetra.sbis.attachments.generated.Attachment
import ru.gardetra.sbis.attachments.generated.AttachmentFilter
import ru.gardetra.sbis.attachments.generated.DataRefreshedAttachmentCallback
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.disk.decl.params.DiskDocumentParams
import ru.gardetra.sbis.message_panel.interactor.attachments.model.AttachmentCatalogParams
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Вложения сообщений панели по умолчанию: файлы прикрепляет и удаляет модуль вложений, каталог вложений
 * сообщения (черновика) - его идентификатор в контроллере вложений [attachment].
 *
 * @param catalogParams каталог, в который прикрепляются файлы
 */
internal class DefaultMessagePanelAttachmentsInteractor(
    private val attachment: DependencyProvider<Attachment>,
    private val addAttachmentsUseCase: AddAttachmentsUseCase,
    private val deleteAttachmentsUseCase: DeleteAttachmentsUseCase,
    private val catalogParams: AttachmentCatalogParams
) : MessagePanelAttachmentsInteractor {

    /**
     * The document params carry the object name and the message UUID, with null as the third
     * field. The URIs and Disk documents are passed on as given.
     */
    override fun addAttachments(
        messageUuid: UUID,
        uriList: List<String>,
        diskDocumentParamsList: List<DiskDocumentParams>
    ): Completable = addAttachmentsUseCase.addAttachments(
        DocumentParams(catalogParams.blObjectName, messageUuid, null), uriList, diskDocumentParamsList
    )

    /**
     * Deletion takes a list, so the single attachment id is wrapped in a one-element list under
     * the same object name.
     */
    override fun deleteAttachment(attachment: FileInfo): Completable =
        deleteAttachmentsUseCase.delete(catalogParams.blObjectName, listOf(attachment.id))

    /** Контроллер вложений читается не в главном потоке. */
    override fun loadAttachments(messageUuid: UUID): Single<List<FileInfo>> = Single.fromCallable<List<FileInfo>> {
        // The filter holds the object name and a list with just this message's UUID. The Single
        // emits the list call's result field, and a thrown exception becomes the Single's error.
        attachment.get().list(AttachmentFilter(catalogParams.blObjectName, arrayListOf(messageUuid))).result
    }.subscribeOn(Schedulers.io())

    /**
     * The Observable emits one item, the Subscription returned when the callback is attached to
     * the controller's refresh event, and then completes.
     */
    override fun setAttachmentListRefreshCallback(refreshCallback: DataRefreshedAttachmentCallback): Observable<Subscription> =
        Observable.fromCallable { attachment.get().dataRefreshed().subscribe(refreshCallback) }.subscribeOn(Schedulers.io())
}
