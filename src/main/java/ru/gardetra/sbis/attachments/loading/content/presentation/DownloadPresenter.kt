package ru.gardetra.sbis.attachments.loading.content.presentation

import ru.gardetra.sbis.mvp.presenter.BasePresenter

/**
 * MVP-презентер экрана прогресса загрузки файла.
 */
internal interface DownloadPresenter : BasePresenter<DownloadView> {

    fun onWriteExternalStoragePermissionsGranted()

    /**
     * [showMessage] - пользователь запретил спрашивать снова, и нужно показать, зачем разрешение.
     */
    fun onWriteExternalStoragePermissionsRejected(showMessage: Boolean)

    fun onStopBtnClick()
}
