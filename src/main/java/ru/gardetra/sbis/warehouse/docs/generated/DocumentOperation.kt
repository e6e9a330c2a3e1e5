package ru.gardetra.sbis.warehouse.docs.generated

// Операция документооборота с документом

enum class DocumentOperation {
    // Неизвестная операция

UNKNOWN,
    // Проведение

    POSTING,
    // Отмена проведения

    CANCEL_POSTING,
    // Отправка документа

    SENDING,
    // Внутренний редактируемый

    INTERNAL,
    // Пуш без проведения

    PUSH_ONLY,

    /**
     * Not a real operation. Its ordinal, 6, equals the number of entries above it, so new
     * operations added above it shift that value.
     */
    DOCUMENT_OPERATIONS_NUMBER
}
