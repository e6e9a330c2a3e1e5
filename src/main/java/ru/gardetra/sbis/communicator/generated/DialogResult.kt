package ru.gardetra.sbis.communicator.generated

/**
 * Результат операции над диалогом.
 */
class DialogResult
