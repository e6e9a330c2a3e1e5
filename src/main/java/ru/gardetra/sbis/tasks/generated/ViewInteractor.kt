package ru.gardetra.sbis.tasks.generated

/**
 * Callbacks for performance metrics, synchronisation state and errors. The start call takes a Byte
 * id, while the stop call takes a Long id.
 */
abstract class ViewInteractor {
    /**
     * Фиксирует начало операции с указанным именем для сбора производительных метрик
     */
    abstract fun startLongOperation(operationId: Byte, description: String)

    /**
     * Фиксирует окончание операции
     */
    abstract fun stopLongOperation(operationId: Long, success: Boolean, description: String)

    /**
     * Фиксирует начало синхронизации данных
     */
    abstract fun startSynchronisation()

    /**
     * Фиксирует завершение операции синхронизации
     */
    abstract fun stopSynchronisation()

    /**
     * The message may be null.
     */
    abstract fun raiseError(code: ViewEnvironmentErrorCode, message: String?): Boolean

    companion object {

    }
}
