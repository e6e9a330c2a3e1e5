package ru.gardetra.sbis.attachments.ui.view.register

/**
 * Видимость области вложений.
 */
enum class AttachmentsViewVisibility {
    /** Показана полностью. */
    VISIBLE,
    /** Показана частично (свёрнута до одной строки). */
    PARTIALLY,
    /** Скрыта. */
    GONE
}
