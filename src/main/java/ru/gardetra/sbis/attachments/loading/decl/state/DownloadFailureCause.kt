package ru.gardetra.sbis.attachments.loading.decl.state

/** Описывает причину ошибки скачивания файла. */
sealed class DownloadFailureCause : Throwable() {

    /** Сообщение, которое должно отображаться пользователю */
    abstract val userMessage: String

    /** Общая ошибка. */
    class CommonError(override val userMessage: String) : DownloadFailureCause()

    /** Ошибка, связанная с сетевым соединением. */
    class ConnectionError(override val userMessage: String) : DownloadFailureCause()

    /** Ошибка при генерации печатной формы. */
    class PrintFormGenerationError(override val userMessage: String) : DownloadFailureCause()
}
