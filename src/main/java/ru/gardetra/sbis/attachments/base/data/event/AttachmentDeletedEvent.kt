package ru.gardetra.sbis.attachments.base.data.event

import ru.gardetra.sbis.attachments.models.id.AttachmentId

/**
 * Событие, которое посылается после получения уведомления об удалении вложения с диска.
 *
 * @param id идентификатор удаленного вложения.
 *
 */
class AttachmentDeletedEvent(
    val id: AttachmentId
) : AttachmentEvent()
