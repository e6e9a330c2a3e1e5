package ru.gardetra.sbis.edo.timeline.decl

/**
 * Хранение метаданных таймлайна
 *
 * @property isNewMessagesAdded Флаг, что пришли новые сообщения
 */
data class TimelineMetadata(
    val isNewMessagesAdded: Boolean = false
)
