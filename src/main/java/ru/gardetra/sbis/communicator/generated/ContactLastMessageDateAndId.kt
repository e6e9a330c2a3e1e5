package ru.gardetra.sbis.communicator.generated

/**
 * Дата и идентификатор последнего сообщения контакта.
 */
class ContactLastMessageDateAndId
