package ru.gardetra.sbis.attachments.loading.decl.presentation

import ru.gardetra.sbis.attachments.loading.decl.request.DownloadRequest
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadState

/**
 * Слушатель хода скачивания (активность или родительский фрагмент экрана скачивания).
 */
interface DownloadStateChangedListener {

    /** Состояние скачивания изменилось. */
    fun onDownloadStateChanged(downloadRequest: DownloadRequest, state: DownloadState)

    /** Скачивание завершено (файл обработан); слушателю, которому это не важно, ничего делать не нужно. */
    fun onDownloadProcessed(downloadRequest: DownloadRequest) = Unit
}
