package ru.gardetra.sbis.communicator.generated

/**
 * Результат операции над папкой диалогов.
 */
class FolderResult
