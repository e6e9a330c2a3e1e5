package ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.actions

/**
 * Действие автомата, обрабатывающее ошибку.
 */
internal interface ErrorAction {

    /**
     * Обработать ошибку во время отправки запроса.
     * @param throwable возникшая ошибка.
     */
    fun error(throwable: Throwable)
}
