package ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils

/**
 * Общие для модуля ошибки
 *
 * @property throwable исключение
 * @property message сообщение
 */
sealed class InOutError(message: String, throwable: Throwable) : Throwable(message, throwable) {

    /**
     * Ошибка связанныая с маппингом методов из модели в модуля в VM
     */
    sealed class Mapper(cause: Throwable, message: String) : InOutError(message, cause) {

        /**
         * Фатальная ошибка, которая не позволяет экрану работать
         *
         * @property cause исключение
         * @property message сообщение
         */
        class Fatal @JvmOverloads constructor(cause: Throwable, message: String = "") : Mapper(cause, message)
    }

    /**
     * Общая ошибка
     *
     * @property message сообщение
     * @property cause исключение
     */
    class General(
        message: String,
        cause: Throwable
    ) : InOutError(message, cause)
}
