package ru.gardetra.sbis.communicator.generated

/**
 * Папка диалогов.
 */
class DialogFolder
