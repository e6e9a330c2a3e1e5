package ru.gardetra.sbis.communicator.generated

/**
 * Результат операции над чатом.
 */
class ChatResult
