package ru.gardetra.sbis.communicator.generated

/**
 * Результат операции над списком чатов.
 */
class ChatListResult
