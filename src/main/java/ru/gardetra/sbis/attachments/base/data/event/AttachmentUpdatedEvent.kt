package ru.gardetra.sbis.attachments.base.data.event

import ru.gardetra.sbis.attachments.models.AttachmentModel

/**
 * Событие, которое посылается после получения уведомления об обновлении данных вложения.
 *
 * @param model модель обновленного вложения.
 *
 */
class AttachmentUpdatedEvent(
    val model: AttachmentModel
) : AttachmentEvent()
