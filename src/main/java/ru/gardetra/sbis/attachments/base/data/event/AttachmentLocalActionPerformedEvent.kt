package ru.gardetra.sbis.attachments.base.data.event

import ru.gardetra.sbis.attachments.models.id.AttachmentId

/**
 * Событие, которое посылается после получения уведомления о выполнении локального метода.
 *
 * @param id идентификатор вложения.
 *
 */
class AttachmentLocalActionPerformedEvent(
    val id: AttachmentId
) : AttachmentEvent()
