package ru.gardetra.sbis.attachments.action.local.presentation

import ru.gardetra.sbis.mvp.presenter.BasePresenter

/**
 * Презентер локального действия над вложением (открыть, поделиться, скачать).
 */
interface AttachmentLocalActionPresenter : BasePresenter<AttachmentLocalActionView> {

    /**
     * Окно загрузки обработало скачанный файл: действие выполнено.
     */
    fun onDownloadProcessed()
}
