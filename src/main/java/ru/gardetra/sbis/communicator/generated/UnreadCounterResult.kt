package ru.gardetra.sbis.communicator.generated

/**
 * Счётчики непрочитанных чатов.
 */
class UnreadCounterResult
