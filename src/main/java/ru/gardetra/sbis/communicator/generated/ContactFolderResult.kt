package ru.gardetra.sbis.communicator.generated

/**
 * Результат операции над папкой контактов.
 */
class ContactFolderResult
