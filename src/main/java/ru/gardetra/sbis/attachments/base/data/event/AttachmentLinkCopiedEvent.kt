package ru.gardetra.sbis.attachments.base.data.event

import ru.gardetra.sbis.attachments.models.id.AttachmentId

/**
 * Событие, которое посылается после получения уведомления о копировании ссылки на вложение.
 *
 * @param id идентификатор вложения.
 *
 */
class AttachmentLinkCopiedEvent(
    val id: AttachmentId
) : AttachmentEvent()
