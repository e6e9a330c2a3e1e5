package ru.gardetra.sbis.common.generated

/**
 * Код результата команды контроллера.
 */
enum class ErrorCode {
    /** Успешно. */
    SUCCESS,
    /** Успешно, с предупреждением. */
    WARNING,
    /** Нет сети. */
    NETWORK_ERROR,
    /** Неверные входные данные. */
    INPUT_VALIDATION_ERROR,
    /** Другая ошибка. */
    OTHER_ERROR
}
