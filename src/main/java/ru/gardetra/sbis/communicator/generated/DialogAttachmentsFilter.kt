package ru.gardetra.sbis.communicator.generated

/**
 * Фильтр списка вложений диалога.
 */
class DialogAttachmentsFilter
