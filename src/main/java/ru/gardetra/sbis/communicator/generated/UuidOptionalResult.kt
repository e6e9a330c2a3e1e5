package ru.gardetra.sbis.communicator.generated

/**
 * Идентификатор, которого может не быть, и статус операции.
 */
class UuidOptionalResult
