package ru.gardetra.sbis.communicator.generated

/**
 * Данные сообщения, с которым создаётся чат.
 */
class MessageModel
