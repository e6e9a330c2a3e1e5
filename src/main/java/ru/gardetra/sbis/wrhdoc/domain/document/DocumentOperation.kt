package ru.gardetra.sbis.wrhdoc.domain.document

/**
 * Тип операций над документами.
 */
enum class DocumentOperation {
    /**
     * Неопределенная операция.
     */
    UNKNOWN,
    POSTING,
    CANCEL_POSTING,
    OPENING,
    SENDING,
    INTERNAL,
    /**
     * New operations go above DOCUMENT_OPERATIONS_NUMBER so that the counter stays last.
     */
    PUSH_ONLY,

    /**
     * Количество операций.
     */
    DOCUMENT_OPERATIONS_NUMBER
}
