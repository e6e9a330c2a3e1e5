package ru.gardetra.sbis.communicator.generated

/**
 * Результат операции над списком диалогов.
 */
class DialogListResult
