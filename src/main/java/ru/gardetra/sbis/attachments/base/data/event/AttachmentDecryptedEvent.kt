package ru.gardetra.sbis.attachments.base.data.event

import ru.gardetra.sbis.attachments.models.id.AttachmentId

/**
 * Событие, которое посылается после получения вложением статуса "DecryptReady".
 *
 * @param id идентификатор вложения.
 *
 */
class AttachmentDecryptedEvent(
    val id: AttachmentId
) : AttachmentEvent()
