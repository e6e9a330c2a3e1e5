package ru.gardetra.sbis.communicator.generated

/**
 * Страница списка участников беседы с метаданными.
 */
class ListResultOfThemeParticipantMapOfStringString
