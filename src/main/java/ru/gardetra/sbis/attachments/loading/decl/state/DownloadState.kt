package ru.gardetra.sbis.attachments.loading.decl.state

/** Базовая информация о результате загрузки вложения */
sealed class DownloadState {

    /** Идентификатор вложения */
    abstract val id: String
}
