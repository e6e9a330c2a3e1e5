package ru.gardetra.sbis.common.exceptions

/**
 * Превращает ошибку в то, что показать пользователю.
 *
 * @param T тип содержимого заглушки
 */
interface ErrorHandler<T> {

    fun getErrorData(exception: Throwable?): ErrorData<T>
}
