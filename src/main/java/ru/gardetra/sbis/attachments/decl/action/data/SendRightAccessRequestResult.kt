package ru.gardetra.sbis.attachments.decl.action.data

/**
 * Результат отправки запроса на права доступа.
 */
sealed class SendRightAccessRequestResult {
    /**
     * Операция выполнена.
     */
    object Success: SendRightAccessRequestResult()

    /**
     * Есть ошибка.
     */
    class Failure(val errorCode: String, val userFriendlyErrorMessage: String): SendRightAccessRequestResult()
}
