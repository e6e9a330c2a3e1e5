package ru.gardetra.sbis.communicator.generated

/**
 * Результат операции над списком сообщений.
 */
class MessageListResult
