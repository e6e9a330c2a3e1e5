package ru.gardetra.sbis.attachments.loading.decl.presentation

/**
 * Управление экраном скачивания из его контейнера.
 */
interface DownloadUIBehaviour {

    /** Нажата кнопка остановки. */
    fun onStopBtnClick()
}
