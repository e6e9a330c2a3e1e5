package ru.gardetra.sbis.communicator.generated

/**
 * Фильтр списка сообщений.
 */
class MessageFilter
