package ru.gardetra.sbis.docflow.generated

/**
 * Состояние проведения документа.
 */
enum class PostedType {
    /** Проведён */
    POSTED,
    /** Не проведён */
    NOT_POSTED,
    /** Проведён с ошибками */
    POSTED_WITH_ERRORS
}
