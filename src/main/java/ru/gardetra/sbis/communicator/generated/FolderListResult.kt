package ru.gardetra.sbis.communicator.generated

/**
 * Список папок диалогов.
 */
class FolderListResult
