package ru.gardetra.sbis.attachments.loading.decl.state

/** Информация о результате завершения выгрузки вложения */
data class UploadCompleted(override val id: String, val fileId: String, val versionId: String) : UploadState()
