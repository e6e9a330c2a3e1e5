package ru.gardetra.sbis.communicator.generated

/**
 * Фильтр списка папок диалогов.
 */
class DialogFolderFilter
