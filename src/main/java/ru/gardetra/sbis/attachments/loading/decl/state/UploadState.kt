package ru.gardetra.sbis.attachments.loading.decl.state

/** Базовая информация о результате выгрузки вложения */
sealed class UploadState {

    /** Идентификатор вложения */
    abstract val id: String
}
