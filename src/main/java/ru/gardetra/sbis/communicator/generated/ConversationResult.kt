package ru.gardetra.sbis.communicator.generated

/**
 * Данные беседы (диалога или чата).
 */
class ConversationResult
