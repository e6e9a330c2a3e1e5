package ru.gardetra.sbis.communicator.generated

/**
 * Страница списка папок контактов с метаданными.
 */
class ListResultOfContactFolderMapOfStringString
