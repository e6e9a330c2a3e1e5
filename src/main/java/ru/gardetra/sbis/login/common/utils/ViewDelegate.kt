package ru.gardetra.sbis.login.common.utils

/**
 * Экран, на котором [ErrorHandler] показывает ошибки.
 */
interface ViewDelegate {

    /** Показать сообщение об ошибке. */
    fun showErrorMessage(message: String)

    /** Показать короткое сообщение; пустое не показывается. */
    fun showToastMessage(message: String?)
}
