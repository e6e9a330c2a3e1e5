package ru.gardetra.sbis.communicator.generated

/**
 * Список лиц сервисного сообщения.
 */
class PersonList
