package ru.gardetra.sbis.communicator.generated

/**
 * Страница списка папок диалогов с метаданными.
 */
class ListResultOfDialogFolderMapOfStringString
