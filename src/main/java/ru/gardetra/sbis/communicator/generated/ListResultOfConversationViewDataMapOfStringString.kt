package ru.gardetra.sbis.communicator.generated

/**
 * Страница списка бесед с метаданными.
 */
class ListResultOfConversationViewDataMapOfStringString
