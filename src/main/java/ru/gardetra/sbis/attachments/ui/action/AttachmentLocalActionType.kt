package ru.gardetra.sbis.attachments.ui.action

/**
 * Тип локального действия с вложением
 */
enum class AttachmentLocalActionType {

    /**
     * Открыть локально или в браузере.
     */
    OPEN,

    /**
     * Поделиться локальным файлом или URL.
     */
    SHARE;
}
