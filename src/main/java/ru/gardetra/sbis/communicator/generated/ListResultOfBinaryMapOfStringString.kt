package ru.gardetra.sbis.communicator.generated

/**
 * Страница списка сообщений в бинарном виде с метаданными.
 */
class ListResultOfBinaryMapOfStringString
