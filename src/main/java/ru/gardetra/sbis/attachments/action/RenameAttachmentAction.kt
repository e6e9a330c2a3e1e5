package ru.gardetra.sbis.attachments.action

import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.models.id.AttachmentId

/**
 * Действие для переименования вложения.
 *
 * @property id             идентификатор документо-зависимого вложения
 * @property blObjectName   бизнес-логическое имя документа-владельца вложения для возможности работы множественных
 *                          элементов управления вложениями
 * @property currentName    текущее имя вложения
 * @property newName        новое имя для вложения
 */
class RenameAttachmentAction(
	override val id: AttachmentId,
	override val blObjectName: String,
	val currentName: String,
	var newName: String? = null
) : AloneAttachmentAction() {

	/**
	 * Copies the model's name once into currentName. newName may stay null and, being a var, can
	 * be set after construction.
	 */
	constructor(
		attachmentModel: AttachmentModel,
		blObjectName: String,
		newName: String? = null
	) : this(attachmentModel.id, blObjectName, attachmentModel.name, newName)
}
