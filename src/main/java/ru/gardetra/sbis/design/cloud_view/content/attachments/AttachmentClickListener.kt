package ru.gardetra.sbis.design.cloud_view.content.attachments

import ru.gardetra.sbis.design.cloud_view.content.attachments.model.MessageAttachment
import ru.gardetra.sbis.design.cloud_view.model.CloudViewData

/**
 * Обработчик нажатия на вложение сообщения в облаке.
 */
interface AttachmentClickListener {

    /** Нажато вложение [attachment] облака с данными [cloudViewData]. */
    fun onAttachmentClicked(attachment: MessageAttachment, cloudViewData: CloudViewData)
}
