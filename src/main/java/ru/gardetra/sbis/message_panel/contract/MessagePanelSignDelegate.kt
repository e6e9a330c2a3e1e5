package ru.gardetra.sbis.message_panel.contract

import ru.gardetra.sbis.common_attachments.Attachment

/**
 * Подписание вложений сообщения из панели.
 */
interface MessagePanelSignDelegate {

    /** Нажатие на кнопку подписи. */
    fun onSignButtonClicked()

    /** Показывать ли кнопку подписи для вложений [attachments]. */
    fun isSignButtonVisible(attachments: List<Attachment>): Boolean
}
