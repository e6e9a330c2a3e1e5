package ru.gardetra.sbis.communicator.generated

/**
 * Результат отметки сообщений прочитанными.
 */
class MarkMessagesResult
