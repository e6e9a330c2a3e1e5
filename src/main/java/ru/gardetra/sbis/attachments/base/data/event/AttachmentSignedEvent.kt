package ru.gardetra.sbis.attachments.base.data.event

import ru.gardetra.sbis.attachments.models.id.AttachmentId

/**
 * Событие, которое посылается после завершения операции подписания вложения.
 *
 * @param id идентификатор подписанного вложения.
 *
 */
class AttachmentSignedEvent(
    val id: AttachmentId
) : AttachmentEvent()
