package ru.gardetra.sbis.notification.ui.notificationlist.delegate

/**
 * Экран, который показывает и прячет диалог ожидания.
 */
interface WaitProgressView {

    /** Показать диалог ожидания. */
    fun showWaitProgressDialog()

    /** Спрятать диалог ожидания. */
    fun hideWaitProgressDialog()
}
