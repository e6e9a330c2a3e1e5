package ru.gardetra.sbis.warehouse.docs.generated

// Состояния документа по признаку успешности/неуспешности применения назначенной операции

enum class DocumentPostingState {
    // Состояние будет возвращаться, если запрос выполнить было нельзя или произошла ошибка

ERROR,
    // Операция выполнена на неотмеченный документ

    ACCEPTED,
    // Операция выполнена на отмеченный документ

    ACCEPTED_CLOSED,
    // Операция выполнена на неотмеченный документ с наличием ошибок

    ACCEPTED_WITH_ERRORS,
    // Операция выполнена на отмеченный документ с наличием ошибок

    ACCEPTED_WITH_ERRORS_CLOSED,
    // Операция выполнена на неотмеченный документ с успешной постановкой в очередь

    ACCEPTED_IN_QUEUE,
    // Операция выполнена на отмеченный документ с успешной постановкой в очередь

    ACCEPTED_IN_QUEUE_CLOSED,
    // Операция не выполнена на отмеченный документ

    UNACCEPTED_CLOSED,
    // Обработка выполняется успешно

    SUCCESSFULLY_PROCESSING,
    // Установка не успешна из-за ошибки

    FAILED_PROCESSING,

    /**
     * Not a real state. Its ordinal, 10, equals the number of states above it; adding a state
     * above it raises this value and shifts the ordinals of entries after the insertion point.
     */
    POSTING_STATE_MAX
}
