package ru.gardetra.sbis.pin_code.decl

import androidx.annotation.WorkerThread

/**
 * Проверка введённого кода для [PinCodeFeature]: вызывается вне главного потока.
 *
 * @param RESULT результат успешной проверки
 */
interface PinCodeRepository<RESULT> {

    /** Проверить код; ошибка проверки - исключение. */
    @WorkerThread
    fun onCodeEntered(digits: String): RESULT

    /** Запросить код повторно. */
    @WorkerThread
    fun onRetry() = Unit

    /** Очистить ли введённый код после ошибки [error]. */
    fun needCleanCode(error: Throwable): Boolean = false

    /** Закрыть ли ввод кода после ошибки [error]. */
    fun needCloseOnError(error: Throwable): Boolean = false
}
