package ru.gardetra.sbis.edo.timeline.decl

/**
 * Количество сообщений в таймлайне
 *
 * @property all Количество сообщений всего
 * @property unread Количество непрочитанных сообщений
 */
data class TimelineMessagesCounter(val all: Int, val unread: Int = 0)
