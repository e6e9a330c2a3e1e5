/*
 * Builds an AttachmentModel for an AttachmentId by reading its FileInfo, mapping it with
 * AttachmentModelMapper and, when asked, broadcasting the model as an AttachmentUpdatedEvent. If
 * the read fails, the caller gets the error and neither mapping nor the event happens.
 */
package ru.gardetra.sbis.attachments.base.data.interactor

import io.reactivex.Single
import javax.inject.Inject
import ru.gardetra.sbis.attachments.base.data.event.AttachmentEventManager
import ru.gardetra.sbis.attachments.base.data.event.AttachmentUpdatedEvent
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelMapper
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.models.id.requireDiskUuid

/**
 * Реализация интерфейса [ReadAttachmentModelUseCase].
 *
 */
internal class ReadAttachmentModelUseCaseImpl @Inject constructor(
    private val readAttachmentUseCase: ReadAttachmentUseCase,
    private val attachmentModelMapper: AttachmentModelMapper,
    private val eventManager: AttachmentEventManager,
) : ReadAttachmentModelUseCase {

    override fun readAttachmentModel(
        id: AttachmentId,
        fromCache: Boolean,
        notifyUpdated: Boolean,
        name: String?
    ): Single<AttachmentModel> {
        // Branch order matters: fromCache wins even when localId is set, and a localId of 0 counts
        // as absent. For example, fromCache = false with localId = 0 reads by disk uuid, which
        // requireDiskUuid insists on.
        return when {
            fromCache -> readAttachmentUseCase.readAttachmentInfoFromCacheRx(id)
            id.localId != 0L -> readAttachmentUseCase.readAttachmentInfoRx(id.localId, id.localRedactionId, true)
            else -> readAttachmentUseCase.readAttachmentInfoRx(id.requireDiskUuid(), id.diskRedactionUuid)
        }
            .map { mapAttachmentModel(name, it) }
            .doOnSuccess { sendUpdatedEvent(notifyUpdated, it) }
    }

    private fun mapAttachmentModel(name: String?, fileInfo: FileInfo): AttachmentModel {
        // The name goes to the mapper as attachmentUri, and the model is never marked read-only
        // here.
        return attachmentModelMapper.map(
            fileInfo = fileInfo,
            attachmentUri = name,
            isReadOnly = false
        )
    }

    private fun sendUpdatedEvent(
        notifyUpdated: Boolean,
        model: AttachmentModel
    ) {
        // Called from doOnSuccess, so subscribers get the event only after a successful read and
        // map.
        if (notifyUpdated) {
            eventManager.sendEvent(AttachmentUpdatedEvent(model))
        }
    }
}
