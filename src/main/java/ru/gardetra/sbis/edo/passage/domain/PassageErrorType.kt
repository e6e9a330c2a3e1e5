package ru.gardetra.sbis.edo.passage.domain

/**
 * Вид ошибки выполнения прохождения: от него зависит, как ошибка показывается.
 */
internal enum class PassageErrorType {
    /** Ошибка прохождения. */
    ERROR,

    /** Нет подключения к сети. */
    ERROR_NOT_INTERNET,

    /** Предупреждение. */
    WARNING
}
