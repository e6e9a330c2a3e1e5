package ru.gardetra.sbis.attachments.loading.decl.state

/** Информация о результате завершения загрузки вложения */
data class DownloadCompleted(override val id: String, val path: String) : DownloadState()
