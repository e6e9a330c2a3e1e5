package ru.gardetra.sbis.attachments.decl.action.applied

import ru.gardetra.sbis.attachments.models.AttachmentModel

/**
 * Класс-событие клика на выполнение действий с вложением.
 * @param attachmentModel Модель вложения, для которого выполняется действие
 * @param action Выбранное действие
 */
class AttachmentAppliedActionClickEvent(val attachmentModel: AttachmentModel, val action: AttachmentDetailsAppliedAction)
