package ru.gardetra.sbis.attachments.ui.view.register.contract

/**
 * Обработчик действий над вложениями реестра.
 */
interface AttachmentsActionListener {

    /** Нажатие на вложение [position]. */
    fun onAttachmentClick(position: Int)

    /** Нажатие на удаление вложения [position]. */
    fun onDeleteAttachmentClick(position: Int)

    /** Нажатие на "ещё вложения" в позиции [position]. */
    fun onMoreAttachmentsClick(position: Int)
}
