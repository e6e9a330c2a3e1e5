package ru.gardetra.sbis.attachments.ui.view.clickhandler

import ru.gardetra.sbis.attachments.models.AttachmentModel

/** Обработчик действий с выгружаемым вложением. */
interface AttachmentUploadActionClickHandler {

    /** Нажата отмена выгрузки вложения [model]. */
    fun onCancelAttachmentUploadBtnClick(model: AttachmentModel)
}
