package ru.gardetra.sbis.attachments.base.data.event

import ru.gardetra.sbis.attachments.models.id.AttachmentId

/**
 * Событие, которое посылается после получения уведомления о переименовании вложения.
 *
 * @param id идентификатор переименованного вложения.
 * @param newName новое имя вложения.
 *
 */
class AttachmentRenamedEvent(
    val id: AttachmentId,
    val newName: String
) : AttachmentEvent()
