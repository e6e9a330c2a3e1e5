package ru.gardetra.sbis.attachments.decl.attachment_list.data

/**
 * Какие вложения показывать по признаку скрытости.
 */
enum class AttachmentHiddenState {
    /** Только обычные (не скрытые) вложения. */
    REGULAR_ONLY,

    /** Только скрытые вложения. */
    HIDDEN_ONLY,

    /** Все вложения. */
    ALL
}
