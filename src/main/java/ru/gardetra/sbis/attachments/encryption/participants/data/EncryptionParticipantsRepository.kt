/*
 * Supplies the recipients of one attachment, read through ReadAttachmentUseCase, as a
 * ListRepository keyed by AttachmentId. list reads the attachment info by local id and redaction
 * id with the last flag set to true, and refresh reads it from the cache by the whole id. Both
 * pass the FileInfo through the same extraction step, so they differ only in where the info comes
 * from.
 */
package ru.gardetra.sbis.attachments.encryption.participants.data

import ru.gardetra.sbis.attachments.base.data.EmptySubscription
import ru.gardetra.sbis.attachments.base.data.interactor.ReadAttachmentUseCase
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.attachments.generated.RecipientFace
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.crud.generated.DataRefreshCallback
import ru.gardetra.sbis.mvp.interactor.crudinterface.ListRepository
import ru.gardetra.sbis.platform.generated.Subscription
import javax.inject.Inject

internal class EncryptionParticipantsRepository @Inject constructor(
    private val readAttachmentUseCase: ReadAttachmentUseCase
) : ListRepository<ArrayList<RecipientFace>, AttachmentId> {

    override fun list(filter: AttachmentId): ArrayList<RecipientFace> {
        val fileInfo = readAttachmentUseCase.readAttachmentInfo(filter.localId, filter.localRedactionId, true)
        return extractRecipients(fileInfo)
    }

    override fun refresh(filter: AttachmentId): ArrayList<RecipientFace> {
        val fileInfo = readAttachmentUseCase.readAttachmentInfoFromCache(filter)
        return extractRecipients(fileInfo)
    }

    /**
     * Returns recipientsInfo.recipients when both are present, otherwise a new empty list, so
     * callers never receive null.
     */
    private fun extractRecipients(info: FileInfo): ArrayList<RecipientFace> {
        val recipientsInfo = info.recipientsInfo
        return recipientsInfo?.recipients ?: ArrayList()
    }

    /**
     * Both subscription methods ignore the callback and return EmptySubscription, so this
     * repository never reports data changes by itself.
     */
    override fun subscribeDataRefreshedEvent(callback: DataRefreshCallback): Subscription = EmptySubscription

    override fun setDataRefreshCallback(callback: DataRefreshCallback): Subscription = EmptySubscription

}
