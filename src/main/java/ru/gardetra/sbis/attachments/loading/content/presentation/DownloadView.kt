/*
 * Receives the presenter's output for the download screen: the view model to show, state changes
 * and completion of a request, the permission prompt, toast messages and the call to close the
 * screen.
 */
package ru.gardetra.sbis.attachments.loading.content.presentation

import ru.gardetra.sbis.attachments.loading.decl.request.DownloadRequest
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadState

/**
 * MVP-представление экрана прогресса загрузки файла.
 */
internal interface DownloadView {

    fun displayDownloadVM(attachmentDownloadVM: AttachmentDownloadVM)

    fun onDownloadStateChanged(downloadRequest: DownloadRequest, state: DownloadState)

    fun onDownloadProcessed(downloadRequest: DownloadRequest)

    fun requestWriteExternalStoragePermissions()

    fun showToast(message: String?)

    fun finish()
}
