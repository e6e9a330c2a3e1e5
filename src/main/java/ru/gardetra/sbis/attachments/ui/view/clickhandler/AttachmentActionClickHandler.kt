package ru.gardetra.sbis.attachments.ui.view.clickhandler

import ru.gardetra.sbis.attachments.models.AttachmentModel

/** Обработчик нажатия на действие с вложением. */
interface AttachmentActionClickHandler {

    /** Нажато действие [actionId] вложения [attachmentModel]. */
    fun onAttachmentActionClick(attachmentModel: AttachmentModel, actionId: Any)
}
