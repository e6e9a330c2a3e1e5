package ru.gardetra.sbis.attachments.loading.decl.state

/** Информация о результате неуспешно завершившейся выгрузки вложения */
data class UploadFailure(override val id: String, val errorMessage: String) : UploadState()
