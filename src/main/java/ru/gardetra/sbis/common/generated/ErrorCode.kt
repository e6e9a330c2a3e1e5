package ru.gardetra.sbis.common.generated

/**
 * Код итога команды контроллера.
 */
enum class ErrorCode {
    /** Успешно */
    SUCCESS,
    /** Выполнено с предупреждением */
    WARNING,
    /** Ошибка сети */
    NETWORK_ERROR,
    /** Ошибка проверки введённых данных */
    INPUT_VALIDATION_ERROR,
    /** Прочая ошибка */
    OTHER_ERROR
}
