package ru.gardetra.sbis.communicator.generated

/**
 * Страница списка контактов с метаданными.
 */
class ListResultOfContactMapOfStringString
