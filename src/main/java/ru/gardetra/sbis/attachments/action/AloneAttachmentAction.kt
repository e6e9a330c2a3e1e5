package ru.gardetra.sbis.attachments.action

import ru.gardetra.sbis.attachments.models.id.AttachmentId

/**
 * Действие для конкретного вложения.
 */
sealed class AloneAttachmentAction : AttachmentAction() {

	/**
	 * Идентификатор вложения, к которому применяется действие.
	 */
	abstract val id: AttachmentId

	/**
	 * Имя бизнес-логического объекта, к которому принадлежит вложение.
	 */
	abstract val blObjectName: String
}
