package ru.gardetra.sbis.attachments.action

import ru.gardetra.sbis.attachments.models.id.AttachmentId

/**
 * Действие для удаления вложения.
 *
 * @property id             идентификатор документо-зависимого вложения
 * @property blObjectName   бизнес-логическое имя документа-владельца вложения для возможности работы множественных
 *                          элементов управления вложениями
 */
class DeleteAttachmentAction(
	override val id: AttachmentId,
	override val blObjectName: String
) : AloneAttachmentAction()
