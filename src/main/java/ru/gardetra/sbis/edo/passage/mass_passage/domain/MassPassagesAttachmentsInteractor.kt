/*
 * Stands in for the message panel's attachment interactor in mass passages. Reads succeed with
 * nothing: an empty list and a placeholder subscription. Writes route an IllegalStateException
 * through safeThrow and then return an already completed Completable.
 */
package ru.gardetra.sbis.edo.passage.mass_passage.domain

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import ru.gardetra.sbis.attachments.generated.DataRefreshedAttachmentCallback
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.disk.decl.params.DiskDocumentParams
import ru.gardetra.sbis.attachments.base.data.EmptySubscription
import ru.gardetra.sbis.message_panel.interactor.attachments.MessagePanelAttachmentsInteractor
import ru.gardetra.sbis.platform.generated.Subscription
import java.util.UUID

/**
 * Заглушка для интерактора, управляющего вложениями.
 * При массовых прохождениях сообщения не имеют вложений.
 */
internal class MassPassagesAttachmentsInteractor : MessagePanelAttachmentsInteractor {

    /**
     * Shared by every write method so that each reports the same message.
     */
    fun throwUnsupported() = safeThrow(
        IllegalStateException("Unexpected call. Mass passages do not support attachments")
    )

    /**
     * Emits one empty list, so the panel always shows no attachments.
     */
    override fun loadAttachments(messageUuid: UUID): Single<List<FileInfo>> {
        return Single.just(emptyList<FileInfo>())
    }

    override fun addAttachments(
        messageUuid: UUID,
        uriList: List<String>,
        diskDocumentParamsList: List<DiskDocumentParams>
    ): Completable {
        // safeThrow runs when the method is called, before anyone subscribes. The returned
        // Completable completes if safeThrow returns.
        throwUnsupported()
        return Completable.complete()
    }

    override fun deleteAttachment(attachment: FileInfo): Completable {
        throwUnsupported()
        return Completable.complete()
    }

    override fun setAttachmentListRefreshCallback(
        refreshCallback: DataRefreshedAttachmentCallback
    ): Observable<Subscription> {
        // The refresh callback is not kept, so it is never invoked. The stream emits one
        // EmptySubscription.
        return Observable.just<Subscription>(EmptySubscription)
    }
}
