package ru.gardetra.sbis.attachments.action.local.presentation

import ru.gardetra.sbis.attachments.loading.decl.request.DownloadRequest

/**
 * Внешние зависимости [AttachmentLocalActionPresenterImpl].
 */
interface AttachmentLocalActionView {

    /**
     * Необходимо отобразить диалог загрузки.
     */
    fun showDownloadFragment(request: DownloadRequest)

    /**
     * Необходимо показать корневое view.
     */
    fun showRootView()

    /**
     * Необходимо закрыть текущее view.
     */
    fun finish()

    /**
     * Необходимо отобразить пользователю тост с [text].
     */
    fun showToast(text: String)
}
