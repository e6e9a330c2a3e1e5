package ru.gardetra.sbis.model.generated

/**
 * Итог проверки операции (CheckOperationResult.operationStatus); значения задаёт контроллер.
 */
enum class ResultType
