package ru.gardetra.sbis.attachments.action

import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.common.util.FileUtil

/**
 * Действие для обсуждения вложения.
 *
 * @property id           идентификатор документо-зависимого вложения
 * @property blObjectName бизнес-логическое имя документа-владельца вложения для возможности работы множественных
 *                        элементов управления вложениями
 * @property type         тип вложения по расширению
 * @property name         имя вложения
 */
class DiscussAttachmentAction(
	override val id: AttachmentId,
	override val blObjectName: String,
	val type: FileUtil.FileType,
	val name: String
) : AloneAttachmentAction() {

	/**
	 * Reads id, type and name from the model once, so later changes to the model do not reach this
	 * action. blObjectName comes from the caller.
	 */
	constructor(
		attachmentModel: AttachmentModel,
		blObjectName: String
	) : this(attachmentModel.id, blObjectName, attachmentModel.type, attachmentModel.name)
}
