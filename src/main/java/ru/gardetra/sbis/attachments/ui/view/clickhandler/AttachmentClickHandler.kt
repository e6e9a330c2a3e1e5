package ru.gardetra.sbis.attachments.ui.view.clickhandler

import ru.gardetra.sbis.attachments.models.AttachmentModel

/** Обработчик нажатия на вложение. */
interface AttachmentClickHandler {

    /** Нажато вложение [attachmentModel]. */
    fun onAttachmentClick(attachmentModel: AttachmentModel)
}
