package ru.gardetra.sbis.attachments.action

/**
 * Исполнитель операции над вложением.
 */
interface AttachmentActionPerformer {

	/**
	 * Выполнить переданное действие над вложением.
	 */
	fun performAction(action: AttachmentAction)
}
