package ru.gardetra.sbis.attachments.loading.decl.state

/** Информация о результате неуспешно завершившейся загрузки вложения */
data class DownloadFailure(override val id: String, val cause: DownloadFailureCause) : DownloadState()
