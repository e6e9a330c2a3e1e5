package ru.gardetra.sbis.logging.log_packages.presentation

/**
 * Навигация экрана пакетов журнала.
 */
interface LogPackageRouter {

    /** Показать подтверждение отправки пакетов общим размером [totalSize] байт. */
    fun showSendLogDialog(totalSize: Long)
}
