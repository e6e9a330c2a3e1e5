package ru.gardetra.sbis.common.exceptions

/**
 * Что показать пользователю об ошибке.
 *
 * @property userMessage сообщение, null - не показывать
 * @property emptyViewData содержимое заглушки вместо данных, null - не показывать
 */
data class ErrorData<T>(
    val userMessage: String?,
    val emptyViewData: T?
)
