package ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list

/**
 * Состояние состояний проведения документа
 */
enum class DocumentPostingState {

    /**
     * Ошибка при проведении
     */
    ERROR,

    /**
     * Проведён
     */
    ACCEPTED,

    /**
     * Проведён (закрыт)
     */
    ACCEPTED_CLOSED,

    /**
     * Проведён с ошибками
     */
    ACCEPTED_WITH_ERRORS,

    /**
     * Проведён с ошибками (закрыт).
     */
    ACCEPTED_WITH_ERRORS_CLOSED,

    /**
     * Закрыт и не проведён
     */
    UNACCEPTED_CLOSED,

    /**
     * Успешно обработан
     */
    SUCCESSFULLY_PROCESSING,

    /**
     * Обработка со сбоем
     */
    FAILED_PROCESSING,

    /**
     * Принято в очередь
     */
    ACCEPTED_IN_QUEUE,

    /**
     * Принято в очередь(закрыта)
     */
    ACCEPTED_IN_QUEUE_CLOSED
}
