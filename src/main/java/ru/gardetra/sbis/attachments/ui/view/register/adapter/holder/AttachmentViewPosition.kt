package ru.gardetra.sbis.attachments.ui.view.register.adapter.holder

/**
 * Позиция прикрепления в ленте реестра: от неё зависят отступы ячейки.
 */
internal enum class AttachmentViewPosition {
    POSITION_FIRST,
    POSITION_MIDDLE,
    POSITION_LAST,
    POSITION_LAST_AND_MORE
}
