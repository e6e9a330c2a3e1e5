package ru.gardetra.sbis.communicator.generated

/**
 * Результат поиска людей вне контактов.
 */
class NotContactsResult
