package ru.gardetra.sbis.document.decl.message_panel

/**
 * Режим открытия панели сообщений.
 */
enum class MessagePanelMode {

    /**
     * Отправка сообщения.
     */
    SEND_MESSAGE,

    /**
     * Отправка согласования.
     */
    SEND_APPROVAL

}
