package ru.gardetra.sbis.communicator.generated

/**
 * Фильтр поиска чатов.
 */
class ChatSearchFilter
