package ru.gardetra.sbis.communicator.generated

/**
 * Событие о пользователях, печатающих сообщение.
 */
abstract class TypingNotificatorEvent
